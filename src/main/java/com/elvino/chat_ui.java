/*
 * Drives a public chat screen: a header bar, a four-field number panel read from the internal file
 * all, a message list, and an input box that follows the keyboard. The lifecycle methods at the
 * top build the BA runtime, wait for the first layout, then raise named events that reach the
 * underscore handlers below. Those handlers share state through static fields and mostCurrent.
 * Three httpjobs report to _jobdone, which renders new rows through _worker and stores the newest
 * message id in msid, so later reads ask only for newer rows. A 3000 ms timer keeps the panel
 * refreshed.
 */
package com.elvino;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements B4AActivity so the BA runtime can register menu items through addMenuItem and drive
 * this screen. At most one instance is meant to stay alive, and mostCurrent tracks it.
 */
public class chat_ui extends Activity implements B4AActivity {
	/**
	 * Points at the instance that last ran onCreate or onResume, and is cleared in onPause. Every
	 * static handler below reaches its views through this field.
	 */
	public static chat_ui mostCurrent;
	/**
	 * Set once WaitForLayout has seen a non-zero width, and reset in each onCreate so the poll
	 * runs again for the new layout.
	 */
	static boolean afterFirstLayout;
    /**
     * True until the first activity_create of the process has been raised. It is passed to
     * _activity_create as the first-time flag and cleared right after.
     */
    static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime created by the first onCreate and reused by later instances. It routes
	 * events to handlers by their lowercase name.
	 */
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
	java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. A later onCreate can finish it
     * without this field keeping it alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Lazily cached answer to whether an activity_keypress handler exists; null means it has not
     * been looked up yet.
     */
    private Boolean onKeySubExist = null;
    /**
     * Same lazy cache for activity_keyup.
     */
    private Boolean onKeyUpSubExist = null;
	/**
	 * Set true in _activity_resume and false in _activity_pause, tracking whether the screen is in
	 * the foreground.
	 */
	public static boolean _callable = false;
	/**
	 * Row height left by the last call to _readme1 or _readother1. _worker passes it as the height
	 * of the row it has just built.
	 */
	public static int _hhhh = 0;
	/**
	 * Latest visible height reported by the keyboard height event. The input box is placed so its
	 * bottom sits at or just above this value.
	 */
	public static int _imheight = 0;
	/**
	 * Upper limit on the input box height, set in _activity_create to six times the measured
	 * height of the one-line hint.
	 */
	public static int _edtheight = 0;
	public static httpjob _messreader = null;
	/**
	 * Height of the number panel, recomputed by _numbpanel from its measured text. The list layout
	 * and the input-box layout both subtract it.
	 */
	public static int _numpnheight = 0;
	/**
	 * Fires _tmp_tick every 3000 ms once _activity_create enables it.
	 */
	public static anywheresoftware.b4a.objects.Timer _tmp = null;
	public static adr.stringfunctions.stringfunctions _sf = null;
	/**
	 * Set by _sendbtn_click after a message is posted. The next successful reader completion
	 * scrolls to the newest row and clears it.
	 */
	public static boolean _sending = false;
	/**
	 * Job names compared in _jobdone to tell the three jobs apart; their values are set in
	 * _process_globals.
	 */
	public static String  _reader = "";
	public static String _sendr = "";
	/**
	 * Fetches message rows. Its completion renders them and records the newest id.
	 */
	public static httpjob _readjob = null;
	/**
	 * Posts a new message. Its completion triggers another read.
	 */
	public static httpjob _sendjob = null;
	/**
	 * Downloads the panel data that _jobdone writes to the internal file all.
	 */
	public static httpjob _liveloader = null;
	public static String _liveload = "";
	public anywheresoftware.b4a.keywords.Common __c = null;
	public anywheresoftware.b4a.objects.LabelWrapper _setlb = null;
	public anywheresoftware.b4a.objects.LabelWrapper _valuelb = null;
	public anywheresoftware.b4a.objects.LabelWrapper _livelb = null;
	public anywheresoftware.b4a.objects.LabelWrapper _twodlb = null;
	/**
	 * Message list. Each row is added with its smsid as the item value.
	 */
	public customlistview _clv = null;
	public anywheresoftware.b4a.objects.IME _ime = null;
	/**
	 * Bottom panel holding the input field, the send button and a 1dip divider line.
	 */
	public anywheresoftware.b4a.objects.PanelWrapper _edtbase = null;
	public anywheresoftware.b4a.objects.EditTextWrapper _edt = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _sendbtn = null;
	/**
	 * Web view showing the loading animation until _mphide hides it after the first reader reply.
	 */
	public anywheresoftware.b4a.objects.WebViewWrapper _pbimg = null;
	/**
	 * Header bar, 60dip tall, holding the back button, the title and, when a user file exists, the
	 * profile image.
	 */
	public anywheresoftware.b4a.objects.PanelWrapper _pbar = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _backbtn = null;
	public anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper _inter = null;
	public anywheresoftware.b4a.objects.LabelWrapper _titlelb = null;
	public b4a.example.dateutils _dateutils = null;
	public main _main = null;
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
	public chatservice _chatservice = null;
	public chatui _chatui = null;
	public tipservice _tipservice = null;
	public tipservices _tipservices = null;
	public firebasemessaging _firebasemessaging = null;
	public httputils2service _httputils2service = null;
	/**
	 * Creates the process-wide BA the first time. On later creations it instead finishes the
	 * previous paused instance, so only one stays alive. The BA is marked paused until
	 * afterFirstLayout resumes it. WaitForLayout is queued so the handlers only run once the root
	 * layout has a size.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first creation in a process builds processBA and loads the handler table, so
		// static handler state carries over between instances.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.elvino", "com.elvino.chat_ui");
			processBA.loadHtSubs(this.getClass());
	        // The device density is stored once, so dip values convert to pixels the same way
	        // everywhere.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// Skips the finish when the remembered instance has already been collected or is this
			// same object.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (chat_ui).");
				p.finish();
			}
		}
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Android only accepts window feature requests before setContentView, so the title bar is
		// removed here, ahead of the layout.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
		// Clears the old activity-scope BA so no event addresses views of a previous instance
		// until afterFirstLayout installs a new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll is posted here only when startFromActivity returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a measured width, then pins its layout params to
	 * the measured size and continues with afterFirstLayout. It stops quietly if the layout step
	 * already happened or no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// A width of 0 means Android has not measured the layout yet, so the check is retried
			// after 5 ms.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured size into the layout params so the root keeps that size from now
			// on.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Runs the create sequence once the layout size is known: it builds the activity-scope BA,
	 * runs process and activity globals, raises activity_create with isFirst, then
	 * activity_resume. The mostCurrent checks drop the work when a newer instance has taken over
	 * in the meantime.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.elvino", "com.elvino.chat_ui");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter so ids for this activity's views start again from zero.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the runtime is told about this activity first, and SHELL is raised only on
        // the first creation of the process.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.elvino.chat_ui", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Runs the process-level initializer on the package's main class by reflection.
        initializeProcessGlobals();
        // Globals must run before activity_create, because they create the view wrappers that
        // _activity_create initializes.
        initializeGlobals();
        
        BA.LogInfo("** Activity (chat_ui) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the first create, so every later instance sees false.
		isFirst = false;
		// If another instance became current while activity_create ran, resume is not raised for
		// this one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (chat_ui) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection so the menu is rebuilt from any items
        // added during activity_create.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Collects menu items added by handlers. The list is created on first use and read by
	 * onCreateOptionsMenu.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action-bar home button by reflection when an activity_actionbarhomeclick handler
	 * exists. An oncreateoptionsmenu hook can take over entirely; otherwise each collected item is
	 * added with its icon, action-bar placement and a click listener. Returning false when there
	 * are no items tells Android to show no menu.
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
		try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
				Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
					getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lowercased because handlers are looked up by lowercase name; a click
			// then raises <name>_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 /**
  * Routes the action-bar home button to activity_actionbarhomeclick; other items fall back to the
  * default handling.
  */
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
/**
 * Runs the onprepareoptionsmenu hook and returns true, so the menu is shown.
 */
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 /**
  * Forwards start and stop to registered hooks only; no handler event is raised.
  */
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    /**
     * Raises activity_windowfocuschanged only when such a handler exists.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Click listener bound to one menu item's event name. It raises the event from the UI thread
	 * with the item title as sender and reports the click as handled.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns the class passed as the event target when jobs and the list are bound to this
     * activity.
     */
    public static Class<?> getObject() {
		return chat_ui.class;
	}
	/**
	 * Key-down path: a hook can claim the key first, then activity_keypress is consulted if it
	 * exists. On API 18 and above, Back is handled on a later message and reported as consumed at
	 * once. Other keys are handled directly, and false lets Android apply its default.
	 */
	private Boolean onKeyDownHandler(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return false;
	}
	/**
	 * Raises activity_keypress. A true or null result consumes the key, and a false result for
	 * Back finishes the activity.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null result is treated the same as true, so the key counts as consumed.
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (onKeyDownHandler(keyCode, event))
			return true;
		else
			return super.onKeyDown(keyCode, event);
	}
	/**
	 * Key-up counterpart: the hook goes first, then activity_keyup if present. A true or null
	 * result from it consumes the key.
	 */
	private Boolean onKeyUpHandler(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return false;
	}
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (onKeyUpHandler(keyCode, event))
            return true;
        else
	    	return super.onKeyUp(keyCode, event);
	}
	/**
	 * Stores the new intent so later getIntent calls see it, then notifies hooks.
	 */
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Raises activity_pause only for the current, fully created instance, passing whether the
     * activity is finishing. Afterwards mostCurrent is cleared, and a non-finishing instance is
     * remembered in previousOne so a later onCreate can finish it.
     */
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null when pause arrives before afterFirstLayout has run; no create event
        // was raised, so no pause is raised either.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Any open message box is closed first so it does not outlive the activity.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (chat_ui) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Marks processBA paused; afterFirstLayout or ResumeMessage clears this again.
        processBA.setActivityPaused(true);
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
	/**
	 * Clears previousOne so a destroyed instance is not finished again.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Makes this instance current. When creation has already finished, activity_resume is posted
     * to run after the current message; otherwise afterFirstLayout raises it.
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
     * Delivers activity_resume later, and only if the same instance is still current. A pause in
     * between therefore cancels it.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// A null or different current instance means this resume is stale, so it is dropped.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (chat_ui) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * Passes the result to processBA and then to hooks. Hooks receive only the request and result
	 * codes, not the intent.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }
	/**
	 * Raises globals, which lands in _globals and creates fresh view wrappers for this instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult per permission, with true when the matching
     * grantResults entry is PERMISSION_GRANTED. Both arrays are walked by the same index.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }

/**
 * Looks up initializeProcessGlobals on the package's main class by reflection. Any failure is
 * rethrown unchecked, which aborts creation.
 */
