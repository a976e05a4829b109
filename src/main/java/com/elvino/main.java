/*
 * Runs the main Android screen. Its lifecycle callbacks hand work to a process-wide BA runtime,
 * which raises named events such as activity_create, activity_resume and the button clicks; the
 * static underscore methods below handle those events. onCreate builds or reuses processBA, then
 * WaitForLayout polls until the root layout has a size and calls afterFirstLayout. That method
 * runs the process globals, the per-activity globals, activity_create and the first resume, in
 * that order. _activity_create builds a scroll view of four result cards and a bottom button bar,
 * and _change fills their labels from a JSON array stored in an internal file named "all". Resume
 * starts downloads and a 2500 ms timer. The timer's resumable tick can blank some labels during
 * two daily time windows, then calls _change, which re-enables the timer.
 */
package com.elvino;

import adr.stringfunctions.stringfunctions;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.drawable.StateListDrawable;
import anywheresoftware.b4a.phone.PackageManagerWrapper;
import anywheresoftware.b4a.phone.Phone;

import b4a.example.dateutils;

import de.amberhome.objects.CardViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The Activity subclass adapts Android callbacks to the BA event model. Static state lives across
 * recreations of the activity within one process. Instance state, such as layout, activityBA and
 * the view wrappers, is rebuilt for each new instance.
 */
public class main extends Activity implements B4AActivity{
	/**
	 * Holds the instance that is currently in front. It is set in onCreate and onResume and
	 * cleared in onPause. The static event handlers reach views only through this field, so they
	 * assume it is non-null while they run.
	 */
	public static main mostCurrent;
	/**
	 * Becomes true once WaitForLayout has measured the layout and started creation. onCreate
	 * resets it to false so that a new instance gets its own pass.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as the firsttime flag, then cleared. It is true only for the first
	 * creation in this process, which is when the splash panel is built.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so that the static _process_globals methods run once per
     * process, even though afterFirstLayout calls it on every creation.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * The process-wide runtime. It is created by the first onCreate in the process and reused by
	 * later instances, so static timers and event handlers survive rotation or recreation.
	 */
	public static BA processBA;
	/**
	 * The per-instance runtime, bound to this activity's layout. It stays null until
	 * afterFirstLayout runs, and onResume checks for that.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Menu entries registered through addMenuItem. The list is created lazily, so it stays null
     * when nothing was added, and onCreateOptionsMenu then returns false.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that paused without finishing. The next onCreate finishes it if it
     * is a different object, so two copies of this screen do not stay alive.
     */
    public static WeakReference<Activity> previousOne;
	
    public Common __c = null;
    public stringfunctions _sf = null;

/**
 * ORs together the mostCurrent field of each class listed below. The result is true when at least
 * one of them currently has an instance in front.
 */
public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis | (main.mostCurrent != null);
vis = vis | (threed.mostCurrent != null);
vis = vis | (select_tip.mostCurrent != null);
vis = vis | (td_history.mostCurrent != null);
vis = vis | (prettylogin.mostCurrent != null);
vis = vis | (down.mostCurrent != null);
vis = vis | (download_manager.mostCurrent != null);
vis = vis | (download_update.mostCurrent != null);
vis = vis | (tip.mostCurrent != null);
vis = vis | (chat_ui.mostCurrent != null);
vis = vis | (chatui.mostCurrent != null);
vis = vis | (tipservice.mostCurrent != null);
return vis;}
/**
 * Returns the class token. Other code uses it to start this activity, and this file passes it as
 * the event target for downloads and the share chooser.
 */
public static Class<?> getObject() {
		return main.class;
	}

    /**
     * The order matters. The runtime must exist before the hooks run, the title feature must be
     * requested before setContentView, and creation is deferred until the layout has a measured
     * size.
     */
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// On the first creation in the process, builds the runtime from the application context,
		// loads the event-handler table for this class and stores the device density that later
		// dip conversions use.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.elvino", "com.elvino.main");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity previous = previousOne.get();
			if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (main).");
				previous.finish();
			}
		}
        // Marks the runtime as paused. afterFirstLayout clears the flag just before the first
        // resume event, so no resume is raised before the views exist.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// The no-title request must come before setContentView below, or Android rejects it.
		getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        // Clears the shared pointer to the per-activity runtime, so other components do not reach
        // a stale one before afterFirstLayout publishes the new weak reference.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that the WaitForLayout created next will run its creation step for this
		// instance.
		afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // Starts the starter service through the helper and gives it waitForLayout. Only a true
        // result posts the layout poll from here, with a 5 ms delay.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false))
		    BA.handler.postDelayed(waitForLayout, 5);
	}
	/**
	 * Runs once the layout has a size. It builds activityBA, runs the globals and the create
	 * event, then raises the first resume.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become current while this one was still polling, so a stale
        // instance stops here.
        if (this != mostCurrent)
			return;
		// The per-activity runtime is bound to this layout, and the shared runtime keeps only a
		// weak reference to it, so it does not keep a destroyed activity alive.
		activityBA = new BA(this, layout, processBA, "com.elvino", "com.elvino.main");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance is about to create.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Only in shell mode does the runtime receive SHELL and CREATE events and the activity
        // wrapper get reinitialized. In normal runs this block is skipped.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.elvino.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals must come first, because _process_globals creates the static timers that
        // resume and _change use. _globals then creates the view wrappers that _activity_create
        // initializes.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        // Passes isFirst as firsttime. Clearing it right after means later recreations in the same
        // process skip the splash panel.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The create event runs handler code, so this is checked again. The resume and menu
		// refresh are only raised for the instance that is still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 or later, invalidateOptionsMenu is called through reflection so the menu is
        // rebuilt with items added during create. A failure is only printed.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Queues a menu entry for onCreateOptionsMenu. Entries added after the menu is built appear
	 * only when the menu is rebuilt.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action bar home button only if an activity_actionbarhomeclick handler exists. A
	 * hook may take over the whole menu; otherwise one MenuItem is built per queued entry.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);		
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
		}
        // A hook that returns true has built the menu itself, so the queued items are not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;       
		// Returning false here means no options menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            // setShowAsAction is looked up by reflection on API 11 or later. Items flagged
            // addToBar ask for an action bar slot if there is room.
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The handler name is the lower-cased event name plus "_click". For example, an event
			// name "Save" raises "save_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
			return true;
	}	
 /**
  * The action bar home button (android.R.id.home) is turned into the activity_actionbarhomeclick
  * event and consumed. Other items go to the platform.
  */
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
/**
 * Lets the hook adjust the menu before it is shown. Returning true keeps the menu visible.
 */
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 @Override
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
/**
 * Raises activity_windowfocuschanged with the new focus state, but only when that handler exists.
 */
@Override
public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
 @Override
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);

}
    /**
     * Raises one activity_permissionresult event per permission, in order. Each carries the
     * permission name and whether its grant result equals PERMISSION_GRANTED. This assumes both
     * arrays have the same length.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * A hook gets the first chance. Then, if an activity_keypress handler exists, the key goes to it,
 * directly or deferred. If it is not consumed, the platform's default handling runs.
 */
@Override
 public boolean onKeyDown(int keyCode, KeyEvent event)  {
    if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
        return true;
    // The subExists lookup result is cached in onKeySubExist after the first key press.
    if (onKeySubExist == null)
        onKeySubExist = processBA.subExists("activity_keypress");
    if (onKeySubExist) {
        // On API 18 and later the back key is handled through a handler post and reported as
        // consumed at once. The keypress event then runs outside this callback.
        if (keyCode == KeyEvent.KEYCODE_BACK &&
        Build.VERSION.SDK_INT >= 18) {
            HandleKeyDelayed hk = new HandleKeyDelayed();
            hk.kc = keyCode;
            BA.handler.post(hk);
            return true;
        }
        else {
            // Other keys are handled inline. A false result falls through to super.onKeyDown.
            boolean res = new HandleKeyDelayed().runDirectly(keyCode);
            if (res)
                return true;
        }
    }
    return super.onKeyDown(keyCode, event);
}
/**
 * Null means "not looked up yet"; after the first key event each field caches whether the handler
 * exists.
 */
private Boolean onKeySubExist = null;
private Boolean onKeyUpSubExist = null;
/**
 * Same pattern as onKeyDown for activity_keyup. A null or true result from the handler consumes
 * the key; false lets the platform handle it.
 */
@Override
public boolean onKeyUp(int keyCode, KeyEvent event) {
    if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
        return true;
    if (onKeyUpSubExist == null)
        onKeyUpSubExist = processBA.subExists("activity_keyup");
    if (onKeyUpSubExist) {
        Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
        if (res == null || res == true)
            return true;
        }
    return super.onKeyUp(keyCode, event);
}
/**
 * setIntent makes a later getIntent return the newest intent instead of the one that created the
 * activity.
 */
@Override
public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
	this.setIntent(intent);
    processBA.runHook("onnewintent", this, new Object[] {intent});
}
/**
 * Raises activity_pause only for a current, fully created instance. A null _activity means
 * afterFirstLayout never ran, so there is nothing to pause.
 */
@Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event runs, so no dialog stays
		// attached to a paused window.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // The userclosed argument is isFinishing(). It is true when the activity is being finished
        // and false for a rotation or when another app comes to the front.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent before returning means static handlers and pending ResumeMessage or
        // WaitForLayout runs treat this instance as inactive.
        mostCurrent = null;
        // An instance that is not finishing is remembered, so the next onCreate can finish it if a
        // new instance replaces it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Dropping the weak link here stops a later onCreate from calling finish on a destroyed
		// activity.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Makes this instance current again. If creation has already finished, the resume event is
     * posted. During first creation, activityBA is still null and afterFirstLayout raises resume
     * instead.
     */
    @Override
	public void onResume() {
        super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * The runtime routes the result to whatever started the request. The hook gets the request
      * and result codes but not the data intent.
      */
     @Override
	protected void onActivityResult(int requestCode, int resultCode, 
	    Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
        }
    /**
     * Raises "globals", which is handled by _globals and creates fresh view wrappers for this
     * instance.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }

/**
 * Posted by onResume so the resume event runs after the callback returns. It holds the activity
 * weakly and does nothing if another instance has become current in the meantime.
 */
private static class ResumeMessage implements Runnable {
    private final WeakReference<Activity> activity;
	public ResumeMessage(Activity activity) {
		this.activity = new WeakReference<Activity>(activity);
	}
	public void run() {  
        main mc = mostCurrent;
		// Skipped when no instance is current or a different instance took over before the post
		// ran.
		if (mc == null || mc != activity.get())
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        // Checked again after the runtime is marked unpaused, so the event goes only to the
        // instance that is still current.
        if (mc != mostCurrent)
            return;
	    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
	}
}
/**
 * Runs the activity_keypress handler, from a post for back presses on API 18 and later, or
 * directly for other keys.
 */
private class HandleKeyDelayed implements Runnable {
	int kc;
	public void run() {  
		runDirectly(kc);
	}
	/**
	 * A null or true handler result consumes the key. A false result consumes the back key and
	 * finishes the activity. Other keys with false return false, so onKeyDown passes them to the
	 * platform.
	 */
	public boolean runDirectly(int keyCode) {
        Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
        if (res == null || res == true)
            return true;
        else if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
		return false;
	}
    
}
/**
 * One listener per menu item. The item title is raised as the sender of "<event>_click" through
 * raiseEventFromUI.
 */
private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
	private final String eventName;
	public B4AMenuItemsClickListener(String eventName) {
		this.eventName = eventName;
	}
	public boolean onMenuItemClick(MenuItem item) {
		processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
		return true;
	}
}
// Polls until the root layout has a size, then runs the activity creation.
static class WaitForLayout implements Runnable {
	public void run() {
		// The guard makes creation run once per instance, even if an extra post is still queued.
		if (afterFirstLayout)
			return;
		// If the instance paused before being measured, there is no target, so polling stops until
		// a new onCreate posts another run.
		if (mostCurrent == null)
			return;
		// A width of 0 means the layout has not been measured yet, so the check is re-posted every
		// 5 ms until it has a size.
		if (mostCurrent.layout.getWidth() == 0) {
			BA.handler.postDelayed(this, 5);
			return;
		}
		// The measured size is written into the layout params, so percentage-based positions in
		// activity_create use a fixed size.
		mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
		mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
		afterFirstLayout = true;
		mostCurrent.afterFirstLayout();
	}
}

	
	/**
	 * Static timer, created in _process_globals and initialized with a 2500 ms period in
	 * _activity_resume. The tick disables it and _change re-enables it.
	 */
	public static Timer _timer = null;
/**
 * Base text for the download URLs. _activity_resume passes it twice through _sf._vv3 before
 * appending a file name.
 */
public static String _site = "";
/**
 * Set by _change from the "status" field: true for "On", false for "OFF". The timer tick only
 * blanks labels in its time windows while it is true.
 */
public static boolean _changeable = false;
/**
 * Banner and interstitial unit ids are passed to the ad wrappers when they are initialized in
 * _activity_create and _jobdone.
 */
public static String _bannerunit = "";
public static String _interunit = "";
/**
 * Job name given to the ad download. _jobdone matches incoming jobs against this value, so the two
 * must stay equal.
 */
public static String _adloader = "";
/**
 * Timer created in _process_globals and initialized to 3000 ms in _activity_create. Its tick hides
 * the splash panel.
 */
public static Timer _splashtimer = null;
/**
 * Set true in resume and false in pause. Nothing in this file reads it.
 */
public static boolean _callable = false;
/**
 * Per-instance view wrappers. _globals creates them empty and _activity_create initializes and
 * places them, so none may be used before the create event.
 */
public PanelWrapper _splashpn = null;
public httpjob _adload = null;
public AdViewWrapper.InterstitialAdWrapper _inter = null;
public PanelWrapper _pbar = null;
public CardViewWrapper _cvbar = null;
public PanelWrapper _pbarup = null;
public LabelWrapper _livelb = null;
public ScrollViewWrapper _scv = null;
public LabelWrapper _setlb11 = null;
public LabelWrapper _valuelb11 = null;
public LabelWrapper _tdlb11 = null;
public LabelWrapper _setlb22 = null;
public LabelWrapper _valuelb22 = null;
public LabelWrapper _tdlb22 = null;
public LabelWrapper _internetlb33 = null;
public LabelWrapper _modernlb33 = null;
public LabelWrapper _internetlb44 = null;
public LabelWrapper _modernlb44 = null;
public PanelWrapper _pbottom = null;
public CardViewWrapper _cvbottom = null;
public PanelWrapper _pbootomup = null;
public ButtonWrapper _chatbtn = null;
public ButtonWrapper _tipbtn = null;
public AdViewWrapper _banner = null;
public ButtonWrapper _sbd = null;
public ButtonWrapper _threedbtn = null;
public LabelWrapper _timelb = null;
/**
 * Fields typed as other app modules. None is assigned in this file; they appear only as qualifiers
 * for members of those classes, such as _tip._name or _starter._loader.
 */
public dateutils _dateutils = null;
public threed _threed = null;
public select_tip _select_tip = null;
public td_history _td_history = null;
public prettylogin _prettylogin = null;
public utils _utils = null;
public threed_service _threed_service = null;
public starter _starter = null;
public down _down = null;
public httputils2service22 _httputils2service22 = null;
public download_manager _download_manager = null;
public download_update _download_update = null;
public downloadservice _downloadservice = null;
public tip _tip = null;
public imgservice _imgservice = null;
public history_service _history_service = null;
public geral _geral = null;
public chat_ui _chat_ui = null;
public chatservice _chatservice = null;
public chatui _chatui = null;
public tipservice _tipservice = null;
public tipservices _tipservices = null;
public firebasemessaging _firebasemessaging = null;
public httputils2service _httputils2service = null;

/**
 * The flag is set before the calls, so a failure is not retried on a later creation. Checked
 * exceptions are wrapped in RuntimeException, which stops creation.
 */