public static void initializeProcessGlobals() {
        try {
                Class<?> c = Class.forName(BA.applicationContext.getPackageName() + ".main");
                c.getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
}
/**
 * Builds the screen from top to bottom, sized from 100%x, 100%y and dip values: header, number
 * panel, message list, input box and loading animation. It also binds the three jobs to this
 * activity, starts the interstitial load and deletes msid so the first read fetches the newest 20
 * rows. The refresh timer is enabled last.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.drawable.StateListDrawable _sld = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd2 = null;
anywheresoftware.b4a.objects.collections.JSONParser _json = null;
anywheresoftware.b4a.objects.collections.List _ls = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
de.donmanfred.VectorDrawablesWrapper _ic2 = null;
de.donmanfred.VectorDrawablesWrapper _ic = null;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
int _pbby = 0;
int _pbbx = 0;
// Binding the jobs to chat_ui makes their completions call _jobdone in this class; _activity_pause
// rebinds two of them to the starter.
_readjob._initialize(processBA,_reader,chat_ui.getObject());
_sendjob._initialize(processBA,_sendr,chat_ui.getObject());
_liveloader._initialize(processBA,_liveload,chat_ui.getObject());
// The interstitial unit comes from main. _inter_receivead shows the ad once it has loaded, and
// _inter_failedtoreceivead retries a failed load.
mostCurrent._inter.Initialize(mostCurrent.activityBA,"inter",mostCurrent._main._interunit);
mostCurrent._inter.LoadAd();
_sf._initialize(processBA);
mostCurrent._geral._set_statusbarcolor(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (13),(int) (71),(int) (161)));
mostCurrent._pbar.Initialize(mostCurrent.activityBA,"");
// The header spans the full width and is 60dip tall at the very top.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pbar.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
mostCurrent._pbar.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (13),(int) (71),(int) (161)));
mostCurrent._pbar.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
mostCurrent._backbtn.Initialize(mostCurrent.activityBA,"backbtn");
// Back button background: a translucent colour while pressed, transparent in every other state.
_sld = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_sld.Initialize();
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (180));
_cd2 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd2.Initialize((int) (0xbc0185ff),(int) (180));
_sld.AddState(android.R.attr.state_pressed,(android.graphics.drawable.Drawable)(_cd2.getObject()));
_sld.AddCatchAllState((android.graphics.drawable.Drawable)(_cd.getObject()));
mostCurrent._backbtn.setBackground((android.graphics.drawable.Drawable)(_sld.getObject()));
mostCurrent._titlelb.Initialize(mostCurrent.activityBA,"titlelb");
mostCurrent._titlelb.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._titlelb.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
// The back button is a square inset 5dip on each side: 60dip minus 10dip gives 50dip for both
// width and height.
mostCurrent._pbar.AddView((android.view.View)(mostCurrent._backbtn.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (mostCurrent._pbar.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),(int) (mostCurrent._pbar.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
// The title starts 5dip right of the back button and fills the remaining width. For example, 5dip
// of left margin plus 50dip of width places it at 60dip.
mostCurrent._pbar.AddView((android.view.View)(mostCurrent._titlelb.getObject()),(int) (mostCurrent._backbtn.getWidth()+mostCurrent._backbtn.getLeft()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (mostCurrent._pbar.getWidth()-(mostCurrent._backbtn.getWidth()+mostCurrent._backbtn.getLeft()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)))),(int) (mostCurrent._pbar.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
mostCurrent._titlelb.setText(BA.ObjectToCharSequence("Public Chat"));
mostCurrent._backbtn.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME());
mostCurrent._backbtn.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf060))));
mostCurrent._titlelb.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._backbtn.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// With msid gone, _activity_resume calls _readall instead of _readnew, so the list is rebuilt from
// the latest 20 rows.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"msid")) { 
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"msid");
 };
mostCurrent._ime.Initialize("ime");
// Registers for keyboard height changes, which are delivered to _ime_heightchanged.
mostCurrent._ime.AddHeightChangedEvent(mostCurrent.activityBA);
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("Public Chat"));
mostCurrent._clv._initialize(mostCurrent.activityBA,chat_ui.getObject(),"clv");
mostCurrent._clv._asview().setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._clv._defaultpresscolor = anywheresoftware.b4a.keywords.Common.Colors.Transparent;
// Panel data comes from the cached all file. Any failure while reading or parsing falls back to a
// placeholder panel in the catch below.
try {
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"all")) { 
_json = new anywheresoftware.b4a.objects.collections.JSONParser();
_json.Initialize(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"all"));
_ls = new anywheresoftware.b4a.objects.collections.List();
_ls = _json.NextArray();
// An empty array logs and shows placeholders instead of reading item 0.
if (_ls.getSize()>0) { 
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_ls.Get((int) (0))));
// When status is On, the clock picks the key set: the 1200 keys strictly between 09:30 and 13:50,
// the 430 keys otherwise. Any other status also uses the 430 keys.
if ((_m.Get((Object)("status"))).equals((Object)("On"))) { 
// TimeParse gives today's moment at that clock value, so these tests compare now with fixed times
// of day in the zone set by _process_globals.
if (anywheresoftware.b4a.keywords.Common.DateTime.getNow()>anywheresoftware.b4a.keywords.Common.DateTime.TimeParse("09:30:00") && anywheresoftware.b4a.keywords.Common.DateTime.getNow()<anywheresoftware.b4a.keywords.Common.DateTime.TimeParse("13:50:00")) { 
// _numbpanel runs before _numpnheight is read as the height argument, so the panel gets its own
// recomputed height. The y adds the header's top, which is 0, so it matches the other branches.
mostCurrent._activity.AddView((android.view.View)(_numbpanel(BA.ObjectToString(_m.Get((Object)("1200set"))),BA.ObjectToString(_m.Get((Object)("1200value"))),BA.ObjectToString(_m.Get((Object)("live"))),BA.ObjectToString(_m.Get((Object)("1200")))).getObject()),(int) (0),(int) (mostCurrent._pbar.getHeight()+mostCurrent._pbar.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),_numpnheight);
 }else if(anywheresoftware.b4a.keywords.Common.DateTime.getNow()>anywheresoftware.b4a.keywords.Common.DateTime.TimeParse("13:50:00") && anywheresoftware.b4a.keywords.Common.DateTime.getNow()<anywheresoftware.b4a.keywords.Common.DateTime.TimeParse("16:30:00")) { 
mostCurrent._activity.AddView((android.view.View)(_numbpanel(BA.ObjectToString(_m.Get((Object)("430set"))),BA.ObjectToString(_m.Get((Object)("430value"))),BA.ObjectToString(_m.Get((Object)("live"))),BA.ObjectToString(_m.Get((Object)("430")))).getObject()),(int) (0),(int) (mostCurrent._pbar.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),_numpnheight);
 }else {
mostCurrent._activity.AddView((android.view.View)(_numbpanel(BA.ObjectToString(_m.Get((Object)("430set"))),BA.ObjectToString(_m.Get((Object)("430value"))),BA.ObjectToString(_m.Get((Object)("live"))),BA.ObjectToString(_m.Get((Object)("430")))).getObject()),(int) (0),(int) (mostCurrent._pbar.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),_numpnheight);
 };
 }else {
mostCurrent._activity.AddView((android.view.View)(_numbpanel(BA.ObjectToString(_m.Get((Object)("430set"))),BA.ObjectToString(_m.Get((Object)("430value"))),BA.ObjectToString(_m.Get((Object)("live"))),BA.ObjectToString(_m.Get((Object)("430")))).getObject()),(int) (0),(int) (mostCurrent._pbar.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),_numpnheight);
 };
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("311927617","why here",0);
mostCurrent._activity.AddView((android.view.View)(_numbpanel("----","----","--","--").getObject()),(int) (0),(int) (mostCurrent._pbar.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),_numpnheight);
 };
 }else {
// With no all file yet, a placeholder panel is shown; the timer later requests the data.
mostCurrent._activity.AddView((android.view.View)(_numbpanel("----","----","--","--").getObject()),(int) (0),(int) (mostCurrent._pbar.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),_numpnheight);
 };
 } 
       catch (Exception e63) {
			// Stores the exception so LastException can report it in the log line that follows.
			processBA.setLastException(e63);mostCurrent._activity.AddView((android.view.View)(_numbpanel("----","----","--","--").getObject()),(int) (0),(int) (mostCurrent._pbar.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),_numpnheight);
anywheresoftware.b4a.keywords.Common.LogImpl("311927625",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA))+">>>>>>>>>>>",0);
 };
// The list is added at y = _numpnheight, with a height of 100%y minus the 60dip input box, the
// panel, the header and 5dip. _adjustscv later resets its top and height from the input box
// position.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._clv._asview().getObject()),(int) (0),_numpnheight,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))+_numpnheight+mostCurrent._pbar.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)))));
mostCurrent._edtbase.Initialize(mostCurrent.activityBA,"");
// The input box is 60dip tall and sits flush with the bottom of the screen until the keyboard
// moves it.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._edtbase.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
mostCurrent._edt.Initialize(mostCurrent.activityBA,"edt");
// The edit field is inset 5dip, leaving 60dip on the right for the send button and 10dip of the
// box height.
mostCurrent._edtbase.AddView((android.view.View)(mostCurrent._edt.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (mostCurrent._edtbase.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))),(int) (mostCurrent._edtbase.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (182),(int) (182),(int) (182)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
mostCurrent._edt.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
// Places the box as if the keyboard had reported the full screen height; this also runs _adjustscv
// to size the list.
_ime_heightchanged(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA),(int) (0));
mostCurrent._edt.setHint("Type Your Message");
mostCurrent._edt.setTextSize((float) (18));
// Cap = 6 × the height of one line of hint text. For example, a 40px line gives 240px, beyond
// which _edt_textchanged stops growing the box.
_edtheight = (int) (new anywheresoftware.b4a.objects.StringUtils().MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._edt.getObject()),BA.ObjectToCharSequence("Type Your Message"))*6);
mostCurrent._sendbtn.Initialize(mostCurrent.activityBA,"sendbtn");
// The send button starts with the zzz_thumb_up vector, green while pressed and blue otherwise;
// _edt_textchanged switches between this and zzz_send.
_ic2 = new de.donmanfred.VectorDrawablesWrapper();
_ic2.Initialize(processBA,"zzz_thumb_up");
_ic2.setColorFilter(anywheresoftware.b4a.keywords.Common.Colors.Blue);
_ic = new de.donmanfred.VectorDrawablesWrapper();
_ic.Initialize(processBA,"zzz_thumb_up");
_ic.setColorFilter(anywheresoftware.b4a.keywords.Common.Colors.Green);
_sld = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_sld.Initialize();
_sld.AddState(android.R.attr.state_pressed,(android.graphics.drawable.Drawable)(_ic.getCurrent()));
_sld.AddCatchAllState((android.graphics.drawable.Drawable)(_ic2.getCurrent()));
mostCurrent._sendbtn.setBackground((android.graphics.drawable.Drawable)(_sld.getObject()));
mostCurrent._sendbtn.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// The button is 40dip square, 50dip from the right edge and 10dip from the top of the box.
mostCurrent._edtbase.AddView((android.view.View)(mostCurrent._sendbtn.getObject()),(int) (mostCurrent._edtbase.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
// Adds a 1dip grey line across the top of the input box.
mostCurrent._edtbase.AddView((android.view.View)(_p.getObject()),(int) (0),(int) (0),mostCurrent._edtbase.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_p.setColor((int) (0xffc8c8c8));
// Centres the 70dip loader. For example, 100%y = 1920px and 70dip = 175px give (1920 − 175) / 2 =
// 872.5, truncated to 872.
_pbby = (int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)))/(double)2);
_pbbx = (int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)))/(double)2);
mostCurrent._pbimg.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pbimg.getObject()),_pbbx,_pbby,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)));
// loader.txt is an HTML template; its placeholder AAAAA is replaced with the asset path of the
// GIF.
mostCurrent._pbimg.LoadHtml(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"loader.txt").replace("AAAAA","file:///android_asset/pbb.gif"));
mostCurrent._pbimg.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// The timer ticks every 3000 ms into _tmp_tick. Enabling it last means the panel labels already
// exist when the first tick fires.
_tmp.Initialize(processBA,"tmp",(long) (3000));
_tmp.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Marks the screen as not in the foreground, rebinds the send and read jobs to the starter so
 * their completions go there instead of to this activity, and stops chatservice.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
_callable = anywheresoftware.b4a.keywords.Common.False;
_sendjob._initialize(processBA,_sendr,mostCurrent._starter.getObject());
_readjob._initialize(processBA,_reader,mostCurrent._starter.getObject());
anywheresoftware.b4a.keywords.Common.StopService(processBA,(Object)(mostCurrent._chatservice.getObject()));
return "";
}
/**
 * On every resume: sets the banner unit in main and adds the user's round profile image to the
 * header when the user file exists. It then rebinds the jobs to this activity and starts a read,
 * which is incremental when msid exists.
 */
public static String  _activity_resume() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _pfimg = null;
ir.aghajari.retrofitglide.Amir_Glide _timg = null;
anywheresoftware.b4a.objects.collections.JSONParser _json = null;
anywheresoftware.b4a.objects.collections.List _ls = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
mostCurrent._main._bannerunit = "ca-app-pub-0000000000000000/0000000000";
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"user")) { 
_pfimg = new anywheresoftware.b4a.objects.ImageViewWrapper();
_pfimg.Initialize(mostCurrent.activityBA,"pfimg");
// The image sits at the right of the header at x = header width − (header height + 5dip). It is
// 50dip square for a 60dip header.
mostCurrent._pbar.AddView((android.view.View)(_pfimg.getObject()),(int) (mostCurrent._pbar.getWidth()-(mostCurrent._pbar.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (mostCurrent._pbar.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),(int) (mostCurrent._pbar.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
_timg = new ir.aghajari.retrofitglide.Amir_Glide();
_timg.Initializer(processBA).Default();
_json = new anywheresoftware.b4a.objects.collections.JSONParser();
_json.Initialize(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"user"));
_ls = new anywheresoftware.b4a.objects.collections.List();
_ls = _json.NextArray();
_m = new anywheresoftware.b4a.objects.collections.Map();
// Takes item 0 of the JSON array in user. Its pf field is the image source that Glide loads with a
// circle crop.
_m.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_ls.Get((int) (0))));
_timg.Load(_m.Get((Object)("pf"))).Apply((_timg.getRO()).CircleCrop()).Into((android.widget.ImageView)(_pfimg.getObject()));
 };
// Set true while resumed; _activity_pause sets it back to false.
_callable = anywheresoftware.b4a.keywords.Common.True;
_readjob._initialize(processBA,_reader,chat_ui.getObject());
_sendjob._initialize(processBA,_sendr,chat_ui.getObject());
// With msid present, only rows after the stored id are requested; without it, the newest 20.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"msid")) { 
_readnew(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"msid"));
 }else {
_readall();
 };
return "";
}
/**
 * Sets the list's top and height so it fills the space between the header plus panel and the input
 * box. After Sleep(0) it scrolls to the last row.
 */
public static void  _adjustscv() throws Exception{
ResumableSub_adjustscv rsub = new ResumableSub_adjustscv(null);
rsub.resume(processBA, null);
}
/**
 * Resumable sub: state 0 lays out and sleeps, and state 1 runs when Sleep(0) resumes it, then
 * scrolls. The parent is null, yet parent.mostCurrent and parent._numpnheight work because Java
 * resolves static members by the reference's type without dereferencing it.
 */
public static class ResumableSub_adjustscv extends BA.ResumableSub {
public ResumableSub_adjustscv(chat_ui parent) {
this.parent = parent;
}
chat_ui parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
return;

case 0:
this.state = -1;
// Top = panel + 5dip + header. At density 2 with a 140px panel that is 140 + 10 + 120 = 270px.
parent.mostCurrent._clv._asview().setTop(parent._numpnheight+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))+parent.mostCurrent._pbar.getHeight());
// The height ends 5dip above the input box: base top − (panel + 10dip + header). For example, a
// base top of 1700 gives 1700 − (140 + 20 + 120) = 1420, ending at 1690.
parent.mostCurrent._clv._asview().setHeight((int) (parent.mostCurrent._edtbase.getTop()-(parent._numpnheight+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))+parent.mostCurrent._pbar.getHeight())));
// Sleep(0) lets the new size take effect before the jump to the last row.
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (0));
this.state = 1;
return;
case 1:
this.state = -1;
parent.mostCurrent._clv._jumptoitem(parent.mostCurrent._clv._getsize()-1);
if (true) break;
}
}
}
}
/**
 * Places the list directly under the header and panel, with no 5dip gap, then scrolls to the last
 * row.
 */
public static String  _ajustatamanho_clv() throws Exception{
mostCurrent._clv._asview().setTop(_numpnheight+mostCurrent._pbar.getHeight());
mostCurrent._clv._jumptoitem(mostCurrent._clv._getsize()-1);
return "";
}
/**
 * The back button closes this screen.
 */
public static String  _backbtn_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Resets the box when the text is blank and swaps the send-button icon: zzz_send while there is
 * text, zzz_thumb_up when empty. It then grows the box with the text, up to the _edtheight cap.
 */
public static String  _edt_textchanged(String _old,String _new) throws Exception{
int _h = 0;
de.donmanfred.VectorDrawablesWrapper _ic2 = null;
de.donmanfred.VectorDrawablesWrapper _ic = null;
anywheresoftware.b4a.objects.drawable.StateListDrawable _sld = null;
// Blank text restores the 60dip box and the 50dip field, and places the box 1%y above the keyboard
// line.
if ((mostCurrent._edt.getText()).trim().equals("")) { 
mostCurrent._edtbase.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
mostCurrent._edt.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._clv._jumptoitem(mostCurrent._clv._getsize()-1);
mostCurrent._edtbase.SetLayout(mostCurrent._edtbase.getLeft(),(int) (_imheight-mostCurrent._edtbase.getHeight()-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)),mostCurrent._edtbase.getWidth(),mostCurrent._edtbase.getHeight());
 };