public static void initializeProcessGlobals() {
    if (main.processGlobalsRun == false) {
	    main.processGlobalsRun = true;
		try {
		        // dateutils is initialized first, ahead of main and the other modules, which may
		        // depend on its globals.
		        dateutils._process_globals();
		main._process_globals();
		threed._process_globals();
		select_tip._process_globals();
		td_history._process_globals();
		prettylogin._process_globals();
		utils._process_globals();
		threed_service._process_globals();
		starter._process_globals();
		down._process_globals();
		httputils2service22._process_globals();
		download_manager._process_globals();
		download_update._process_globals();
		downloadservice._process_globals();
		tip._process_globals();
		imgservice._process_globals();
		history_service._process_globals();
		geral._process_globals();
		chat_ui._process_globals();
		chatservice._process_globals();
		chatui._process_globals();
		tipservice._process_globals();
		tipservices._process_globals();
		firebasemessaging._process_globals();
		httputils2service._process_globals();
		
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
/**
 * Builds the whole screen in code. There is a scroll view with a header and four cards, a bottom
 * bar with five buttons and, on the first creation, a splash overlay. _change then fills the
 * labels, and the splash timer starts.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// Initializes the helper used for URL building and the interstitial wrapper before any download
// can need them.
mostCurrent._sf._initialize(mostCurrent.processBA);
mostCurrent._inter.Initialize(mostCurrent.activityBA,"inter",_interunit);
mostCurrent._geral._set_statusbarcolor(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (13),(int) (71),(int) (161)));
mostCurrent._adload._initialize(mostCurrent.processBA,_adloader,getObject());
// Starts the starter service. _activity_resume uses its loader and loadertimer.
anywheresoftware.b4a.keywords.Common.StartService(mostCurrent.processBA,starter.getObject());
mostCurrent._scv.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
mostCurrent._pbar.Initialize(mostCurrent.activityBA,"");
mostCurrent._cvbar.Initialize(mostCurrent.activityBA,"");
mostCurrent._pbarup.Initialize(mostCurrent.activityBA,"");
// The scroll view fills the width and stops 120dip above the bottom. For example, on an 800px
// screen at density 2 it is 800 - 240 = 560px tall, which leaves room for the banner and the
// bottom bar.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._scv.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (120))));
// The header panel starts 50dip above the scroll content, so the top of the rounded header card is
// hidden and only its lower rounded corners show.
mostCurrent._scv.getPanel().AddView((android.view.View)(mostCurrent._pbar.getObject()),(int) (0),(int) (-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (250)));
mostCurrent._pbar.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._activity.setColor((int) (0xffdfdcd3));
// The card fills the header panel minus 10dip at the bottom, so its shadow has room. Heights here
// are provisional and get reset once the labels are measured.
mostCurrent._pbar.AddView((android.view.View)(mostCurrent._cvbar.getObject()),(int) (0),(int) (0),mostCurrent._pbar.getWidth(),(int) (mostCurrent._pbar.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
mostCurrent._cvbar.AddView((android.view.View)(mostCurrent._pbarup.getObject()),(int) (0),(int) (0),mostCurrent._cvbar.getWidth(),mostCurrent._cvbar.getHeight());
mostCurrent._cvbar.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (13),(int) (71),(int) (161)));
mostCurrent._cvbar.setCornerRadius((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))));
mostCurrent._cvbar.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))));
ImageViewWrapper _log = new anywheresoftware.b4a.objects.ImageViewWrapper();
_log.Initialize(mostCurrent.activityBA,"");
_log.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"hd.png").getObject()));
_log.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// The logo is centered horizontally. For example, a 720px-wide panel at density 2 gives a left of
// (720 - 300) / 2 = 210px, 50dip from the top, 150 by 60dip.
mostCurrent._pbarup.AddView((android.view.View)(_log.getObject()),(int) ((mostCurrent._pbarup.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)))/(double)2),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
mostCurrent._livelb.Initialize(mostCurrent.activityBA,"");
mostCurrent._livelb.setText(BA.ObjectToCharSequence("--"));
mostCurrent._pbarup.AddView((android.view.View)(mostCurrent._livelb.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (_log.getTop()+_log.getHeight()),(int) (mostCurrent._pbarup.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
mostCurrent._livelb.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._livelb.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._livelb.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.SANS_SERIF,anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLD));
mostCurrent._livelb.setTextSize((float) (90));
StringUtils _s = new StringUtils();
// The label height is shrunk to the measured height of its text at size 90. The time label below
// is placed relative to that bottom edge.
mostCurrent._livelb.setHeight(_s.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._livelb.getObject()),BA.ObjectToCharSequence(mostCurrent._livelb.getText())));
mostCurrent._timelb.Initialize(mostCurrent.activityBA,"timelb");
mostCurrent._pbarup.AddView((android.view.View)(mostCurrent._timelb.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (mostCurrent._livelb.getHeight()+mostCurrent._livelb.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),(int) (mostCurrent._pbarup.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._timelb.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME());
// The label starts with a FontAwesome glyph followed by "Update : " and the current date. _change
// replaces it with the file's updatetime.
mostCurrent._timelb.setText(BA.ObjectToCharSequence(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf1da)))+"Update : "+anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())));
mostCurrent._timelb.setTextSize((float) (15));
mostCurrent._timelb.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._timelb.setHeight(_s.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._timelb.getObject()),BA.ObjectToCharSequence(mostCurrent._timelb.getText())));
mostCurrent._timelb.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// Shrink-wraps the header. The inner panel ends 5dip below the time label, the card matches it,
// and the outer panel adds 10dip for the shadow.
mostCurrent._pbarup.setHeight((int) (mostCurrent._timelb.getHeight()+mostCurrent._timelb.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
mostCurrent._cvbar.setHeight(mostCurrent._pbarup.getHeight());
mostCurrent._pbar.setHeight((int) (mostCurrent._pbarup.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
PanelWrapper _p1 = new anywheresoftware.b4a.objects.PanelWrapper();
PanelWrapper _p2 = new anywheresoftware.b4a.objects.PanelWrapper();
PanelWrapper _p3 = new anywheresoftware.b4a.objects.PanelWrapper();
PanelWrapper _p4 = new anywheresoftware.b4a.objects.PanelWrapper();
CardViewWrapper _cd1 = new de.amberhome.objects.CardViewWrapper();
CardViewWrapper _cd2 = new de.amberhome.objects.CardViewWrapper();
CardViewWrapper _cd3 = new de.amberhome.objects.CardViewWrapper();
CardViewWrapper _cd4 = new de.amberhome.objects.CardViewWrapper();
PanelWrapper _innercd1 = new anywheresoftware.b4a.objects.PanelWrapper();
PanelWrapper _innercd2 = new anywheresoftware.b4a.objects.PanelWrapper();
PanelWrapper _innercd3 = new anywheresoftware.b4a.objects.PanelWrapper();
PanelWrapper _innercd4 = new anywheresoftware.b4a.objects.PanelWrapper();
LabelWrapper _lb1 = new anywheresoftware.b4a.objects.LabelWrapper();
LabelWrapper _lb2 = new anywheresoftware.b4a.objects.LabelWrapper();
LabelWrapper _lb3 = new anywheresoftware.b4a.objects.LabelWrapper();
LabelWrapper _lb4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._tdlb11.Initialize(mostCurrent.activityBA,"");
_p1.Initialize(mostCurrent.activityBA,"");
_cd1.Initialize(mostCurrent.activityBA,"");
_innercd1.Initialize(mostCurrent.activityBA,"");
_lb1.Initialize(mostCurrent.activityBA,"");
// Card 1 sits 5dip below the header's bottom edge minus 5dip, so it overlaps slightly. It spans
// the full width minus 10dip, 5dip on each side.
mostCurrent._scv.getPanel().AddView((android.view.View)(_p1.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (mostCurrent._pbar.getHeight()+mostCurrent._pbar.getTop()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
// Same nesting for every card: an outer panel, a card inset by 5dip, and an inner panel that fills
// the card and holds the labels.
_p1.AddView((android.view.View)(_cd1.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (_p1.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),(int) (_p1.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
_cd1.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (13),(int) (71),(int) (161)));
_cd1.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
_cd1.setCornerRadius((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
_cd1.AddView((android.view.View)(_innercd1.getObject()),(int) (0),(int) (0),_cd1.getWidth(),_cd1.getHeight());
_innercd1.AddView((android.view.View)(_lb1.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),_innercd1.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_lb1.setText(BA.ObjectToCharSequence("12:01 PM"));
_lb1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lb1.setTextSize((float) (18));
_lb1.setHeight(_s.MeasureMultilineTextHeight((android.widget.TextView)(_lb1.getObject()),BA.ObjectToCharSequence(_lb1.getText())));
_lb1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
float _spass = 0f;
// Column width for the three labels. For example, inner width 680px at density 2 gives (680 - 40)
// / 3 ≈ 213.3, truncated to 213 when used.
_spass = (float) ((_innercd1.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)))/(double)3);
PanelWrapper _tp1 = new anywheresoftware.b4a.objects.PanelWrapper();
_tp1.Initialize(mostCurrent.activityBA,"");
// A 1dip grey rule, inset 20dip on each side, placed 10dip below the time heading.
_innercd1.AddView((android.view.View)(_tp1.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),(int) (_lb1.getTop()+_lb1.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),(int) (_innercd1.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_tp1.setColor((int) (0xffcacaca));
mostCurrent._setlb11.Initialize(mostCurrent.activityBA,"");
mostCurrent._valuelb11.Initialize(mostCurrent.activityBA,"");
CSBuilder _cs = new anywheresoftware.b4a.objects.CSBuilder();
// Builds a two-line styled text: a small "SET" caption, a newline, then a larger dash placeholder.
// _change later replaces the placeholder with file values.
_cs.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (10)).Append(BA.ObjectToCharSequence("SET")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (22)).Append(BA.ObjectToCharSequence("- - - - ")).PopAll();
mostCurrent._setlb11.setText(BA.ObjectToCharSequence(_cs.getObject()));
_innercd1.AddView((android.view.View)(mostCurrent._setlb11.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (_tp1.getTop()+_tp1.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),(int) (_spass),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)));
mostCurrent._setlb11.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._setlb11.setHeight(_s.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._setlb11.getObject()),BA.ObjectToCharSequence(mostCurrent._setlb11.getText())));
mostCurrent._setlb11.setTop((int) (_tp1.getHeight()+_tp1.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
// The VALUE column starts 5dip right of the SET column, with the same top, width and height. The
// 2D column follows the same way.
_innercd1.AddView((android.view.View)(mostCurrent._valuelb11.getObject()),(int) (mostCurrent._setlb11.getLeft()+mostCurrent._setlb11.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),mostCurrent._setlb11.getTop(),mostCurrent._setlb11.getWidth(),mostCurrent._setlb11.getHeight());
_cs.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (10)).Append(BA.ObjectToCharSequence("VALUE")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (22)).Append(BA.ObjectToCharSequence("- - - - ")).PopAll();
mostCurrent._valuelb11.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._valuelb11.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_innercd1.AddView((android.view.View)(mostCurrent._tdlb11.getObject()),(int) (mostCurrent._valuelb11.getLeft()+mostCurrent._valuelb11.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),mostCurrent._setlb11.getTop(),mostCurrent._setlb11.getWidth(),mostCurrent._setlb11.getHeight());
_cs.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (10)).Append(BA.ObjectToCharSequence("2D")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Bold().Size((int) (25)).Append(BA.ObjectToCharSequence("--")).PopAll();
mostCurrent._tdlb11.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._tdlb11.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// The shared row height comes from the 2D label, whose 25-size text is the tallest, plus 5dip. The
// other two labels copy it so the three columns line up.
mostCurrent._setlb11.setHeight((int) (_s.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._tdlb11.getObject()),BA.ObjectToCharSequence(mostCurrent._tdlb11.getText()))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
mostCurrent._tdlb11.setHeight(mostCurrent._setlb11.getHeight());
mostCurrent._valuelb11.setHeight(mostCurrent._setlb11.getHeight());
mostCurrent._setlb11.setTop((int) (_tp1.getHeight()+_tp1.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
// The card then shrink-wraps to 15dip below the row, and the outer panel adds 10dip. The next
// card's top depends on these heights.
_innercd1.setHeight((int) (mostCurrent._setlb11.getTop()+mostCurrent._setlb11.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))));
_cd1.setHeight(_innercd1.getHeight());
_p1.setHeight((int) (_innercd1.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
mostCurrent._tdlb22.Initialize(mostCurrent.activityBA,"");
_p2.Initialize(mostCurrent.activityBA,"");
_cd2.Initialize(mostCurrent.activityBA,"");
_innercd2.Initialize(mostCurrent.activityBA,"");
_lb2.Initialize(mostCurrent.activityBA,"");
// Card 2 starts 3dip above card 1's bottom edge, so the 5dip shadow margins overlap.
mostCurrent._scv.getPanel().AddView((android.view.View)(_p2.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (_p1.getHeight()+_p1.getTop()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
_p2.AddView((android.view.View)(_cd2.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (_p2.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),(int) (_p2.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
_cd2.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (13),(int) (71),(int) (161)));
_cd2.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))));
_cd2.setCornerRadius((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
_cd2.AddView((android.view.View)(_innercd2.getObject()),(int) (0),(int) (0),_cd2.getWidth(),_cd2.getHeight());
_innercd2.AddView((android.view.View)(_lb2.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),_innercd2.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_lb2.setText(BA.ObjectToCharSequence("4:30 PM"));
_lb2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lb2.setTextSize((float) (18));
_lb2.setHeight(_s.MeasureMultilineTextHeight((android.widget.TextView)(_lb2.getObject()),BA.ObjectToCharSequence(_lb2.getText())));
_lb2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// Recomputed from card 2's inner width. Cards 3 and 4 reuse this value, which works because their
// widths are computed the same way.
_spass = (float) ((_innercd2.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)))/(double)3);
PanelWrapper _tp2 = new anywheresoftware.b4a.objects.PanelWrapper();
_tp2.Initialize(mostCurrent.activityBA,"");
_innercd2.AddView((android.view.View)(_tp2.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),(int) (_lb2.getTop()+_lb2.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),(int) (_innercd2.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_tp2.setColor((int) (0xffcacaca));
mostCurrent._setlb22.Initialize(mostCurrent.activityBA,"");
mostCurrent._valuelb22.Initialize(mostCurrent.activityBA,"");
_cs.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (10)).Append(BA.ObjectToCharSequence("SET")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (22)).Append(BA.ObjectToCharSequence("- - - - ")).PopAll();
mostCurrent._setlb22.setText(BA.ObjectToCharSequence(_cs.getObject()));
_innercd2.AddView((android.view.View)(mostCurrent._setlb22.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (_tp2.getTop()+_tp2.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),(int) (_spass),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)));
mostCurrent._setlb22.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// Card 2 fixes its height from the SET label once before adding the other columns, then recomputes
// it from the 2D label below.
mostCurrent._setlb22.setHeight((int) (_s.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._setlb22.getObject()),BA.ObjectToCharSequence(mostCurrent._setlb22.getText()))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
mostCurrent._setlb22.setTop((int) (_tp2.getHeight()+_tp2.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
_innercd2.setHeight((int) (mostCurrent._setlb22.getTop()+mostCurrent._setlb22.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))));
_cd2.setHeight(_innercd2.getHeight());
_p2.setHeight((int) (_innercd2.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
_innercd2.AddView((android.view.View)(mostCurrent._valuelb22.getObject()),(int) (mostCurrent._setlb22.getLeft()+mostCurrent._setlb22.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),mostCurrent._setlb22.getTop(),mostCurrent._setlb22.getWidth(),mostCurrent._setlb22.getHeight());
_cs.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (10)).Append(BA.ObjectToCharSequence("VALUE")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (22)).Append(BA.ObjectToCharSequence("- - - - ")).PopAll();
mostCurrent._valuelb22.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._valuelb22.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_innercd2.AddView((android.view.View)(mostCurrent._tdlb22.getObject()),(int) (mostCurrent._valuelb22.getLeft()+mostCurrent._valuelb22.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),mostCurrent._setlb22.getTop(),mostCurrent._setlb22.getWidth(),mostCurrent._setlb22.getHeight());
_cs.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (10)).Append(BA.ObjectToCharSequence("2D")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (25)).Append(BA.ObjectToCharSequence("--")).PopAll();
mostCurrent._tdlb22.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._tdlb22.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._setlb22.setHeight((int) (_s.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._tdlb22.getObject()),BA.ObjectToCharSequence(mostCurrent._tdlb22.getText()))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
mostCurrent._tdlb22.setHeight(mostCurrent._setlb22.getHeight());
mostCurrent._valuelb22.setHeight(mostCurrent._setlb22.getHeight());
mostCurrent._setlb22.setTop((int) (_tp2.getHeight()+_tp2.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
_innercd2.setHeight((int) (mostCurrent._setlb22.getTop()+mostCurrent._setlb22.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))));
_cd2.setHeight(_innercd2.getHeight());
_p2.setHeight((int) (_innercd2.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
mostCurrent._internetlb33.Initialize(mostCurrent.activityBA,"");
mostCurrent._modernlb33.Initialize(mostCurrent.activityBA,"");
_p3.Initialize(mostCurrent.activityBA,"");
_cd3.Initialize(mostCurrent.activityBA,"");
_innercd3.Initialize(mostCurrent.activityBA,"");
_lb3.Initialize(mostCurrent.activityBA,"");
// Card 3 starts 10dip below card 2, unlike the 3dip overlap between the other cards.
mostCurrent._scv.getPanel().AddView((android.view.View)(_p3.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (_p2.getHeight()+_p2.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
_p3.AddView((android.view.View)(_cd3.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (_p3.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),(int) (_p3.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
_cd3.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (13),(int) (71),(int) (161)));
_cd3.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))));
_cd3.setCornerRadius((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
_cd3.AddView((android.view.View)(_innercd3.getObject()),(int) (0),(int) (0),_cd3.getWidth(),_cd3.getHeight());
// The time label takes the left column. Its height is set after the card is measured, to the card
// height minus 10dip, so it is centered vertically.
_innercd3.AddView((android.view.View)(_lb3.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (_spass),(int) (_innercd3.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
_lb3.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lb3.setText(BA.ObjectToCharSequence("9:30 AM"));
_lb3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lb3.setTextSize((float) (18));
_cs.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (12)).Append(BA.ObjectToCharSequence("MODERN")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (25)).Append(BA.ObjectToCharSequence("--")).PopAll();
mostCurrent._modernlb33.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._modernlb33.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// The MODERN column starts at the column width plus 10dip, right of the time label, and uses the
// time label's width.
_innercd3.AddView((android.view.View)(mostCurrent._modernlb33.getObject()),(int) ((int) (_spass)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),_lb3.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)));
mostCurrent._modernlb33.setHeight((int) (_s.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._modernlb33.getObject()),BA.ObjectToCharSequence(mostCurrent._modernlb33.getText()))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
mostCurrent._modernlb33.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
// The card height follows the measured MODERN text: top 10dip, plus text height plus 5dip, plus
// 10dip below.
_innercd3.setHeight((int) (mostCurrent._modernlb33.getHeight()+mostCurrent._modernlb33.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
_lb3.setHeight((int) (_innercd3.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
_cd3.setHeight(_innercd3.getHeight());
_p3.setHeight((int) (_innercd3.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
// The INTERNET column starts 5dip right of MODERN, with the same top, width and height.
_innercd3.AddView((android.view.View)(mostCurrent._internetlb33.getObject()),(int) (mostCurrent._modernlb33.getLeft()+mostCurrent._modernlb33.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),mostCurrent._modernlb33.getTop(),mostCurrent._modernlb33.getWidth(),mostCurrent._modernlb33.getHeight());
_cs.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (12)).Append(BA.ObjectToCharSequence("INTERNET")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (25)).Append(BA.ObjectToCharSequence("--")).PopAll();
mostCurrent._internetlb33.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._internetlb33.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._internetlb44.Initialize(mostCurrent.activityBA,"");
mostCurrent._modernlb44.Initialize(mostCurrent.activityBA,"");
_p4.Initialize(mostCurrent.activityBA,"");
_cd4.Initialize(mostCurrent.activityBA,"");
_innercd4.Initialize(mostCurrent.activityBA,"");
_lb4.Initialize(mostCurrent.activityBA,"");
// Card 4 repeats card 3's layout with its own time label and starts 3dip above card 3's bottom
// edge.
mostCurrent._scv.getPanel().AddView((android.view.View)(_p4.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (_p3.getHeight()+_p3.getTop()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
_p4.AddView((android.view.View)(_cd4.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (_p4.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),(int) (_p4.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
_cd4.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (13),(int) (71),(int) (161)));
_cd4.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))));
_cd4.setCornerRadius((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
_cd4.AddView((android.view.View)(_innercd4.getObject()),(int) (0),(int) (0),_cd4.getWidth(),_cd4.getHeight());
_innercd4.AddView((android.view.View)(_lb4.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (_spass),(int) (_innercd4.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
_lb4.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lb4.setText(BA.ObjectToCharSequence("2:00 PM"));
_lb4.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lb4.setTextSize((float) (18));
_cs.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (12)).Append(BA.ObjectToCharSequence("MODERN")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (25)).Append(BA.ObjectToCharSequence("--")).PopAll();
mostCurrent._modernlb44.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._modernlb44.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_innercd4.AddView((android.view.View)(mostCurrent._modernlb44.getObject()),(int) ((int) (_spass)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),_lb4.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)));
mostCurrent._modernlb44.setHeight((int) (_s.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._modernlb44.getObject()),BA.ObjectToCharSequence(mostCurrent._modernlb44.getText()))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
mostCurrent._modernlb44.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_innercd4.setHeight((int) (mostCurrent._modernlb44.getHeight()+mostCurrent._modernlb44.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
_cd4.setHeight(_innercd4.getHeight());
_p4.setHeight((int) (_innercd4.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
_lb4.setHeight((int) (_innercd4.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
_innercd4.AddView((android.view.View)(mostCurrent._internetlb44.getObject()),(int) (mostCurrent._modernlb44.getLeft()+mostCurrent._modernlb44.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),mostCurrent._modernlb44.getTop(),mostCurrent._modernlb44.getWidth(),mostCurrent._modernlb44.getHeight());
_cs.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (12)).Append(BA.ObjectToCharSequence("INTERNET")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (25)).Append(BA.ObjectToCharSequence("--")).PopAll();
mostCurrent._internetlb44.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._internetlb44.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// The scroll content height is set to card 4's bottom edge plus 10dip, so the last card can be
// scrolled fully into view.
mostCurrent._scv.getPanel().setHeight((int) (_p4.getHeight()+_p4.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
mostCurrent._pbottom.Initialize(mostCurrent.activityBA,"");
mostCurrent._cvbottom.Initialize(mostCurrent.activityBA,"");
mostCurrent._pbootomup.Initialize(mostCurrent.activityBA,"");
// The bottom bar starts 65dip above the screen bottom and is 150dip tall, so it extends past the
// edge. The card's rounded lower corners are off screen.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pbottom.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (65))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)));
mostCurrent._pbottom.AddView((android.view.View)(mostCurrent._cvbottom.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),mostCurrent._pbottom.getWidth(),(int) (mostCurrent._pbottom.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
mostCurrent._cvbottom.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (13),(int) (71),(int) (161)));
mostCurrent._cvbottom.setCornerRadius((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))));
mostCurrent._cvbottom.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
mostCurrent._cvbottom.AddView((android.view.View)(mostCurrent._pbootomup.getObject()),(int) (0),(int) (0),mostCurrent._cvbottom.getWidth(),mostCurrent._cvbottom.getHeight());
ButtonWrapper _sharebtn = new anywheresoftware.b4a.objects.ButtonWrapper();
_sharebtn.Initialize(mostCurrent.activityBA,"sharebtn");
// Right-hand buttons are 50dip square and step left 55dip apart: right edge minus 60, 115, 170 and
// 225dip. That leaves a 5dip gap between them.
mostCurrent._pbootomup.AddView((android.view.View)(_sharebtn.getObject()),(int) (mostCurrent._pbootomup.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
StateListDrawable _state = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_state.Initialize();
ColorDrawable _clr1 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
ColorDrawable _clr22 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_clr1.Initialize(anywheresoftware.b4a.keywords.Common.Colors.White,(int) (180));
_clr22.Initialize((int) (0x51edff00),(int) (180));
// The pressed state is added before the catch-all. A StateListDrawable uses the first state that
// matches, so adding the catch-all first would hide the pressed color.
_state.AddState(_state.State_Pressed,(android.graphics.drawable.Drawable)(_clr22.getObject()));
_state.AddCatchAllState((android.graphics.drawable.Drawable)(_clr1.getObject()));
_sharebtn.setBackground((android.graphics.drawable.Drawable)(_state.getObject()));
_sharebtn.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME());
_sharebtn.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf1e0))));
_sharebtn.setTextSize((float) (15));
_sharebtn.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
mostCurrent._chatbtn.Initialize(mostCurrent.activityBA,"chatbtn");
mostCurrent._pbootomup.AddView((android.view.View)(mostCurrent._chatbtn.getObject()),(int) (mostCurrent._pbootomup.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (115))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_state = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_state.Initialize();
_clr1 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_clr22 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_clr1.Initialize(anywheresoftware.b4a.keywords.Common.Colors.White,(int) (180));
_clr22.Initialize((int) (0x51edff00),(int) (180));
_state.AddState(_state.State_Pressed,(android.graphics.drawable.Drawable)(_clr22.getObject()));
_state.AddCatchAllState((android.graphics.drawable.Drawable)(_clr1.getObject()));
mostCurrent._chatbtn.setBackground((android.graphics.drawable.Drawable)(_state.getObject()));
mostCurrent._chatbtn.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME());
mostCurrent._chatbtn.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf086))));
mostCurrent._chatbtn.setTextSize((float) (15));
mostCurrent._chatbtn.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
mostCurrent._sbd.Initialize(mostCurrent.activityBA,"sbd");
mostCurrent._pbootomup.AddView((android.view.View)(mostCurrent._sbd.getObject()),(int) (mostCurrent._pbootomup.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (170))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_state = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_state.Initialize();
_clr1 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_clr22 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_clr1.Initialize(anywheresoftware.b4a.keywords.Common.Colors.White,(int) (180));
_clr22.Initialize((int) (0x51edff00),(int) (180));
_state.AddState(_state.State_Pressed,(android.graphics.drawable.Drawable)(_clr22.getObject()));
_state.AddCatchAllState((android.graphics.drawable.Drawable)(_clr1.getObject()));
mostCurrent._sbd.setBackground((android.graphics.drawable.Drawable)(_state.getObject()));
mostCurrent._sbd.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME());
mostCurrent._sbd.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf073))));
mostCurrent._sbd.setTextSize((float) (15));
mostCurrent._sbd.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
mostCurrent._threedbtn.Initialize(mostCurrent.activityBA,"threedbtn");
mostCurrent._pbootomup.AddView((android.view.View)(mostCurrent._threedbtn.getObject()),(int) (mostCurrent._pbootomup.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (225))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_state = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_state.Initialize();
_clr1 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_clr22 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_clr1.Initialize(anywheresoftware.b4a.keywords.Common.Colors.White,(int) (180));
_clr22.Initialize((int) (0x51edff00),(int) (180));
_state.AddState(_state.State_Pressed,(android.graphics.drawable.Drawable)(_clr22.getObject()));
_state.AddCatchAllState((android.graphics.drawable.Drawable)(_clr1.getObject()));
mostCurrent._threedbtn.setBackground((android.graphics.drawable.Drawable)(_state.getObject()));
// The 3D button uses a font loaded from the impact.ttf asset. The other icon buttons use
// FontAwesome glyphs.
mostCurrent._threedbtn.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("impact.ttf"));
mostCurrent._threedbtn.setText(BA.ObjectToCharSequence("3D"));
mostCurrent._threedbtn.setTextSize((float) (15));
mostCurrent._threedbtn.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
mostCurrent._tipbtn.Initialize(mostCurrent.activityBA,"tipbtn");
// The tip button fills from 10dip up to 15dip left of the 3D button. For example, if the 3D
// button's left is 270px at density 2, its width is 270 - 30 = 240px.
mostCurrent._pbootomup.AddView((android.view.View)(mostCurrent._tipbtn.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (mostCurrent._threedbtn.getLeft()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_state = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_state.Initialize();
BitmapDrawable _bmp1 = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
BitmapDrawable _bmp22 = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bmp1.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tip1.png").getObject()));
_bmp22.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tip.png").getObject()));
// The tip button swaps bitmap assets: tip.png while pressed, tip1.png otherwise.
_state.AddState(_state.State_Pressed,(android.graphics.drawable.Drawable)(_bmp22.getObject()));
_state.AddCatchAllState((android.graphics.drawable.Drawable)(_bmp1.getObject()));
mostCurrent._tipbtn.setBackground((android.graphics.drawable.Drawable)(_state.getObject()));
// Fills the labels from the cached file right away, so data shows before any download finishes.
_change();
// The splash overlay is built only on the first creation in the process. It covers the whole
// screen until the splash timer hides it.
if (_firsttime) { 
mostCurrent._splashpn.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._splashpn.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._splashpn.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (13),(int) (71),(int) (161)));
_log = new anywheresoftware.b4a.objects.ImageViewWrapper();
_log.Initialize(mostCurrent.activityBA,"");
_log.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"newlogo.png").getObject()));
_log.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
CardViewWrapper _cd = new de.amberhome.objects.CardViewWrapper();
_cd.Initialize(mostCurrent.activityBA,"");
// Logo of 100 by 100dip, centered. For example, a 720 by 1280px panel at density 2 gives left (720
// - 200) / 2 = 260 and top (1280 - 200) / 2 = 540.
mostCurrent._splashpn.AddView((android.view.View)(_log.getObject()),(int) ((mostCurrent._splashpn.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)))/(double)2),(int) ((mostCurrent._splashpn.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)))/(double)2),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
_cd.setCornerRadius((float) (180));
_cd.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
_cd.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (13),(int) (71),(int) (161)));
LabelWrapper _splasht = new anywheresoftware.b4a.objects.LabelWrapper();
_splasht.Initialize(mostCurrent.activityBA,"");
// The caption occupies the bottom 70dip of the splash panel.
mostCurrent._splashpn.AddView((android.view.View)(_splasht.getObject()),(int) (0),(int) (mostCurrent._splashpn.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70))),mostCurrent._splashpn.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)));
_splasht.setText(BA.ObjectToCharSequence("2D 3D Myanmar"));
_splasht.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_splasht.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 };
// The splash timer is initialized and enabled on every creation. Its tick checks whether the
// splash panel was initialized.
_splashtimer.Initialize(processBA,"splashtimer",(long) (3000));
_splashtimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Reinitializes the ad job with the name "adloader" and starter's class in place of main's, so
 * results of later downloads are not handed to this paused screen.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._adload._initialize(mostCurrent.processBA,"adloader",starter.getObject());
_callable = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Runs on every resume. It restarts both downloads and the refresh timer, so each return to the
 * screen fetches fresh data.
 */
public static String  _activity_resume() throws Exception{
_callable = anywheresoftware.b4a.keywords.Common.True;
_bannerunit = "YOUR_BANNER_AD_UNIT_ID";
// The URL is _site passed twice through _sf._vv3, with "live.php" appended. Starter's loader
// fetches it.
mostCurrent._starter._loader._download(mostCurrent._sf._vv3(mostCurrent._sf._vv3(_site))+"live.php");
// Points the ad job back at main and the adloader name, undoing the change made in pause, before
// requesting "adunit.php".
mostCurrent._adload._initialize(mostCurrent.processBA,_adloader,getObject());
mostCurrent._adload._download(mostCurrent._sf._vv3(mostCurrent._sf._vv3(_site))+"adunit.php");
anywheresoftware.b4a.keywords.Common.StartService(mostCurrent.processBA,starter.getObject());
// Restarts the 2500 ms refresh timer. Its tick blanks labels in the time windows and redraws them
// through _change.
_timer.Initialize(processBA,"timer",(long) (2500));
_timer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Sets tip's static name to "admin" before starting tip, so that screen can read which content was
 * asked for.
 */
public static String  _admin_click() throws Exception{
mostCurrent._tip._name  = "admin";
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.processBA,tip.getObject());
return "";
}
/**
 * Requests a new banner as soon as one fails to load.
 */
public static String  _banner_failedtoreceivead(String _value) throws Exception{
mostCurrent._banner.LoadAd();
return "";
}
/**
 * Redraws the labels from the JSON array in the internal file "all". A missing file, an empty
 * array or any exception falls back to dash placeholders, and the refresh timer is then
 * re-enabled.
 */
public static String  _change() throws Exception{
JSONParser _jparser = null;
List _data = null;
int _index = 0;
Map _m = null;
ConcreteViewWrapper _cl = null;
CSBuilder _cs = null;
try {
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"all")) { 
_jparser = new anywheresoftware.b4a.objects.collections.JSONParser();
// A new helper instance is created and initialized on every call, replacing the one set up in
// activity_create.
mostCurrent._sf = new stringfunctions();
mostCurrent._sf._initialize(mostCurrent.processBA);
_jparser.Initialize(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"all"));
_data = new anywheresoftware.b4a.objects.collections.List();
_data = _jparser.NextArray();
// Each element overwrites the same labels, so with several elements the last one is what stays on
// screen.
if (_data.getSize()>0) { 
final int limit = (int) (_data.getSize()-1);
for (_index = 0; _index <= limit; _index++) {
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.setObject((Map.MyMap)(_data.Get(_index)));
// The status comparison is exact and case-sensitive: "On" enables changeable and starter's loader
// timer, "OFF" disables both, and other values leave them unchanged. A missing status key makes
// equals throw, which leads to the catch block.
if ((_m.Get((Object)("status"))).equals((Object)("On"))) { 
mostCurrent._timelb.setText(BA.ObjectToCharSequence(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf1da)))+"Update : "+BA.ObjectToString(_m.Get((Object)("updatetime")))));
_changeable = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._starter._loadertimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else if((_m.Get((Object)("status"))).equals((Object)("OFF"))) { 
mostCurrent._timelb.setText(BA.ObjectToCharSequence(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf00c)))+"Update : "+BA.ObjectToString(_m.Get((Object)("updatetime")))));
_changeable = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._starter._loadertimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
// The live label shows the "live" field, with a gray text shadow of 3dip radius and 3dip offsets.
mostCurrent._livelb.setText(BA.ObjectToCharSequence(_m.Get((Object)("live"))));
_cl = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._livelb.getObject()));
_settextshadow(_cl,(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))),anywheresoftware.b4a.keywords.Common.Colors.Gray);
_cs = new anywheresoftware.b4a.objects.CSBuilder();
// Keys map to labels as follows. 1200set, 1200value and 1200 go to card 1. 430set, 430value and
// 430 go to card 2. 930modern and 930internet go to card 3. 200modern and 200internet go to card
// 4.
_cs.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (10)).Append(BA.ObjectToCharSequence("SET")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (22)).Append(BA.ObjectToCharSequence(_m.Get((Object)("1200set")))).PopAll();
mostCurrent._setlb11.setText(BA.ObjectToCharSequence(_cs.getObject()));
_cs.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (10)).Append(BA.ObjectToCharSequence("VALUE")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (22)).Append(BA.ObjectToCharSequence(_m.Get((Object)("1200value")))).PopAll();
mostCurrent._valuelb11.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._valuelb11.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// The result numbers are drawn in bold sans serif, size 25, in opaque yellow (0xfffff100). The
// captions stay white.
_cs.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (10)).Append(BA.ObjectToCharSequence("2D")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Color((int) (0xfffff100)).Bold().Typeface(anywheresoftware.b4a.keywords.Common.Typeface.SANS_SERIF).Size((int) (25)).Append(BA.ObjectToCharSequence(_m.Get((Object)("1200")))).PopAll();
mostCurrent._tdlb11.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._tdlb11.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_cs.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (10)).Append(BA.ObjectToCharSequence("SET")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (22)).Append(BA.ObjectToCharSequence(_m.Get((Object)("430set")))).PopAll();
mostCurrent._setlb22.setText(BA.ObjectToCharSequence(_cs.getObject()));
_cs.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (10)).Append(BA.ObjectToCharSequence("VALUE")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (22)).Append(BA.ObjectToCharSequence(_m.Get((Object)("430value")))).PopAll();
mostCurrent._valuelb22.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._valuelb22.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_cs.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (10)).Append(BA.ObjectToCharSequence("2D")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Color((int) (0xfffff100)).Size((int) (25)).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.SANS_SERIF).Bold().Append(BA.ObjectToCharSequence(_m.Get((Object)("430")))).PopAll();
mostCurrent._tdlb22.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._tdlb22.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_cs.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (10)).Append(BA.ObjectToCharSequence("MODERN")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Color((int) (0xfffff100)).Size((int) (25)).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.SANS_SERIF).Bold().Append(BA.ObjectToCharSequence(_m.Get((Object)("930modern")))).PopAll();
mostCurrent._modernlb33.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._modernlb33.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_cs.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (10)).Append(BA.ObjectToCharSequence("INTERNET")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Color((int) (0xfffff100)).Size((int) (25)).Bold().Typeface(anywheresoftware.b4a.keywords.Common.Typeface.SANS_SERIF).Append(BA.ObjectToCharSequence(_m.Get((Object)("930internet")))).PopAll();
mostCurrent._internetlb33.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._internetlb33.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_cs.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (10)).Append(BA.ObjectToCharSequence("MODERN")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Color((int) (0xfffff100)).Size((int) (25)).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.SANS_SERIF).Bold().Append(BA.ObjectToCharSequence(_m.Get((Object)("200modern")))).PopAll();
mostCurrent._modernlb44.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._modernlb44.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_cs.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (10)).Append(BA.ObjectToCharSequence("INTERNET")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Color((int) (0xfffff100)).Size((int) (25)).Bold().Typeface(anywheresoftware.b4a.keywords.Common.Typeface.SANS_SERIF).Append(BA.ObjectToCharSequence(_m.Get((Object)("200internet")))).PopAll();
mostCurrent._internetlb44.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._internetlb44.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 }
 }else {
// An empty array resets the live label and every card label to dashes. These resets use size 12
// captions and size 20 values instead of the 10 and 22 sizes used in activity_create.
mostCurrent._livelb.setText(BA.ObjectToCharSequence("--"));
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (12)).Append(BA.ObjectToCharSequence("SET")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (20)).Append(BA.ObjectToCharSequence("- - - - ")).PopAll();
mostCurrent._setlb11.setText(BA.ObjectToCharSequence(_cs.getObject()));
_cs.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (12)).Append(BA.ObjectToCharSequence("VALUE")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (20)).Append(BA.ObjectToCharSequence("- - - - ")).PopAll();
mostCurrent._valuelb11.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._valuelb11.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_cs.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (12)).Append(BA.ObjectToCharSequence("2D")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (20)).Append(BA.ObjectToCharSequence("--")).PopAll();
mostCurrent._tdlb11.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._tdlb11.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_cs.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (12)).Append(BA.ObjectToCharSequence("SET")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (20)).Append(BA.ObjectToCharSequence("- - - - ")).PopAll();
mostCurrent._setlb22.setText(BA.ObjectToCharSequence(_cs.getObject()));
_cs.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (12)).Append(BA.ObjectToCharSequence("VALUE")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (20)).Append(BA.ObjectToCharSequence("- - - - ")).PopAll();
mostCurrent._valuelb22.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._valuelb22.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_cs.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (12)).Append(BA.ObjectToCharSequence("2D")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (20)).Append(BA.ObjectToCharSequence("--")).PopAll();
mostCurrent._tdlb22.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._tdlb22.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_cs.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (12)).Append(BA.ObjectToCharSequence("MODERN")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (20)).Append(BA.ObjectToCharSequence("--")).PopAll();
mostCurrent._modernlb33.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._modernlb33.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_cs.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (12)).Append(BA.ObjectToCharSequence("INTERNET")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (20)).Append(BA.ObjectToCharSequence("--")).PopAll();
mostCurrent._internetlb33.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._internetlb33.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_cs.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (12)).Append(BA.ObjectToCharSequence("MODERN")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (20)).Append(BA.ObjectToCharSequence("--")).PopAll();
mostCurrent._modernlb44.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._modernlb44.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_cs.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (12)).Append(BA.ObjectToCharSequence("INTERNET")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (20)).Append(BA.ObjectToCharSequence("--")).PopAll();
mostCurrent._internetlb44.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._internetlb44.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 };
 }else {
// The same reset is applied when the file "all" does not exist yet.
mostCurrent._livelb.setText(BA.ObjectToCharSequence("--"));
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (12)).Append(BA.ObjectToCharSequence("SET")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (20)).Append(BA.ObjectToCharSequence("- - - - ")).PopAll();
mostCurrent._setlb11.setText(BA.ObjectToCharSequence(_cs.getObject()));
_cs.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (12)).Append(BA.ObjectToCharSequence("VALUE")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (20)).Append(BA.ObjectToCharSequence("- - - - ")).PopAll();
mostCurrent._valuelb11.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._valuelb11.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_cs.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (12)).Append(BA.ObjectToCharSequence("2D")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (20)).Append(BA.ObjectToCharSequence("--")).PopAll();
mostCurrent._tdlb11.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._tdlb11.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_cs.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (12)).Append(BA.ObjectToCharSequence("SET")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (20)).Append(BA.ObjectToCharSequence("- - - - ")).PopAll();
mostCurrent._setlb22.setText(BA.ObjectToCharSequence(_cs.getObject()));
_cs.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (12)).Append(BA.ObjectToCharSequence("VALUE")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (20)).Append(BA.ObjectToCharSequence("- - - - ")).PopAll();
mostCurrent._valuelb22.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._valuelb22.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_cs.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (12)).Append(BA.ObjectToCharSequence("2D")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (20)).Append(BA.ObjectToCharSequence("--")).PopAll();
mostCurrent._tdlb22.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._tdlb22.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_cs.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (12)).Append(BA.ObjectToCharSequence("MODERN")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (20)).Append(BA.ObjectToCharSequence("--")).PopAll();
mostCurrent._modernlb33.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._modernlb33.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_cs.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (12)).Append(BA.ObjectToCharSequence("INTERNET")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (20)).Append(BA.ObjectToCharSequence("--")).PopAll();
mostCurrent._internetlb33.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._internetlb33.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_cs.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (12)).Append(BA.ObjectToCharSequence("MODERN")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (20)).Append(BA.ObjectToCharSequence("--")).PopAll();
mostCurrent._modernlb44.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._modernlb44.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_cs.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (12)).Append(BA.ObjectToCharSequence("INTERNET")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (20)).Append(BA.ObjectToCharSequence("--")).PopAll();
mostCurrent._internetlb44.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._internetlb44.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 };
 } 
       catch (Exception e) {
			// Any failure while reading or parsing is recorded as the last exception, and the
			// labels are reset. The timer step after this block still runs.
			processBA.setLastException(e);
mostCurrent._livelb.setText(BA.ObjectToCharSequence("--"));
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (12)).Append(BA.ObjectToCharSequence("SET")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (20)).Append(BA.ObjectToCharSequence("- - - - ")).PopAll();
mostCurrent._setlb11.setText(BA.ObjectToCharSequence(_cs.getObject()));
_cs.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (12)).Append(BA.ObjectToCharSequence("VALUE")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (20)).Append(BA.ObjectToCharSequence("- - - - ")).PopAll();
mostCurrent._valuelb11.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._valuelb11.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_cs.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (12)).Append(BA.ObjectToCharSequence("2D")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (20)).Append(BA.ObjectToCharSequence("--")).PopAll();
mostCurrent._tdlb11.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._tdlb11.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_cs.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (12)).Append(BA.ObjectToCharSequence("SET")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (20)).Append(BA.ObjectToCharSequence("- - - - ")).PopAll();
mostCurrent._setlb22.setText(BA.ObjectToCharSequence(_cs.getObject()));
_cs.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (12)).Append(BA.ObjectToCharSequence("VALUE")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (20)).Append(BA.ObjectToCharSequence("- - - - ")).PopAll();
mostCurrent._valuelb22.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._valuelb22.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_cs.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (12)).Append(BA.ObjectToCharSequence("2D")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (20)).Append(BA.ObjectToCharSequence("--")).PopAll();
mostCurrent._tdlb22.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._tdlb22.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_cs.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (12)).Append(BA.ObjectToCharSequence("MODERN")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (20)).Append(BA.ObjectToCharSequence("--")).PopAll();
mostCurrent._modernlb33.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._modernlb33.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_cs.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (12)).Append(BA.ObjectToCharSequence("INTERNET")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (20)).Append(BA.ObjectToCharSequence("--")).PopAll();
mostCurrent._internetlb33.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._internetlb33.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_cs.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (12)).Append(BA.ObjectToCharSequence("MODERN")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (20)).Append(BA.ObjectToCharSequence("--")).PopAll();
mostCurrent._modernlb44.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._modernlb44.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_cs.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (12)).Append(BA.ObjectToCharSequence("INTERNET")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (20)).Append(BA.ObjectToCharSequence("--")).PopAll();
mostCurrent._internetlb44.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._internetlb44.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 };
// Re-enables the refresh timer that the tick disabled. The guard skips this when _change runs from
// activity_create, before resume has initialized the timer.
if (_timer.IsInitialized()) { 
_timer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Opens the chatui activity.
 */
public static String  _chatbtn_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.processBA,chatui.getObject());
return "";
}
/**
 * Handles the "globals" event. It gives this instance fresh, uninitialized view wrappers;
 * _activity_create initializes them, and the banner only in _jobdone.
 */
public static String  _globals() throws Exception{
mostCurrent._sf = new stringfunctions();
mostCurrent._splashpn = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._adload = new httpjob();
mostCurrent._inter = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper();
mostCurrent._pbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._cvbar = new de.amberhome.objects.CardViewWrapper();
mostCurrent._pbarup = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._livelb = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._scv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._setlb11 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._valuelb11 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._tdlb11 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._setlb22 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._valuelb22 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._tdlb22 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._internetlb33 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._modernlb33 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._internetlb44 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._modernlb44 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pbottom = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._cvbottom = new de.amberhome.objects.CardViewWrapper();
mostCurrent._pbootomup = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._chatbtn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._tipbtn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._banner = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
mostCurrent._sbd = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._threedbtn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._timelb = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Requests a new interstitial as soon as one fails to load.
 */
public static String  _inter_failedtoreceivead(String _value) throws Exception{
mostCurrent._inter.LoadAd();
return "";
}
/**
 * Only successful jobs named like _adloader are handled. It places the banner and interstitial,
 * then compares the served version with the installed one and offers an update.
 */
public static String  _jobdone(httpjob _job) throws Exception{
PackageManagerWrapper _pm = null;
List _data = null;
int _index = 0;
Phone.PhoneIntents _out = null;
Map _m = null;
double _newv = 0;
double _current = 0;
int _choice = 0;
boolean _activityset = false;
JSONParser _json = null;
try {
if (_job._success) { 
// switchObjectToInt returns 0 when the job name equals _adloader ("adloader"). Other names match
// no case and are ignored.
switch (BA.switchObjectToInt(_job._jobname,_adloader)) {
case 0: {
_json = new anywheresoftware.b4a.objects.collections.JSONParser();
_json.Initialize(_job._getstring());
anywheresoftware.b4a.keywords.Common.LogImpl("33735559",_job._getstring(),0);
_data = new anywheresoftware.b4a.objects.collections.List();
_data = _json.NextArray();
if (_data.getSize()>0) { 
final int limit = (int) (_data.getSize()-1);
// The loop keeps only the last element in _m. The version and link read below come from that
// element.
for (_index = 0; _index <= limit; _index++) {
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.setObject((Map.MyMap)(_data.Get(_index)));
 }
 }else {
_m = null;
 };
mostCurrent._banner.Initialize(mostCurrent.activityBA,"banner",_bannerunit);
// The banner is 50dip tall, from 115dip to 65dip above the bottom. It ends where the bottom bar
// begins and sits 5dip below the scroll view's lower edge at 120dip.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._banner.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (115))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._banner.LoadAd();
mostCurrent._inter.Initialize(mostCurrent.activityBA,"inter",_interunit);
mostCurrent._inter.LoadAd();
// The served "version" number is compared with the installed versionName parsed as a double. For
// example, 1.3 > 1.2 shows the prompt. A versionName like "1.2.1" fails to parse, and the catch
// block only logs it.
_newv = (double)(BA.ObjectToNumber(_m.Get((Object)("version"))));
_pm = new anywheresoftware.b4a.phone.PackageManagerWrapper();
_current = (double)(Double.parseDouble(_pm.GetVersionName("com.elvino")));
_data = new anywheresoftware.b4a.objects.collections.List();
_data = _pm.GetInstalledPackages();
if (_newv>_current) { 
// The positive button opens the store path and the negative button ("Direct Install") opens the
// down activity. Cancelling does nothing.
_choice = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Please Update New Version "),BA.ObjectToCharSequence(""),"PLAY STORE","","Direct Install",(Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_choice==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_out = new Phone.PhoneIntents();
_activityset = false;
final int limitPackages = (int) (_data.getSize()-1);
// Scans the installed package names for "com.android.vending" to decide whether the store link can
// be opened.
for (_index = 0; _index <= limitPackages; _index++) {
if ((_data.Get(_index)).equals((Object)("com.android.vending"))) { 
_activityset = true;
break;
 };
 }
if (_activityset) { 
// The store page is opened through a browser-style intent for this package's listing.
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.processBA,(Object)(_out.OpenBrowser("https://play.google.com/store/apps/details?id=com.elvino")));
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("You Have Not Google Play Auto Direct Download"),anywheresoftware.b4a.keywords.Common.False);
// Without that package, a toast is shown and the down activity receives the file's "link" field
// through its static _link before it starts.
mostCurrent._down._link  = BA.ObjectToString(_m.Get((Object)("link")));
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.processBA,down.getObject());
 };
 }else if (_choice==anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE) { 
mostCurrent._down._link  = BA.ObjectToString(_m.Get((Object)("link")));
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.processBA,down.getObject());
 }
 };
           break; }
}
;
 };
 } 
       catch (Exception e) {
			// Failures are recorded and logged, so a bad response does not stop the screen.
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("33735610",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Builds a plain-text ACTION_SEND intent carrying the app's store link and shows it through
 * customshare. Events come back to main with the "Share" prefix as _share_applicationchose and
 * _share_oncancel.
 */
public static String  _makeintent() throws Exception{
IntentWrapper _in = null;
customshare _cs = null;
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize(_in.ACTION_SEND,"");
_in.PutExtra("android.intent.extra.TEXT","https://play.google.com/store/apps/details?id=com.elvino");
_in.SetType("text/plain");
_cs = new customshare();
_cs._initialize(mostCurrent.activityBA,mostCurrent._activity,_in);
_cs._setevent(getObject(),"Share");
// The chooser title is a fixed Unicode string.
_cs._settitle("\u1006\u1031\u102C\u1037\u101D\u1032\u1021\u102C\u1038 \u1019\u103B\u103E\u101D\u1031\u101B\u1014\u103A");
return "";
}
/**
 * Handles process-wide statics once per process. It sets the DateTime time zone to UTC+6.5 hours,
 * which affects the date text and the TimeParse windows in the timer tick, and creates the two
 * timers without starting them.
 */
public static String  _process_globals() throws Exception{
anywheresoftware.b4a.keywords.Common.DateTime.SetTimeZone(6.5);
_timer = new anywheresoftware.b4a.objects.Timer();
// The encoded base for the download URLs. It is used only after the two _sf._vv3 passes in
// _activity_resume.
_site = "\u0166\u0172\u0172\u016e\u0138\u012d\u012d\u016b\u016b\u0130\u0162\u0131\u0162\u012c\u0161\u016a\u0173\u0160\u012d\u016b\u0177\u0130\u0162\u012d";
_changeable = false;
_bannerunit = "YOUR_BANNER_AD_UNIT_ID";
_interunit = "YOUR_INTERSTITIAL_AD_UNIT_ID";
_adloader = "adloader";
_splashtimer = new anywheresoftware.b4a.objects.Timer();
_callable = false;
return "";
}
/**
 * Opens the td_history activity.
 */
public static String  _sbd_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.processBA,td_history.getObject());
return "";
}
/**
 * Calls TextView.setShadowLayer by reflection with (radius, dx, dy, color). The parameter type
 * names select the matching overload.
 */