// Whitespace-only text counts as empty here, so the thumb-up icon stays.
if (_new.trim().length()>0) { 
_ic2 = new de.donmanfred.VectorDrawablesWrapper();
_ic2.Initialize(processBA,"zzz_send");
_ic2.setColorFilter(anywheresoftware.b4a.keywords.Common.Colors.Blue);
_ic = new de.donmanfred.VectorDrawablesWrapper();
_ic.Initialize(processBA,"zzz_send");
_ic.setColorFilter(anywheresoftware.b4a.keywords.Common.Colors.Green);
_sld = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_sld.Initialize();
_sld.AddState(android.R.attr.state_pressed,(android.graphics.drawable.Drawable)(_ic.getCurrent()));
_sld.AddCatchAllState((android.graphics.drawable.Drawable)(_ic2.getCurrent()));
mostCurrent._sendbtn.setBackground((android.graphics.drawable.Drawable)(_sld.getObject()));
 }else {
_ic2 = new de.donmanfred.VectorDrawablesWrapper();
_ic2.Initialize(processBA,"zzz_thumb_up");
_ic2.setColorFilter(anywheresoftware.b4a.keywords.Common.Colors.Blue);
_ic = new de.donmanfred.VectorDrawablesWrapper();
_ic.Initialize(processBA,"zzz_thumb_up");
_ic.setColorFilter(anywheresoftware.b4a.keywords.Common.Colors.Green);
_sld = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_sld.Initialize();
_sld.AddState(android.R.attr.state_pressed,(android.graphics.drawable.Drawable)(_ic.getCurrent()));
_sld.AddCatchAllState((android.graphics.drawable.Drawable)(_ic2.getCurrent()));
mostCurrent._sendbtn.setBackground((android.graphics.drawable.Drawable)(_sld.getObject()));
 };
// Measures the whole new text at the field's width. At density 2 (60dip = 120px) with a 300px cap:
// h = 150 grows the box to 170px, h = 100 only refits the list, and h = 320 changes nothing.
_h = (int) (new anywheresoftware.b4a.objects.StringUtils().MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._edt.getObject()),BA.ObjectToCharSequence(_new)));
// Above the cap no branch runs, so the box keeps its last height.
if (_h<=_edtheight) { 
if (_h>anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))) { 
mostCurrent._edtbase.setHeight((int) (_h+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
mostCurrent._edt.setHeight(_h);
// The grown box sits with its bottom on the keyboard line, without the 1%y gap, and the field
// restarts 5dip from the box's top.
mostCurrent._edtbase.setTop((int) (_imheight-mostCurrent._edtbase.getHeight()));
mostCurrent._edt.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
_adjustscv();
 }else {
// Text under 60dip keeps the box size; only the list height is refitted to end 5dip above the box.
mostCurrent._clv._asview().setHeight((int) (mostCurrent._edtbase.getTop()-(_numpnheight+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))+mostCurrent._pbar.getHeight())));
 };
 };
return "";
}
/**
 * Creates fresh wrappers for every view held per instance; _activity_create and _numbpanel
 * initialize them later.
 */
public static String  _globals() throws Exception{
mostCurrent._setlb = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._valuelb = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._livelb = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._twodlb = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._clv = new customlistview();
mostCurrent._ime = new anywheresoftware.b4a.objects.IME();
mostCurrent._edtbase = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._edt = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._sendbtn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._pbimg = new anywheresoftware.b4a.objects.WebViewWrapper();
mostCurrent._pbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._backbtn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._inter = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper();
mostCurrent._titlelb = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
public static String  _hide_() throws Exception{
mostCurrent._edt.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtbase.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
mostCurrent._edt.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
return "";
}
/**
 * Remembers the new visible height and moves the box so its bottom is 1%y above it, then refits
 * the list with _adjustscv. For example, height 1600, box 120 and 1%y = 18 give a top of 1462.
 */
public static String  _ime_heightchanged(int _newheight,int _oldheight) throws Exception{
_imheight = _newheight;
if (_imheight>0) { 
mostCurrent._edtbase.SetLayout(mostCurrent._edtbase.getLeft(),(int) (_imheight-mostCurrent._edtbase.getHeight()-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)),mostCurrent._edtbase.getWidth(),mostCurrent._edtbase.getHeight());
 }else {
mostCurrent._edtbase.SetLayout(mostCurrent._edtbase.getLeft(),(int) (_imheight-mostCurrent._edtbase.getHeight()-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)),mostCurrent._edtbase.getWidth(),mostCurrent._edtbase.getHeight());
 };
_adjustscv();
return "";
}
/**
 * A failed interstitial load is retried at once by loading again.
 */
public static String  _inter_failedtoreceivead(String _error) throws Exception{
mostCurrent._inter.LoadAd();
return "";
}
/**
 * The interstitial is shown as soon as it has loaded.
 */
public static String  _inter_receivead() throws Exception{
mostCurrent._inter.Show();
return "";
}
/**
 * Receives every finished httpjob bound to this class and runs the resumable sub below.
 */
public static void  _jobdone(httpjob _job) throws Exception{
ResumableSub_JobDone rsub = new ResumableSub_JobDone(null,_job);
rsub.resume(processBA, null);
}
/**
 * Failed jobs end at once. For reader it starts the liveload download, renders rows through
 * _worker, stores the last row's smsid in msid, saves the reply to mess.json and hides the loader.
 * For sender it rebinds the read job and reads again. For liveload it saves the reply to all,
 * waits 3 s, then reads, so reader and liveload form a polling loop. Exceptions end the sub,
 * recorded.
 */
public static class ResumableSub_JobDone extends BA.ResumableSub {
public ResumableSub_JobDone(chat_ui parent,httpjob _job) {
this.parent = parent;
this._job = _job;
}
chat_ui parent;
httpjob _job;
anywheresoftware.b4a.objects.collections.JSONParser _json = null;
anywheresoftware.b4a.objects.collections.List _ls = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _m = null;
/**
 * Step and limit for the loop in states 13 to 15 that writes msid.
 */
int step10;
int limit10;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
try {
switch (state) {
case -1:
return;

case 0:
// catchState 41 makes any exception below end the sub instead of propagating.
this.state = 42;
this.catchState = 41;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 41;
if (true) break;

case 4:
this.state = 39;
// An unsuccessful job goes straight to state 39 and ends; nothing is rendered or retried here.
if (_job._success) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 38;
// switchObjectToInt returns the index of the matching name: 0 for reader, 1 for sender, 2 for
// liveload. Any other name falls through to state 38 and ends.
switch (BA.switchObjectToInt(_job._jobname,parent._reader,parent._sendr,parent._liveload)) {
case 0: {
this.state = 9;
if (true) continue;
}
case 1: {
this.state = 23;
if (true) continue;
}
case 2: {
this.state = 31;
if (true) continue;
}
}
if (true) break;

case 9:
this.state = 10;
// The liveload download starts before the rows are processed. Its completion, plus a 3 s wait,
// triggers the next read.
parent._liveloader._download(parent._sf._vv3(parent._sf._vv3(parent.mostCurrent._main._site))+"live.php");
_json = new anywheresoftware.b4a.objects.collections.JSONParser();
_json.Initialize(_job._getstring());
_ls = new anywheresoftware.b4a.objects.collections.List();
_ls = _json.NextArray();
// _worker runs before msid is rewritten, so it filters against the id stored by the previous read.
parent._worker(_job._getstring());
if (true) break;

case 10:
this.state = 17;
if (_ls.getSize()>0) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
if (true) break;

case 13:
this.state = 16;
step10 = 1;
// Loops i from 0 to size − 1, and each pass overwrites msid, so the last row's smsid remains. Both
// queries return ascending smsid, so that is the newest id.
limit10 = (int) (_ls.getSize()-1);
_i = (int) (0) ;
this.state = 43;
if (true) break;

case 43:
this.state = 16;
if ((step10 > 0 && _i <= limit10) || (step10 < 0 && _i >= limit10)) this.state = 15;
if (true) break;

case 44:
this.state = 43;
_i = ((int)(0 + _i + step10)) ;
if (true) break;

case 15:
this.state = 44;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_ls.Get(_i)));
anywheresoftware.b4a.keywords.Common.LogImpl("313303820",BA.ObjectToString(_m.Get((Object)("smsid"))),0);
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"msid",BA.ObjectToString(_m.Get((Object)("smsid"))));
if (true) break;

case 16:
this.state = 17;
if (true) break;

case 17:
this.state = 18;
anywheresoftware.b4a.keywords.Common.LogImpl("313303824",_job._getstring()+">>>>>>>>>",0);
// The raw reply is kept in mess.json.
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"mess.json",_job._getstring());
parent._mphide();
if (true) break;

case 18:
this.state = 21;
// After a send, the reply to the follow-up read scrolls to the newest row and ends the sending
// state.
if (parent._sending) { 
this.state = 20;
}if (true) break;

case 20:
this.state = 21;
parent._readlast();
parent._sending = anywheresoftware.b4a.keywords.Common.False;
if (true) break;

case 21:
this.state = 38;
if (true) break;

case 23:
this.state = 24;
parent._readjob._initialize(processBA,parent._reader,parent.mostCurrent._starter.getObject());
// The second call leaves the job bound to chat_ui just before the next read is issued.
parent._readjob._initialize(processBA,parent._reader,chat_ui.getObject());
if (true) break;

case 24:
this.state = 29;
// A sent message is picked up by reading again, incrementally when msid exists.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"msid")) { 
this.state = 26;
}else {
this.state = 28;
}if (true) break;

case 26:
this.state = 29;
parent._readnew(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"msid"));
if (true) break;

case 28:
this.state = 29;
parent._readall();
if (true) break;

case 29:
this.state = 38;
if (true) break;

case 31:
this.state = 32;
anywheresoftware.b4a.keywords.Common.LogImpl("313303843",_job._getstring()+"livereader",0);
// The panel source is cached in all; _tmp_tick and _activity_create read the panel values from
// this file.
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"all",_job._getstring());
// Sleeps 3000 ms and resumes at state 45, which spaces out the polling reads.
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (3000));
this.state = 45;
return;
case 45:
this.state = 32;
if (true) break;

case 32:
this.state = 37;
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"msid")) { 
this.state = 34;
}else {
this.state = 36;
}if (true) break;

case 34:
this.state = 37;
parent._readnew(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"msid"));
if (true) break;

case 36:
this.state = 37;
parent._readall();
if (true) break;

case 37:
this.state = 38;
if (true) break;

case 38:
this.state = 39;
if (true) break;

case 39:
this.state = 42;
if (true) break;

case 41:
this.state = 42;
this.catchState = 0;
if (true) break;

case 42:
this.state = -1;
this.catchState = 0;
if (true) break;
}
} 
       catch (Exception e) {
			// With catchState 0 the exception propagates. Otherwise execution continues at the
			// catch state, with the exception recorded for LastException.
			if (this.catchState == 0)
				throw e;
			this.state = this.catchState;
			processBA.setLastException(e); }
}
}
}
/**
 * Hides the loading animation after a reader reply.
 */
public static String  _mphide() throws Exception{
mostCurrent._pbimg.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Builds a rounded card of four centred labels, each a small caption over a bold size-20 value,
 * and returns its outer panel. As a side effect it sets _numpnheight to the card height plus
 * 10dip, which callers read right after the call.
 */
public static anywheresoftware.b4a.objects.PanelWrapper  _numbpanel(String _setv,String _valuev,String _livev,String _twov) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.PanelWrapper _p2 = null;
de.amberhome.objects.CardViewWrapper _cdv = null;
anywheresoftware.b4a.objects.CSBuilder _sb = null;
anywheresoftware.b4a.objects.CSBuilder _sb2 = null;
anywheresoftware.b4a.objects.CSBuilder _sb3 = null;
anywheresoftware.b4a.objects.CSBuilder _sb4 = null;
int _l1 = 0;
anywheresoftware.b4a.objects.StringUtils _su = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_cdv = new de.amberhome.objects.CardViewWrapper();
_cdv.Initialize(mostCurrent.activityBA,"");
_p.Initialize(mostCurrent.activityBA,"");
_p2 = new anywheresoftware.b4a.objects.PanelWrapper();
_p2.Initialize(mostCurrent.activityBA,"");
_cdv.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_cdv.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
_cdv.setCornerRadius((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
_p2.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (13),(int) (71),(int) (161)));
// The 60dip starting height sizes the card before the text is measured; it is replaced below.
_numpnheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60));
// The card is inset 5dip on each side: width 100%x − 10dip, and height 60dip − 10dip = 50dip at
// this point.
_p.AddView((android.view.View)(_cdv.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),(int) (_numpnheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
_cdv.AddView((android.view.View)(_p2.getObject()),(int) (0),(int) (0),_cdv.getWidth(),_cdv.getHeight());
mostCurrent._setlb.Initialize(mostCurrent.activityBA,"");
mostCurrent._valuelb.Initialize(mostCurrent.activityBA,"");
mostCurrent._livelb.Initialize(mostCurrent.activityBA,"");
mostCurrent._twodlb.Initialize(mostCurrent.activityBA,"");
// one sixth of the bar: 2D and LIVE take one part, SET and VALUE two parts each
_l1 = (int) (_p2.getWidth()/(double)6);
// Each label starts where the previous one ends. For example, width 1070 gives l1 = 178: 2D 0–178,
// SET 178–534, VALUE 534–890, LIVE 890–1068, leaving 2px unused from truncation.
_p2.AddView((android.view.View)(mostCurrent._twodlb.getObject()),(int) (0),(int) (0),_l1,_p2.getHeight());
_sb = new anywheresoftware.b4a.objects.CSBuilder();
// The two Pops close the caption's colour and size spans so the value gets its own styling; PopAll
// closes the rest.
_sb.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (10)).Append(BA.ObjectToCharSequence("2D\n")).Pop().Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD).Size((int) (20)).Append(BA.ObjectToCharSequence(_twov)).PopAll();
mostCurrent._twodlb.setText(BA.ObjectToCharSequence(_sb.getObject()));
_p2.AddView((android.view.View)(mostCurrent._setlb.getObject()),mostCurrent._twodlb.getWidth(),(int) (0),(int) (_l1*2),_p2.getHeight());
_sb2 = new anywheresoftware.b4a.objects.CSBuilder();
_sb2.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (10)).Append(BA.ObjectToCharSequence("SET\n")).Pop().Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD).Size((int) (20)).Append(BA.ObjectToCharSequence(_setv)).PopAll();
mostCurrent._setlb.setText(BA.ObjectToCharSequence(_sb2.getObject()));
_p2.AddView((android.view.View)(mostCurrent._valuelb.getObject()),(int) (mostCurrent._setlb.getWidth()+mostCurrent._setlb.getLeft()),(int) (0),(int) (_l1*2),_p2.getHeight());
_sb3 = new anywheresoftware.b4a.objects.CSBuilder();
_sb3.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (10)).Append(BA.ObjectToCharSequence("VALUE\n")).Pop().Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD).Size((int) (20)).Append(BA.ObjectToCharSequence(_valuev)).PopAll();
mostCurrent._valuelb.setText(BA.ObjectToCharSequence(_sb3.getObject()));
_p2.AddView((android.view.View)(mostCurrent._livelb.getObject()),(int) (mostCurrent._valuelb.getLeft()+mostCurrent._valuelb.getWidth()),(int) (0),_l1,_p2.getHeight());
_sb4 = new anywheresoftware.b4a.objects.CSBuilder();
_sb4.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (10)).Append(BA.ObjectToCharSequence("LIVE\n")).Pop().Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD).Size((int) (20)).Append(BA.ObjectToCharSequence(_livev)).PopAll();
mostCurrent._livelb.setText(BA.ObjectToCharSequence(_sb4.getObject()));
mostCurrent._twodlb.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._setlb.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._valuelb.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._livelb.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._twodlb.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._setlb.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._valuelb.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._livelb.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_su = new anywheresoftware.b4a.objects.StringUtils();
// The card height follows the 2D label's measured two-line text plus 20dip. For example, 90px of
// text at density 2 gives 90 + 40 = 130px.
mostCurrent._twodlb.setHeight(_su.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._twodlb.getObject()),BA.ObjectToCharSequence(_sb.getObject())));
_p2.setHeight((int) (mostCurrent._twodlb.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))));
mostCurrent._twodlb.setHeight(mostCurrent._livelb.getHeight());
_cdv.setHeight(_p2.getHeight());
// Panel height = card + 10dip, for example 130 + 20 = 150px. This is the value used for the panel
// view and the list offset.
_numpnheight = (int) (_cdv.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
// All four labels take the final card height, so their centred text lines up.
mostCurrent._twodlb.setHeight(_p2.getHeight());
mostCurrent._setlb.setHeight(_p2.getHeight());
mostCurrent._valuelb.setHeight(_p2.getHeight());
mostCurrent._livelb.setHeight(_p2.getHeight());
mostCurrent._twodlb.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._setlb.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._valuelb.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._livelb.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
return _p;
}
/**
 * Asks in a modal box whether to log out the user named in the user file. On LOGOUT it deletes the
 * file, signs out of Google through the starter's auth object, closes this screen and starts a
 * fresh one.
 */
public static String  _pfimg_click() throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _json = null;
anywheresoftware.b4a.objects.collections.List _ls = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
int _r = 0;
_json = new anywheresoftware.b4a.objects.collections.JSONParser();
_json.Initialize(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"user"));
_ls = new anywheresoftware.b4a.objects.collections.List();
_ls = _json.NextArray();
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_ls.Get((int) (0))));
// Msgbox2 waits for an answer. Only POSITIVE (LOGOUT) acts; CANCEL or dismissing does nothing.
_r = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Log Out "+BA.ObjectToString(_m.Get((Object)("name")))+" ?"),BA.ObjectToCharSequence("HAY !!"),"LOGOUT","","CANCEL",(Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_r == anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) {
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"user");
mostCurrent._starter._auth.SignOutFromGoogle();
mostCurrent._activity.Finish();
// The new instance finds no user file, so no profile image is added and the send button opens the
// login screen.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(chat_ui.getObject()));
 };
return "";
}
/**
 * Resets the static state once per process and creates the jobs and the timer. The names reader,
 * sender and liveload are what _jobdone matches on.
 */
public static String  _process_globals() throws Exception{
_callable = anywheresoftware.b4a.keywords.Common.False;
_hhhh = 0;
_imheight = 0;
_edtheight = 0;
_messreader = new httpjob();
_numpnheight = 0;
_tmp = new anywheresoftware.b4a.objects.Timer();
_sf = new adr.stringfunctions.stringfunctions();
_sending = false;
// Zone offset of 6.5 hours, used by the time-of-day comparisons in _activity_create and _tmp_tick.
anywheresoftware.b4a.keywords.Common.DateTime.SetTimeZone(6.5);
_reader = "reader";
_sendr = "sender";
_readjob = new httpjob();
_sendjob = new httpjob();
_liveloader = new httpjob();
_liveload = "liveload";
return "";
}
/**
 * Asks for the 20 rows with the highest smsid, returned in ascending order so the newest comes
 * last; the query travels as the q parameter of a GET.
 */
public static String  _readall() throws Exception{
_readjob._download("http://chat.example/api/?q=SELECT * FROM ( SELECT * FROM message ORDER BY smsid DESC LIMIT 20 )  Sub ORDER BY smsid ASC");
return "";
}
public static String  _readlast() throws Exception{
mostCurrent._clv._jumptoitem(mostCurrent._clv._getsize()-1);
return "";
}
/**
 * Builds a row for the user's own message: right-aligned text under a bold blue name line. The
 * label shrinks to the text width plus 30dip when that fits, else spans 100%x − 20dip. Its
 * measured height plus 5dip goes into _hhhh for the caller.
 */