public static String  _settextshadow(ConcreteViewWrapper _ctextview,float _radius,float _dx,float _dy,int _shadowcolor) throws Exception{
Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_ctextview.getObject());
_r.RunMethod4("setShadowLayer",new Object[]{(Object)(_radius),(Object)(_dx),(Object)(_dy),(Object)(_shadowcolor)},new String[]{"java.lang.float","java.lang.float","java.lang.float","java.lang.int"});
return "";
}
/**
 * Sets the chosen app's package as the intent's component, so the intent goes straight to it
 * without another chooser.
 */
public static String  _share_applicationchose(String _apppackage,anywheresoftware.b4a.objects.IntentWrapper _content) throws Exception{
_content.SetComponent(_apppackage);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_content.getObject()));
return "";
}
/**
 * Cancelling the share chooser only writes a log line.
 */
public static String  _share_oncancel() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("33932161","Cancel click",0);
return "";
}
/**
 * Share button: builds and shows the share chooser.
 */
public static String  _sharebtn_click() throws Exception{
_makeintent();
return "";
}
/**
 * Hides the splash panel if this run created it, and sets the status bar back to the header blue.
 * When it is not first creation the panel is not initialized and is left alone.
 */
public static String  _splashtimer_tick() throws Exception{
if (mostCurrent._splashpn.IsInitialized()) { 
mostCurrent._splashpn.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent._geral._set_statusbarcolor(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (13),(int) (71),(int) (161)));
return "";
}
/**
 * Opens the threed activity.
 */