public static anywheresoftware.b4a.objects.PanelWrapper  _readme1(String _t,String _n) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.LabelWrapper _l = null;
anywheresoftware.b4a.objects.CSBuilder _sb = null;
anywheresoftware.b4a.objects.StringUtils _su = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l.Initialize(mostCurrent.activityBA,"");
_p.AddView((android.view.View)(_l.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_l.setText(BA.ObjectToCharSequence(_t));
_l.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_sb = new anywheresoftware.b4a.objects.CSBuilder();
// The fixed string sent for an empty input is drawn larger, at size 20; other text keeps the
// default size.
if ((_t).equals("\uD83D\uDC4D")) { 
_sb.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.Blue).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD).Append(BA.ObjectToCharSequence(_n+"::"+"\n")).Pop().Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.Black).Size((int) (20)).Append(BA.ObjectToCharSequence(_t)).PopAll();
 }else {
_sb.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.Blue).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD).Append(BA.ObjectToCharSequence(_n+"::"+"\n")).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.Black).Append(BA.ObjectToCharSequence(_t)).PopAll();
 };
_l.setText(BA.ObjectToCharSequence(_sb.getObject()));
_l.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
// Example at density 2 with 100%x = 1080: text 400px wide gives width 460 and left 1080 − 460 − 20
// = 600, so the bubble ends 10dip from the right edge.
if (mostCurrent._geral._tamanho_textohorizontal(mostCurrent.activityBA,_l,BA.ObjectToString(_sb))<anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))) { 
_l.setWidth((int) (mostCurrent._geral._tamanho_textohorizontal(mostCurrent.activityBA,_l,BA.ObjectToString(_sb))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))));
_l.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-_l.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
 }else {
_l.setWidth((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))));
 };
_su = new anywheresoftware.b4a.objects.StringUtils();
_l.setHeight(_su.MeasureMultilineTextHeight((android.widget.TextView)(_l.getObject()),BA.ObjectToCharSequence(_sb.getObject())));
// _hhhh carries this row's height to _worker, which reads it after this call returns.
_hhhh = (int) (_l.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
mostCurrent._clv._jumptoitem(mostCurrent._clv._getsize()-1);
return _p;
}
/**
 * Same query, limited to rows with smsid above lastid. The id is URL-encoded and sent as the p
 * parameter bound to the placeholder.
 */
public static String  _readnew(String _lastid) throws Exception{
_readjob._download("http://chat.example/api/?q=SELECT * FROM ( SELECT * FROM message WHERE smsid>? ORDER BY smsid DESC LIMIT 20 ) Sub ORDER BY smsid ASC&p="+geral._encodeparam(_lastid));
return "";
}
/**
 * Builds a row for another user's message: a 40dip round avatar loaded from pf, then a label at
 * 50dip with the name and text. Linkify turns recognised addresses in the text into links. _hhhh
 * becomes the taller of label and avatar plus 10dip, so every row is at least 50dip.
 */
public static anywheresoftware.b4a.objects.PanelWrapper  _readother1(String _pf,String _n,String _t) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.ImageViewWrapper _pp = null;
ir.aghajari.retrofitglide.Amir_Glide _timg = null;
anywheresoftware.b4a.objects.LabelWrapper _l = null;
anywheresoftware.b4a.objects.CSBuilder _sb = null;
anywheresoftware.b4a.objects.StringUtils _su = null;
anywheresoftware.b4a.agraham.reflection.Reflection _ref = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
_pp = new anywheresoftware.b4a.objects.ImageViewWrapper();
_pp.Initialize(mostCurrent.activityBA,"pp");
_timg = new ir.aghajari.retrofitglide.Amir_Glide();
_timg.Initializer(processBA).Default();
_timg.Load((Object)(_pf)).Apply((_timg.getRO()).CircleCrop()).Into((android.widget.ImageView)(_pp.getObject()));
_pp.setTag((Object)(_pf));
_p.AddView((android.view.View)(_pp.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l.Initialize(mostCurrent.activityBA,"");
_p.AddView((android.view.View)(_l.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
_l.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_sb = new anywheresoftware.b4a.objects.CSBuilder();
if ((_t).equals("\uD83D\uDC4D")) { 
_sb.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.Blue).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD).Append(BA.ObjectToCharSequence(_n+" :: ")).Pop().Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.Black).Size((int) (20)).Append(BA.ObjectToCharSequence(_t)).PopAll();
 }else {
_sb.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.Blue).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD).Append(BA.ObjectToCharSequence(_n+" :: ")).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.Black).Append(BA.ObjectToCharSequence(_t)).PopAll();
 };
_l.setText(BA.ObjectToCharSequence(_sb.getObject()));
_su = new anywheresoftware.b4a.objects.StringUtils();
_ref = new anywheresoftware.b4a.agraham.reflection.Reflection();
_ref.Target = (Object)(_ref.CreateObject("android.text.util.Linkify"));
// Linkify.addLinks runs by reflection with ALL after the styled text is set, so the links apply to
// that text.
_ref.RunMethod4("addLinks",new Object[]{_l.getObject(),(Object)(android.text.util.Linkify.ALL)},new String[]{"android.widget.TextView","java.lang.int"});
_l.setHeight(_su.MeasureMultilineTextHeight((android.widget.TextView)(_l.getObject()),BA.ObjectToCharSequence(_sb.getObject())));
// A short one-line message is shorter than the 40dip avatar, so the avatar height decides the row
// height.
if (_l.getHeight()<_pp.getHeight()) { 
_hhhh = (int) (_pp.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
 }else {
_hhhh = (int) (_l.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
 };
return _p;
}
/**
 * Without a user file, opens the login screen. Otherwise it sends the field text, or a fixed
 * string when the field is empty, then sets _sending and clears the field. An empty user array
 * sends nothing.
 */
public static String  _sendbtn_click() throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _json = null;
anywheresoftware.b4a.objects.collections.List _ls = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"user")) { 
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"user")) { 
_json = new anywheresoftware.b4a.objects.collections.JSONParser();
_json.Initialize(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"user"));
_ls = new anywheresoftware.b4a.objects.collections.List();
_ls = _json.NextArray();
if (_ls.getSize()>0) { 
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_ls.Get((int) (0))));
// length counts whitespace, so a space-only field is sent as typed even though the icon shows
// thumb-up.
if (mostCurrent._edt.getText().length()>0) { 
_sender1(BA.ObjectToString(_m.Get((Object)("id"))),BA.ObjectToString(_m.Get((Object)("name"))),BA.ObjectToString(_m.Get((Object)("pf"))),mostCurrent._edt.getText());
 }else {
_sender1(BA.ObjectToString(_m.Get((Object)("id"))),BA.ObjectToString(_m.Get((Object)("name"))),BA.ObjectToString(_m.Get((Object)("pf"))),"\uD83D\uDC4D");
 };
// _sending makes the next successful reader result scroll to the newest row.
_sending = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._clv._jumptoitem(mostCurrent._clv._getsize()-1);
mostCurrent._edt.setText(BA.ObjectToCharSequence(""));
 };
 };
 }else {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._prettylogin.getObject()));
 };
return "";
}
/**
 * Inserts a message through the chat API. The four p values bind in order to sms, id, pf and name,
 * and the server sets smsid to UNIX_TIMESTAMP().
 */
public static String  _sender1(String _uid,String _n,String _pf,String _t) throws Exception{
_sendjob._download("http://chat.example/api/?q=INSERT INTO `message`(`sms`, `id`, `pf`, `smsid`, `name`) VALUES (?,?,?,UNIX_TIMESTAMP(),?)&p="+geral._encodeparam(_t)+"&p="+geral._encodeparam(_uid)+"&p="+geral._encodeparam(_pf)+"&p="+geral._encodeparam(_n));
return "";
}
/**
 * Runs the resumable sub below on each 3000 ms timer tick.
 */
public static void  _tmp_tick() throws Exception{
ResumableSub_tmp_tick rsub = new ResumableSub_tmp_tick(null);
rsub.resume(processBA, null);
}
/**
 * Refreshes the panel labels from the all file. From 09:30 to 12:01:01 it shows placeholders, then
 * the 1200 values after 1 s; from 13:50 to 16:30:01 the same with the 430 values. From 12:00:01 to
 * 13:50 it shows the 1200 values at once; other times, or a status other than On, show the 430
 * values. A missing file, empty array or exception waits 100 ms and requests live.php again.
 */
public static class ResumableSub_tmp_tick extends BA.ResumableSub {
public ResumableSub_tmp_tick(chat_ui parent) {
this.parent = parent;
}
chat_ui parent;
anywheresoftware.b4a.objects.collections.JSONParser _json = null;
anywheresoftware.b4a.objects.collections.List _ls = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.objects.CSBuilder _cs = null;
anywheresoftware.b4a.objects.CSBuilder _cs1 = null;
anywheresoftware.b4a.objects.CSBuilder _cs2 = null;
anywheresoftware.b4a.objects.CSBuilder _cs3 = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
try {
switch (state) {
case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 34;
this.catchState = 33;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 33;
if (true) break;

case 4:
this.state = 31;
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"all")) { 
this.state = 6;
}else {
this.state = 30;
}if (true) break;

case 6:
this.state = 7;
_json = new anywheresoftware.b4a.objects.collections.JSONParser();
_json.Initialize(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"all"));
_ls = new anywheresoftware.b4a.objects.collections.List();
_ls = _json.NextArray();
if (true) break;

case 7:
this.state = 28;
if (_ls.getSize()>0) { 
this.state = 9;
}else {
this.state = 27;
}if (true) break;

case 9:
this.state = 10;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_ls.Get((int) (0))));
if (true) break;