public static String  _threedbtn_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.processBA,threed.getObject());
return "";
}
/**
 * Sets tip's static name to "3dtip" and opens tip.
 */
public static String  _thtip_click() throws Exception{
mostCurrent._tip._name  = "3dtip";
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.processBA,tip.getObject());
return "";
}
/**
 * Each tick starts a resumable state machine with a null parent. The code reaches parent only
 * through static fields such as _timer and mostCurrent, which Java resolves by type without
 * dereferencing the null value.
 */
public static void  _timer_tick() throws Exception{
ResumableSub_timer_tick rsub = new ResumableSub_timer_tick(null);
rsub.resume(processBA, null);
}
/**
 * Resumable state machine for one timer tick. The state field records where to continue after
 * Sleep, and resume re-enters the switch at that state.
 */
public static class ResumableSub_timer_tick extends BA.ResumableSub {
public ResumableSub_timer_tick(main parent) {
this.parent = parent;
}
main parent;
CSBuilder _cs = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // break re-enters the switch with the updated state. return leaves either at the end (state
    // -1) or while Sleep is pending, and Sleep later calls resume again.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// The timer is disabled first, so no second tick starts during the 500 ms sleep. _change at the
// end turns it back on.
parent._timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (true) break;

case 1:
this.state = 12;
// Only when the file's status was "On" does the tick check the time windows. Otherwise it goes
// straight to state 11 and on to _change.
if (parent._changeable) { 
this.state = 3;
}else {
this.state = 11;
}if (true) break;

case 3:
this.state = 4;
// Logs the current time before the window checks.
anywheresoftware.b4a.keywords.Common.LogImpl("33211267",anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow()),0);
anywheresoftware.b4a.keywords.Common.LogImpl("33211268","changeable",0);
if (true) break;

case 4:
// Morning session 09:20-12:01, afternoon session 13:50-16:30.
this.state = 9;
// The bounds are strict and use today's date. For example, 10:00 goes to state 6 and 15:00 to
// state 8. 13:00 or exactly 09:20:00 matches neither and goes to state 9.
if ((anywheresoftware.b4a.keywords.Common.DateTime.TimeParse("09:20:00")<anywheresoftware.b4a.keywords.Common.DateTime.getNow()) && (anywheresoftware.b4a.keywords.Common.DateTime.TimeParse("12:01:00")>anywheresoftware.b4a.keywords.Common.DateTime.getNow())) { 
this.state = 6;
}else if ((anywheresoftware.b4a.keywords.Common.DateTime.TimeParse("13:50:00")<anywheresoftware.b4a.keywords.Common.DateTime.getNow()) && (anywheresoftware.b4a.keywords.Common.DateTime.TimeParse("16:30:00")>anywheresoftware.b4a.keywords.Common.DateTime.getNow())) {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
// In the morning window, the live label and card 1's SET and VALUE are replaced with blanks. The
// blanks stay for about 500 ms before _change writes the file values back.
parent.mostCurrent._livelb.setText(BA.ObjectToCharSequence("  "));
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (13)).Append(BA.ObjectToCharSequence("SET")).Pop().Size((int) (15)).Append(BA.ObjectToCharSequence("\n")).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (25)).Append(BA.ObjectToCharSequence("    ")).PopAll();
parent.mostCurrent._setlb11.setText(BA.ObjectToCharSequence(_cs.getObject()));
_cs.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (13)).Append(BA.ObjectToCharSequence("VALUE")).Pop().Size((int) (15)).Append(BA.ObjectToCharSequence("\n")).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (25)).Append(BA.ObjectToCharSequence("    ")).PopAll();
parent.mostCurrent._valuelb11.setText(BA.ObjectToCharSequence(_cs.getObject()));
parent.mostCurrent._valuelb11.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// Sleep suspends the machine and returns. State 13 is where it continues, and that state leads
// through 9 to 12.
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (500));
this.state = 13;
return;
case 13:
this.state = 9;
;
 if (true) break;