case 10:
this.state = 25;
if ((_m.Get((Object)("status"))).equals((Object)("On"))) { 
this.state = 12;
}else {
this.state = 24;
}if (true) break;

case 12:
this.state = 13;
if (true) break;

case 13:
this.state = 22;
// The windows are tested in order, so 12:00:30 matches the first window (before 12:01:01) and
// never reaches the 12:00:01–13:50 branch.
if (anywheresoftware.b4a.keywords.Common.DateTime.getNow()>anywheresoftware.b4a.keywords.Common.DateTime.TimeParse("09:30:00") && anywheresoftware.b4a.keywords.Common.DateTime.getNow()<anywheresoftware.b4a.keywords.Common.DateTime.TimeParse("12:01:01")) { 
this.state = 15;
}else {
if (anywheresoftware.b4a.keywords.Common.DateTime.getNow()>anywheresoftware.b4a.keywords.Common.DateTime.TimeParse("13:50:00") && anywheresoftware.b4a.keywords.Common.DateTime.getNow()<anywheresoftware.b4a.keywords.Common.DateTime.TimeParse("16:30:01")) { 
this.state = 17;
}else {
if (anywheresoftware.b4a.keywords.Common.DateTime.getNow()>anywheresoftware.b4a.keywords.Common.DateTime.TimeParse("12:00:01") && anywheresoftware.b4a.keywords.Common.DateTime.getNow()<anywheresoftware.b4a.keywords.Common.DateTime.TimeParse("13:50:00")) { 
this.state = 19;
}else {
this.state = 21;
}}}
if (true) break;

case 15:
this.state = 22;
_cs = new anywheresoftware.b4a.objects.CSBuilder();
// Placeholder pass: a dash for 2D and blanks elsewhere, with size-12 captions. The pass one second
// later restores size 10, which makes the labels flash on each tick.
_cs.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (10)).Append(BA.ObjectToCharSequence("2D\n")).Pop().Pop().Color((int) (0xfffff600)).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD).Size((int) (20)).Append(BA.ObjectToCharSequence("--")).PopAll();
parent.mostCurrent._twodlb.setText(BA.ObjectToCharSequence(_cs.getObject()));
_cs1 = new anywheresoftware.b4a.objects.CSBuilder();
_cs1.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (12)).Append(BA.ObjectToCharSequence("SET\n")).Pop().Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD).Size((int) (20)).Append(BA.ObjectToCharSequence("   ")).PopAll();
parent.mostCurrent._setlb.setText(BA.ObjectToCharSequence(_cs1.getObject()));
_cs2 = new anywheresoftware.b4a.objects.CSBuilder();
_cs2.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (12)).Append(BA.ObjectToCharSequence("VALUE\n")).Pop().Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD).Size((int) (20)).Append(BA.ObjectToCharSequence("    ")).PopAll();
parent.mostCurrent._valuelb.setText(BA.ObjectToCharSequence(_cs2.getObject()));
_cs3 = new anywheresoftware.b4a.objects.CSBuilder();
_cs3.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (12)).Append(BA.ObjectToCharSequence("LIVE\n")).Pop().Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD).Size((int) (20)).Append(BA.ObjectToCharSequence("  ")).PopAll();
parent.mostCurrent._livelb.setText(BA.ObjectToCharSequence(_cs3.getObject()));
// Resumes at state 35 after 1000 ms to show the real 1200 values.
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (1000));
this.state = 35;
return;
case 35:
this.state = 22;
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (10)).Append(BA.ObjectToCharSequence("2D\n")).Pop().Pop().Color((int) (0xfffff600)).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD).Size((int) (20)).Append(BA.ObjectToCharSequence(_m.Get((Object)("1200")))).PopAll();
parent.mostCurrent._twodlb.setText(BA.ObjectToCharSequence(_cs.getObject()));
_cs1 = new anywheresoftware.b4a.objects.CSBuilder();
_cs1.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (10)).Append(BA.ObjectToCharSequence("SET\n")).Pop().Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD).Size((int) (20)).Append(BA.ObjectToCharSequence(_m.Get((Object)("1200set")))).PopAll();
parent.mostCurrent._setlb.setText(BA.ObjectToCharSequence(_cs1.getObject()));
_cs2 = new anywheresoftware.b4a.objects.CSBuilder();
_cs2.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (10)).Append(BA.ObjectToCharSequence("VALUE\n")).Pop().Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD).Size((int) (20)).Append(BA.ObjectToCharSequence(_m.Get((Object)("1200value")))).PopAll();
parent.mostCurrent._valuelb.setText(BA.ObjectToCharSequence(_cs2.getObject()));
_cs3 = new anywheresoftware.b4a.objects.CSBuilder();
_cs3.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (10)).Append(BA.ObjectToCharSequence("LIVE\n")).Pop().Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD).Size((int) (20)).Append(BA.ObjectToCharSequence(_m.Get((Object)("live")))).PopAll();
parent.mostCurrent._livelb.setText(BA.ObjectToCharSequence(_cs3.getObject()));
if (true) break;

case 17:
this.state = 22;
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (10)).Append(BA.ObjectToCharSequence("2D\n")).Pop().Pop().Color((int) (0xfffff600)).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD).Size((int) (20)).Append(BA.ObjectToCharSequence("--")).PopAll();
parent.mostCurrent._twodlb.setText(BA.ObjectToCharSequence(_cs.getObject()));
_cs1 = new anywheresoftware.b4a.objects.CSBuilder();
_cs1.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (12)).Append(BA.ObjectToCharSequence("SET\n")).Pop().Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD).Size((int) (20)).Append(BA.ObjectToCharSequence("   ")).PopAll();
parent.mostCurrent._setlb.setText(BA.ObjectToCharSequence(_cs1.getObject()));
_cs2 = new anywheresoftware.b4a.objects.CSBuilder();
_cs2.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (12)).Append(BA.ObjectToCharSequence("VALUE\n")).Pop().Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD).Size((int) (20)).Append(BA.ObjectToCharSequence("    ")).PopAll();
parent.mostCurrent._valuelb.setText(BA.ObjectToCharSequence(_cs2.getObject()));
_cs3 = new anywheresoftware.b4a.objects.CSBuilder();
_cs3.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (12)).Append(BA.ObjectToCharSequence("LIVE\n")).Pop().Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD).Size((int) (20)).Append(BA.ObjectToCharSequence("  ")).PopAll();
parent.mostCurrent._livelb.setText(BA.ObjectToCharSequence(_cs3.getObject()));
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (1000));
this.state = 36;
return;
case 36:
this.state = 22;
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (10)).Append(BA.ObjectToCharSequence("2D\n")).Pop().Pop().Color((int) (0xfffff600)).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD).Size((int) (20)).Append(BA.ObjectToCharSequence(_m.Get((Object)("430")))).PopAll();
parent.mostCurrent._twodlb.setText(BA.ObjectToCharSequence(_cs.getObject()));
_cs1 = new anywheresoftware.b4a.objects.CSBuilder();
_cs1.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (10)).Append(BA.ObjectToCharSequence("SET\n")).Pop().Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD).Size((int) (20)).Append(BA.ObjectToCharSequence(_m.Get((Object)("430set")))).PopAll();
parent.mostCurrent._setlb.setText(BA.ObjectToCharSequence(_cs1.getObject()));
_cs2 = new anywheresoftware.b4a.objects.CSBuilder();
_cs2.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (10)).Append(BA.ObjectToCharSequence("VALUE\n")).Pop().Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD).Size((int) (20)).Append(BA.ObjectToCharSequence(_m.Get((Object)("430value")))).PopAll();
parent.mostCurrent._valuelb.setText(BA.ObjectToCharSequence(_cs2.getObject()));
_cs3 = new anywheresoftware.b4a.objects.CSBuilder();
_cs3.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (10)).Append(BA.ObjectToCharSequence("LIVE\n")).Pop().Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD).Size((int) (20)).Append(BA.ObjectToCharSequence(_m.Get((Object)("live")))).PopAll();
parent.mostCurrent._livelb.setText(BA.ObjectToCharSequence(_cs3.getObject()));
if (true) break;

case 19:
this.state = 22;
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (10)).Append(BA.ObjectToCharSequence("2D\n")).Pop().Pop().Color((int) (0xfffff600)).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD).Size((int) (20)).Append(BA.ObjectToCharSequence(_m.Get((Object)("1200")))).PopAll();
parent.mostCurrent._twodlb.setText(BA.ObjectToCharSequence(_cs.getObject()));
_cs1 = new anywheresoftware.b4a.objects.CSBuilder();
_cs1.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (10)).Append(BA.ObjectToCharSequence("SET\n")).Pop().Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD).Size((int) (20)).Append(BA.ObjectToCharSequence(_m.Get((Object)("1200set")))).PopAll();
parent.mostCurrent._setlb.setText(BA.ObjectToCharSequence(_cs1.getObject()));
_cs2 = new anywheresoftware.b4a.objects.CSBuilder();
_cs2.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (10)).Append(BA.ObjectToCharSequence("VALUE\n")).Pop().Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD).Size((int) (20)).Append(BA.ObjectToCharSequence(_m.Get((Object)("1200value")))).PopAll();
parent.mostCurrent._valuelb.setText(BA.ObjectToCharSequence(_cs2.getObject()));
_cs3 = new anywheresoftware.b4a.objects.CSBuilder();
_cs3.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (10)).Append(BA.ObjectToCharSequence("LIVE\n")).Pop().Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD).Size((int) (20)).Append(BA.ObjectToCharSequence(_m.Get((Object)("live")))).PopAll();
parent.mostCurrent._livelb.setText(BA.ObjectToCharSequence(_cs3.getObject()));
if (true) break;