case 8:
this.state = 9;
// In the afternoon window the same blanking applies to the live label and card 2's SET and VALUE,
// followed by the same 500 ms sleep.
parent.mostCurrent._livelb.setText(BA.ObjectToCharSequence(" "));
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (12)).Append(BA.ObjectToCharSequence("SET")).Pop().Size((int) (15)).Append(BA.ObjectToCharSequence("\n")).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (25)).Append(BA.ObjectToCharSequence("    ")).PopAll();
parent.mostCurrent._setlb22.setText(BA.ObjectToCharSequence(_cs.getObject()));
_cs.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (12)).Append(BA.ObjectToCharSequence("VALUE")).Pop().Size((int) (15)).Append(BA.ObjectToCharSequence("\n")).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (25)).Append(BA.ObjectToCharSequence("    ")).PopAll();
parent.mostCurrent._valuelb22.setText(BA.ObjectToCharSequence(_cs.getObject()));
parent.mostCurrent._valuelb22.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (500));
this.state = 14;
return;
case 14:
this.state = 9;
;
 if (true) break;

case 9:
this.state = 12;
;
 if (true) break;

case 11:
this.state = 12;
;
 if (true) break;

// Every path ends here. The state becomes -1 so the next pass returns, and _change redraws from
// the file and re-enables the timer. That gives a roughly 2500 ms cycle.
case 12:
this.state = -1;
;
_change();
if (true) break;

            }
        }
    }
}
/**
 * Tip button: opens the select_tip activity.
 */
public static String  _tipbtn_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.processBA,select_tip.getObject());
return "";
}
/**
 * Sets tip's static name to "2dtip" and opens tip.
 */
public static String  _twtip_click() throws Exception{
mostCurrent._tip._name  = "2dtip";
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.processBA,tip.getObject());
return "";
}
}