case 21:
this.state = 22;
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (10)).Append(BA.ObjectToCharSequence("2D\n")).Pop().Pop().Color((int) (0xfffff600)).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD).Size((int) (20)).Append(BA.ObjectToCharSequence(_m.Get((Object)("430")))).PopAll();
parent.mostCurrent._twodlb.setText(BA.ObjectToCharSequence(_cs.getObject()));
_cs1 = new anywheresoftware.b4a.objects.CSBuilder();
_cs1.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (10)).Append(BA.ObjectToCharSequence("SET\n")).Pop().Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD).Size((int) (20)).Append(BA.ObjectToCharSequence(_m.Get((Object)("430set")))).PopAll();
parent.mostCurrent._setlb.setText(BA.ObjectToCharSequence(_cs1.getObject()));
_cs2 = new anywheresoftware.b4a.objects.CSBuilder();
_cs2.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (10)).Append(BA.ObjectToCharSequence("VALUE\n")).Pop().Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD).Size((int) (20)).Append(BA.ObjectToCharSequence(_m.Get((Object)("430value")))).PopAll();
parent.mostCurrent._valuelb.setText(BA.ObjectToCharSequence(_cs2.getObject()));
_cs3 = new anywheresoftware.b4a.objects.CSBuilder();
_cs3.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (10)).Append(BA.ObjectToCharSequence("LIVE\n")).Pop().Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD).Size((int) (20)).Append(BA.ObjectToCharSequence(_m.Get((Object)("live")))).PopAll();
parent.mostCurrent._livelb.setText(BA.ObjectToCharSequence(_cs3.getObject()));
if (true) break;

case 22:
this.state = 25;
if (true) break;

case 24:
this.state = 25;
anywheresoftware.b4a.keywords.Common.LogImpl("312976221",BA.ObjectToString(_m.Get((Object)("status"))),0);
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (10)).Append(BA.ObjectToCharSequence("2D\n")).Pop().Pop().Color((int) (0xfffff600)).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD).Size((int) (20)).Append(BA.ObjectToCharSequence(_m.Get((Object)("430")))).PopAll();
parent.mostCurrent._twodlb.setText(BA.ObjectToCharSequence(_cs.getObject()));
_cs1 = new anywheresoftware.b4a.objects.CSBuilder();
_cs1.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (10)).Append(BA.ObjectToCharSequence("SET\n")).Pop().Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD).Size((int) (20)).Append(BA.ObjectToCharSequence(_m.Get((Object)("430set")))).PopAll();
parent.mostCurrent._setlb.setText(BA.ObjectToCharSequence(_cs1.getObject()));
_cs2 = new anywheresoftware.b4a.objects.CSBuilder();
_cs2.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (10)).Append(BA.ObjectToCharSequence("VALUE\n")).Pop().Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD).Size((int) (20)).Append(BA.ObjectToCharSequence(_m.Get((Object)("430value")))).PopAll();
parent.mostCurrent._valuelb.setText(BA.ObjectToCharSequence(_cs2.getObject()));
_cs3 = new anywheresoftware.b4a.objects.CSBuilder();
_cs3.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (10)).Append(BA.ObjectToCharSequence("LIVE\n")).Pop().Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD).Size((int) (20)).Append(BA.ObjectToCharSequence(_m.Get((Object)("live")))).PopAll();
parent.mostCurrent._livelb.setText(BA.ObjectToCharSequence(_cs3.getObject()));
if (true) break;

case 25:
this.state = 28;
if (true) break;

case 27:
this.state = 28;
// Empty array: after 100 ms the panel data is fetched again, and the result reaches all through
// _jobdone.
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (100));
this.state = 37;
return;
case 37:
this.state = 28;
parent._liveloader._download(parent._sf._vv3(parent._sf._vv3(parent.mostCurrent._main._site))+"live.php");
if (true) break;

case 28:
this.state = 31;
if (true) break;

case 30:
this.state = 31;
// No all file yet: after 100 ms the panel data is fetched for the first time.
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (100));
this.state = 38;
return;
case 38:
this.state = 31;
parent._liveloader._download(parent._sf._vv3(parent._sf._vv3(parent.mostCurrent._main._site))+"live.php");
if (true) break;

case 31:
this.state = 34;
if (true) break;

// Any exception in the states above lands here. After 100 ms the data is requested again and the
// stored exception is logged; catchState 0 means an exception from here on propagates.
case 33:
this.state = 34;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (100));
this.state = 39;
return;
case 39:
this.state = 34;
parent._liveloader._download(parent._sf._vv3(parent._sf._vv3(parent.mostCurrent._main._site))+"live.php");
anywheresoftware.b4a.keywords.Common.LogImpl("312976247",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(parent.mostCurrent.activityBA))+">>>>>>>>>>ERRROR",0);
if (true) break;

case 34:
this.state = -1;
this.catchState = 0;
if (true) break;
}
} 
       catch (Exception e) {
			if (this.catchState == 0)
				throw e;
			this.state = this.catchState;
			processBA.setLastException(e); }
}
}
}
/**
 * Parses a reader reply, appends rows to the list, then trims it. With a user file, rows whose id
 * equals the user's id use _readme1 and others use _readother1; when msid exists, only rows with
 * smsid above its number are added. Without a user file every row is shown as another user's.
 * Errors are recorded and otherwise ignored.
 */
public static String  _worker(String _s) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _json = null;
anywheresoftware.b4a.objects.collections.List _ls = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.objects.collections.JSONParser _json1 = null;
anywheresoftware.b4a.objects.collections.List _ls1 = null;
anywheresoftware.b4a.objects.collections.Map _m1 = null;
try {
_json = new anywheresoftware.b4a.objects.collections.JSONParser();
_json.Initialize(_s);
_ls = new anywheresoftware.b4a.objects.collections.List();
_ls = _json.NextArray();
if (_ls.getSize()>0) { 
{
final int step11 = 1;
final int limit11 = (int) (_ls.getSize()-1);
for (_i = (int) (0); (step11 > 0 && _i <= limit11) || (step11 < 0 && _i >= limit11); _i = ((int)(0 + _i + step11)) ) {
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_ls.Get(_i)));
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"user")) { 
_json1 = new anywheresoftware.b4a.objects.collections.JSONParser();
_json1.Initialize(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"user"));
_ls1 = new anywheresoftware.b4a.objects.collections.List();
_ls1 = _json1.NextArray();
// An empty user array adds nothing for this row.
if (_ls1.getSize()>0) { 
_m1 = new anywheresoftware.b4a.objects.collections.Map();
_m1.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_ls1.Get((int) (0))));
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"msid")) { 
// msid is parsed as a double, so ids compare by numeric value, not as text.
if (BA.ObjectToNumber(_m.Get((Object)("smsid")))>(double)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"msid")))) { 
if ((_m1.Get((Object)("id"))).equals(_m.Get((Object)("id")))) { 
// _readme1 runs before _hhhh is evaluated as the next argument, so the height passed is this
// row's.
mostCurrent._clv._add((anywheresoftware.b4a.objects.PanelWrapper)(_readme1(BA.ObjectToString(_m.Get((Object)("sms"))),BA.ObjectToString(_m.Get((Object)("name"))))),_hhhh,_m.Get((Object)("smsid")));
mostCurrent._clv._jumptoitem(mostCurrent._clv._getsize()-1);
 }else {
mostCurrent._clv._add((anywheresoftware.b4a.objects.PanelWrapper)(_readother1(BA.ObjectToString(_m.Get((Object)("pf"))),BA.ObjectToString(_m.Get((Object)("name"))),BA.ObjectToString(_m.Get((Object)("sms"))))),_hhhh,_m.Get((Object)("smsid")));
mostCurrent._clv._jumptoitem(mostCurrent._clv._getsize()-1);
 };
 };
 }else {
if ((_m1.Get((Object)("id"))).equals(_m.Get((Object)("id")))) { 
mostCurrent._clv._add((anywheresoftware.b4a.objects.PanelWrapper)(_readme1(BA.ObjectToString(_m.Get((Object)("sms"))),BA.ObjectToString(_m.Get((Object)("name"))))),_hhhh,_m.Get((Object)("smsid")));
mostCurrent._clv._jumptoitem(mostCurrent._clv._getsize()-1);
 }else {
mostCurrent._clv._add((anywheresoftware.b4a.objects.PanelWrapper)(_readother1(BA.ObjectToString(_m.Get((Object)("pf"))),BA.ObjectToString(_m.Get((Object)("name"))),BA.ObjectToString(_m.Get((Object)("sms"))))),_hhhh,_m.Get((Object)("smsid")));
mostCurrent._clv._jumptoitem(mostCurrent._clv._getsize()-1);
 };
 };
 };
 }else {
mostCurrent._clv._add((anywheresoftware.b4a.objects.PanelWrapper)(_readother1(BA.ObjectToString(_m.Get((Object)("pf"))),BA.ObjectToString(_m.Get((Object)("name"))),BA.ObjectToString(_m.Get((Object)("sms"))))),_hhhh,_m.Get((Object)("smsid")));
mostCurrent._clv._jumptoitem(mostCurrent._clv._getsize()-1);
 };
 }
};
 };
try {
// With more than 21 rows, indices from size − 21 down to 0 are removed, highest first, so lower
// indices stay valid. For example, 25 rows removes 4, 3, 2, 1, 0 and 22 removes 1, 0; both leave
// 20.
if (mostCurrent._clv._getsize()>21) { 
{
final int step35 = -1;
final int limit35 = (int) (0);
for (_i = (int) (mostCurrent._clv._getsize()-21); (step35 > 0 && _i <= limit35) || (step35 < 0 && _i >= limit35); _i = ((int)(0 + _i + step35)) ) {
mostCurrent._clv._removeat(_i);
 }
};
 };
 } 
       catch (Exception e62) {
			// A failed removal is recorded but not rethrown, so rows added above stay.
			processBA.setLastException(e62);};
 }catch (Exception e64) {
			processBA.setLastException(e64);};
return "";
}
}
