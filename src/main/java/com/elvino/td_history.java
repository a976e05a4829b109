/*
 * Hosts an Android screen that lists past "2D" results as stacked cards, one block per date, with
 * a top bar (back button, title, search button), an animated loading strip, a scroll view, a
 * bottom banner ad and an interstitial ad. Startup runs in a fixed order: onCreate sets up the
 * process-wide BA and waits for the first layout pass, then afterFirstLayout builds the
 * per-activity BA, runs the globals routines and raises activity_create and then activity_resume,
 * which build the views and start a download. Static state is shared by every instance:
 * mostCurrent is the foreground instance that all static routines draw on, and _top is the
 * vertical cursor where _addview places the next date block. _removeview resets that cursor before
 * a fresh list is drawn. _searchbtn_click parses _jstring as a JSON array and redraws either the
 * record for the picked date or every record.
 */
package com.elvino;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.agraham.dialogs.InputDialog;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;

import de.amberhome.objects.CardViewWrapper;

import java.lang.ref.WeakReference;

/**
 * Android activity that adapts lifecycle, menu, key and permission callbacks into named B4A events
 * raised through processBA, and contains the screen's own UI routines as static methods.
 */
public class td_history extends Activity implements B4AActivity{
	/**
	 * The instance now in the foreground. onCreate and onResume set it and onPause clears it.
	 * Posted runnables compare against it so that work queued for an old or paused instance is
	 * dropped.
	 */
	public static td_history mostCurrent;
	/**
	 * Reset to false by each onCreate and set to true once WaitForLayout sees a measured width, so
	 * afterFirstLayout runs only once per created instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create event in this process has been raised; it is passed to
	 * that event as its first-time flag and cleared right after.
	 */
	static boolean isFirst = true;
	private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA, created by the first onCreate and kept across activity recreation; every
	 * event in this class is raised through it.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing; the next onCreate finishes
     * it if it is still alive, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// Only the first creation in the process builds processBA, loads this class's subs so
		// events can be raised by name, and records the display density used for dip conversions.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.elvino", "com.elvino.td_history");
			processBA.loadHtSubs(this.getClass());
			BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity previous = previousOne.get();
			if (previous != null && previous != this) {
				BA.LogInfo("Killing previous instance (td_history).");
				previous.finish();
			}
		}
		// The activity counts as paused until the resume step runs after layout.
		processBA.setActivityPaused(true);
		processBA.runHook("oncreate", this, null);
		// requestFeature has to come before setContentView, which Android requires, or the window
		// throws.
		getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
		// The shared weak reference to the activity BA stays empty until afterFirstLayout installs
		// the new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Cleared so that WaitForLayout does its work again for this new instance.
		afterFirstLayout = false;
		// Child positions depend on measured sizes, so creation waits for the first layout pass.
		WaitForLayout wl = new WaitForLayout();
		// wl is handed to the starter helper, and when the helper returns true it is also posted
		// here after 5 ms.
		if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
			BA.handler.postDelayed(wl, 5);
	}

	/**
	 * Returns the class object rather than an instance.
	 */
	public static Class<?> getObject() {
		return td_history.class;
	}

	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The ActionBar home button is enabled through reflection and only when an
            // activity_actionbarhomeclick handler exists; any reflection failure is printed and
            // ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
		}
        // A hook that returns true takes over the whole menu.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
       // Returning false when no items were added tells Android not to show a menu.
       if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            // setShowAsAction is called reflectively and only from API 11, and only for items
            // flagged addToBar.
            if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
                    if (bmi.addToBar) {
				android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
			} catch (Exception e) {
					e.printStackTrace();
			}
            }
            // The event name is lower-cased with BA.cul, so a click raises "<name>_click" with the
            // item title as sender.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The ActionBar home button raises activity_actionbarhomeclick and consumes the selection;
    // every other item goes to the default handling.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // After the hook runs, true is always returned so the menu stays visible.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The focus event is raised only when a handler sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Click listener bound to one menu item's lower-cased event name.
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
    @Override
	 public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // A hook returning true consumes the key before any event is raised.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		// null means the handler lookup has not been done yet; it is checked once per instance and
		// cached.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and above the back key is reported as consumed at once and the
			// activity_keypress event runs later from the handler, which may then finish the
			// activity.
			if (keyCode == android.view.KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hkd = new HandleKeyDelayed();
				hkd.kc = keyCode;
				BA.handler.post(hkd);
				return true;
			}
			else {
				// Other keys are handled at once; if the event does not consume them they fall
				// through to super.onKeyDown.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Runs activity_keypress for one key code, either posted to the handler (kc) or directly.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// A null or true result counts as consumed. False on the back key finishes the
			// activity, and false on any other key returns false. For example, a handler that
			// returns False for the volume key lets the system handle it.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
				finish();
                return true;
            }
            return false;
		}
		
	}
    @Override
		 public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		// Same cached lookup and consume rule as onKeyDown, for the activity_keyup event.
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stored so later getIntent calls return this newest intent and not the one that started
		// the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null until afterFirstLayout has run, so a pause before that has nothing to
        // report.
        if (_activity == null)
            return;
		// A pause arriving for an instance that is no longer mostCurrent is ignored.
		if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (td_history) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes queued ResumeMessage and WaitForLayout runnables return
        // without acting.
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Drops the reference so a destroyed instance is not finished again by a later onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // The first resume after creation comes from afterFirstLayout instead, which raises
        // activity_resume itself.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Delivers activity_resume from the handler queue; it holds a weak reference so a queued
     * message does not keep a closed activity in memory.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			td_history current = mostCurrent;
			// Skips the resume if the activity was paused again or replaced before the message
			// ran.
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (td_history) Resume **");
		    if (current == mostCurrent)
                processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// The result goes to processBA first; the hook then gets only the request and result
		// codes, not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which runs _globals to create fresh view wrappers for this
	 * instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // One activity_permissionresult event is raised per permission, with the permission name
        // and whether that entry was granted; grantResults is indexed in step with permissions.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Scroll view between the top bar and the banner; its inner panel holds every date block.
 */
public anywheresoftware.b4a.objects.ScrollViewWrapper _scv = null;
/**
 * Top bar holding the back button, title and search button.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pbar = null;
/**
 * 5 dip strip under the top bar in which the loading segment moves.
 */
public anywheresoftware.b4a.objects.PanelWrapper _loadingbar = null;
/**
 * Gradient segment that _loader_tick moves across the strip.
 */
public anywheresoftware.b4a.objects.PanelWrapper _loading = null;
public anywheresoftware.b4a.objects.ButtonWrapper _backbtn = null;
public anywheresoftware.b4a.objects.LabelWrapper _titlelb = null;
public AdViewWrapper.InterstitialAdWrapper _inter = null;
public AdViewWrapper _banner = null;
public anywheresoftware.b4a.objects.ButtonWrapper _searchbtn = null;
/**
 * References to other modules; the code shown here reaches _main, _geral, _dateutils and
 * _history_service through mostCurrent.
 */
public b4a.example.dateutils _dateutils = null;
public com.elvino.main _main = null;
public com.elvino.threed _threed = null;
public com.elvino.select_tip _select_tip = null;
public com.elvino.prettylogin _prettylogin = null;
public com.elvino.utils _utils = null;
public com.elvino.threed_service _threed_service = null;
public com.elvino.starter _starter = null;
public com.elvino.down _down = null;
public com.elvino.httputils2service22 _httputils2service22 = null;
public com.elvino.download_manager _download_manager = null;
public com.elvino.download_update _download_update = null;
public com.elvino.downloadservice _downloadservice = null;
public com.elvino.tip _tip = null;
public com.elvino.imgservice _imgservice = null;
public com.elvino.history_service _history_service = null;
public com.elvino.geral _geral = null;
public com.elvino.chat_ui _chat_ui = null;
public com.elvino.chatservice _chatservice = null;
public com.elvino.chatui _chatui = null;
public com.elvino.tipservice _tipservice = null;
public com.elvino.tipservices _tipservices = null;
public com.elvino.firebasemessaging _firebasemessaging = null;
public com.elvino.httputils2service _httputils2service = null;
/**
 * Y position, in pixels, inside the scroll panel where the next date block starts; _addview
 * advances it and _removeview resets it to 10 dip.
 */
public static int _top = 0;
/**
 * Name given to the download job.
 */
public static String _loader = "";
/**
 * Download job, initialized in activity_create with _history_service as its target.
 */
public static com.elvino.httpjob _reader = null;
/**
 * Timer that fires _loader_tick every 10 ms while enabled.
 */
public static anywheresoftware.b4a.objects.Timer _ploader = null;
/**
 * Logged on each resume; _process_globals sets it to an empty string.
 */
public static String _dt = "";
/**
 * JSON text that _searchbtn_click parses; it must be an array of objects that each carry a "date"
 * key.
 */
public static String _jstring = "";
/**
 * False while paused and true after activity_resume.
 */
public static boolean _callable = false;
public static adr.stringfunctions.stringfunctions _sf = null;
 /**
  * Cached results of the key-handler lookups; null means not checked yet.
  */
 private Boolean onKeySubExist = null;
 private Boolean onKeyUpSubExist = null;

/**
 * Runs the main module's process-globals routine by reflection; any failure is rethrown unchecked,
 * so creation stops.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
      }
/**
 * Polls every 5 ms until the root layout has a width, then fixes its layout params to the measured
 * size and calls afterFirstLayout, so views are placed against real pixel sizes.
 */
static class WaitForLayout implements Runnable {
    public void run() {
        // Stops polling if layout was already handled or no instance is in the foreground.
        if (afterFirstLayout)
            return;
        if (mostCurrent == null)
            return;
        
		if (mostCurrent.layout.getWidth() == 0) {
			BA.handler.postDelayed(this, 5);
			return;
		}
		// Fixing the measured height and width in the layout params keeps later percent-based
		// positions stable.
		mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
		mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
		afterFirstLayout = true;
		mostCurrent.afterFirstLayout();
    }
}
private void afterFirstLayout() {
    // An instance replaced while it waited for layout does nothing.
    if (this != mostCurrent)
		return;
    activityBA = new BA(this, layout, processBA, "com.elvino", "com.elvino.td_history");
    processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
    // View ids start again from zero for each new activity BA.
    anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
    _activity = new ActivityWrapper(activityBA, "activity");
    anywheresoftware.b4a.Msgbox.isDismissing = false;
    // In shell mode the SHELL and CREATE events are raised and the activity wrapper is
    // re-initialized before the normal creation steps.
    if (BA.isShellModeRuntimeCheck(processBA)) {
		if (isFirst)
			processBA.raiseEvent2(null, true, "SHELL", false);
		processBA.raiseEvent2(null, true, "CREATE", true, "com.elvino.td_history", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
		_activity.reinitializeForShell(activityBA, "activity");
    }
    // The order matters: process globals, then per-activity globals (new view wrappers), then
    // activity_create, which uses those wrappers, then activity_resume.
    initializeProcessGlobals();		
    initializeGlobals();
    
    BA.LogInfo("** Activity (td_history) Create, isFirst = " + isFirst + " **");
       processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Later creations in this process get false as their first-time flag.
		isFirst = false;
		// activity_create may have replaced or finished this instance, so the resume steps are
		// skipped if it is no longer current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (td_history) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Rebuilds the options menu on API 11 and above so items added during creation appear;
        // failures are printed and ignored.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
}
/**
 * Builds the whole screen in order: string helper, date format, status bar colour, download job,
 * bottom banner, interstitial, top bar, loading strip, buttons, title, and last the scroll view
 * that fills the space between bar and banner. The order matters because later positions read
 * earlier views' sizes, such as the bar height.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.drawable.GradientDrawable _gd = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
anywheresoftware.b4a.objects.drawable.StateListDrawable _sld = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd2 = null;
anywheresoftware.b4a.objects.drawable.StateListDrawable _sld2 = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd22 = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd3 = null;
// The string helper is initialized before activity_resume uses it to build the download URL.
_sf._initialize(processBA);
// This date format is what DateTime.DateParse in _addview and DateTime.Date in _searchbtn_click
// rely on.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
mostCurrent._geral._set_statusbarcolor(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (13),(int) (71),(int) (161)));
// The job is named "loader" and bound to the history service object as its target, not to this
// activity.
_reader._initialize(processBA,_loader,mostCurrent._history_service.getObject());
mostCurrent._banner.Initialize2(mostCurrent.activityBA,"banner",mostCurrent._main._bannerunit,AdViewWrapper.SIZE_SMART_BANNER);
mostCurrent._banner.LoadAd();
// the banner sits at the bottom of the screen
mostCurrent._activity.AddView((android.view.View)(mostCurrent._banner.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_getaddviewheight()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_getaddviewheight());
mostCurrent._inter.Initialize(mostCurrent.activityBA,"inter",mostCurrent._main._interunit);
// Once loaded, the interstitial is shown at once by _inter_receivead, and a failure makes
// _inter_failedtoreceivead load it again.
mostCurrent._inter.LoadAd();
mostCurrent._pbar.Initialize(mostCurrent.activityBA,"pbar");
// The top bar spans the full width at y 0 and is 50 dip tall.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pbar.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._loadingbar.Initialize(mostCurrent.activityBA,"");
mostCurrent._loading.Initialize(mostCurrent.activityBA,"");
// The timer is created disabled; _progressshow enables it.
_ploader.Initialize(processBA,"loader",(long) (10));
// The strip sits right under the bar, since the bar's top is 0 and its height is the strip's y.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._loadingbar.getObject()),(int) (0),mostCurrent._pbar.getHeight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
// The moving segment is 80%x wide and as tall as the strip.
mostCurrent._loadingbar.AddView((android.view.View)(mostCurrent._loading.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA),mostCurrent._loadingbar.getHeight());
anywheresoftware.b4a.keywords.Common.LogImpl("35767188","loader success",0);
// Red-to-yellow horizontal gradient for the moving segment.
_gd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"LEFT_RIGHT"),new int[]{anywheresoftware.b4a.keywords.Common.Colors.Red,anywheresoftware.b4a.keywords.Common.Colors.Yellow});
mostCurrent._loading.setBackground((android.graphics.drawable.Drawable)(_gd.getObject()));
// Parks the segment at −60%x, shows the strip and starts the timer, so the animation begins before
// the first download.
_progressshow();
mostCurrent._pbar.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (13),(int) (71),(int) (161)));
mostCurrent._pbar.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
mostCurrent._backbtn.Initialize(mostCurrent.activityBA,"backbtn");
// Back button background: the pressed state draws _cd2 and every other state draws the transparent
// _cd.
_sld = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_sld.Initialize();
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// The second argument is the corner radius; both states use 180, so the pressed and normal
// backgrounds keep the same shape.
_cd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (180));
_cd2 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd2.Initialize((int) (-1140750849),(int) (180));
_sld.AddState(android.R.attr.state_pressed,(android.graphics.drawable.Drawable)(_cd2.getObject()));
// the catch-all state must be added last
_sld.AddCatchAllState((android.graphics.drawable.Drawable)(_cd.getObject()));
mostCurrent._backbtn.setBackground((android.graphics.drawable.Drawable)(_sld.getObject()));
// For example, with a 1080 px wide bar of 100 px height at density 2, the search button is 80 px
// square at left 990 px, leaving a 10 px margin on the right.
mostCurrent._searchbtn.Initialize(mostCurrent.activityBA,"searchbtn");
// A square button of side bar height − 10 dip sits at the right edge with a 5 dip margin.
mostCurrent._pbar.AddView((android.view.View)(mostCurrent._searchbtn.getObject()),(int) (mostCurrent._pbar.getWidth()-(mostCurrent._pbar.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (mostCurrent._pbar.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),(int) (mostCurrent._pbar.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
_sld2 = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_sld2.Initialize();
_cd22 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd22.Initialize(anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (180));
_cd3 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd3.Initialize((int) (-1140750849),(int) (180));
_sld2.AddState(android.R.attr.state_pressed,(android.graphics.drawable.Drawable)(_cd3.getObject()));
// the catch-all state must be added last
_sld2.AddCatchAllState((android.graphics.drawable.Drawable)(_cd22.getObject()));
mostCurrent._searchbtn.setBackground((android.graphics.drawable.Drawable)(_sld2.getObject()));
mostCurrent._searchbtn.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._searchbtn.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME());
// The glyph is drawn with the FontAwesome typeface set just above.
mostCurrent._searchbtn.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf002))));
mostCurrent._titlelb.Initialize(mostCurrent.activityBA,"titlelb");
mostCurrent._titlelb.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._titlelb.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
// The back button is added before the title, whose left edge and width are computed from this
// button's left and width.
mostCurrent._pbar.AddView((android.view.View)(mostCurrent._backbtn.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (mostCurrent._pbar.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),(int) (mostCurrent._pbar.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
// The title starts 5 dip right of the back button and runs to the bar's right edge.
mostCurrent._pbar.AddView((android.view.View)(mostCurrent._titlelb.getObject()),(int) (mostCurrent._backbtn.getWidth()+mostCurrent._backbtn.getLeft()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (mostCurrent._pbar.getWidth()-(mostCurrent._backbtn.getWidth()+mostCurrent._backbtn.getLeft()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)))),(int) (mostCurrent._pbar.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
mostCurrent._titlelb.setText(BA.ObjectToCharSequence("2D Results"));
mostCurrent._backbtn.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME());
mostCurrent._backbtn.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf060))));
mostCurrent._backbtn.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._titlelb.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// The inner panel starts at 100 dip tall; _addview sets its real height.
mostCurrent._scv.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
// Height = 100%y − (bar bottom + banner height).
mostCurrent._activity.AddView((android.view.View)(mostCurrent._scv.getObject()),(int) (0),(int) (mostCurrent._pbar.getHeight()+mostCurrent._pbar.getTop()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-(mostCurrent._pbar.getTop()+mostCurrent._pbar.getHeight()+_getaddviewheight())));
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Set to false while the activity is paused.
_callable = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static String  _activity_resume() throws Exception{
mostCurrent._main._bannerunit = "ca-app-pub-0000000000000000/0000000000";
anywheresoftware.b4a.keywords.Common.LogImpl("35832707",_dt,0);
_callable = anywheresoftware.b4a.keywords.Common.True;
// Each resume starts a fresh download: the main module's site string passes twice through the
// string helper and "date.php" is appended.
_reader._download(_sf._vv3(_sf._vv3(mostCurrent._main._site))+"date.php");
return "";
}
/**
 * Adds one date block at _top inside the scroll panel: a centred date header, then four stacked
 * cards that read their values from _m under fixed keys ("1200set", "1200value", "1200", "430set",
 * "430value", "430", "930modern", "930internet", "200modern", "200internet"). Each card starts
 * with a 100 dip placeholder height and is shrunk to fit its measured labels, and at the end _top
 * moves past the block. _date must parse in the current date format, or DateParse throws.
 */
public static String  _addview(Map _m,String _date) throws Exception{
PanelWrapper _p = null;
PanelWrapper _p2 = null;
CardViewWrapper _csv = null;
PanelWrapper _p3 = null;
LabelWrapper _lb2 = null;
LabelWrapper _lb3 = null;
LabelWrapper _lb7 = null;
LabelWrapper _lb8 = null;
LabelWrapper _lb5 = null;
LabelWrapper _lb9 = null;
LabelWrapper _lb10 = null;
LabelWrapper _lb210 = null;
LabelWrapper _lb19 = null;
LabelWrapper _lb24 = null;
LabelWrapper _lb23 = null;
LabelWrapper _ll = null;
String _text = "";
ColorDrawable _cd = null;
StringUtils _b4 = null;
int _oo = 0;
PanelWrapper _line1 = null;
CSBuilder _cs = null;
PanelWrapper _pwide2 = null;
CardViewWrapper _csvwide2 = null;
PanelWrapper _p7 = null;
LabelWrapper _lb4 = null;
int _o2 = 0;
PanelWrapper _line2 = null;
PanelWrapper _pwide3 = null;
CardViewWrapper _csvwide3 = null;
PanelWrapper _pnewb3 = null;
LabelWrapper _lb18 = null;
PanelWrapper _pwide4 = null;
CardViewWrapper _csvwide4 = null;
PanelWrapper _pnewb4 = null;
LabelWrapper _lb22 = null;
Common.LogImpl("35963777","error",0);
_p = new PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
Common.LogImpl("35963780","clear",0);
_p2 = new PanelWrapper();
_csv = new CardViewWrapper();
_p3 = new PanelWrapper();
_lb2 = new LabelWrapper();
_lb3 = new LabelWrapper();
_lb7 = new LabelWrapper();
_lb8 = new LabelWrapper();
_lb5 = new LabelWrapper();
_lb9 = new LabelWrapper();
_lb10 = new LabelWrapper();
_lb210 = new LabelWrapper();
_lb19 = new LabelWrapper();
_lb24 = new LabelWrapper();
_lb23 = new LabelWrapper();
_ll = new LabelWrapper();
_ll.Initialize(mostCurrent.activityBA,"");
// The block starts at the _top cursor with a placeholder height of 100 dip; its final height is
// set at the end.
mostCurrent._scv.getPanel().AddView(_p.getObject(),0,_top,Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.DipToCurrent(100));
_p.AddView(_ll.getObject(),Common.DipToCurrent(10),Common.DipToCurrent(10),Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent(20),Common.DipToCurrent(40));
Common.LogImpl("35963801","error",0);
// date header: " <date> <day of week> "
_text = " "+_date+" "+mostCurrent._dateutils._getdayofweekname(mostCurrent.activityBA,DateTime.DateParse(_date))+" ";
Common.LogImpl("35963803",_date,0);
_ll.setText(BA.ObjectToCharSequence(_text));
_ll.setTextSize((float) (15));
_ll.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.SANS_SERIF,TypefaceWrapper.STYLE_ITALIC));
_ll.setTextColor(Colors.White);
// The header width comes from the module's text-width helper, with a space added on each side of
// the text.
_ll.setWidth(mostCurrent._geral._tamanho_textohorizontal(mostCurrent.activityBA,_ll," "+_ll.getText()+" "));
_cd = new ColorDrawable();
_cd.Initialize(Colors.Black,Common.DipToCurrent(15));
_ll.setBackground(_cd.getObject());
_ll.setGravity(Gravity.CENTER_HORIZONTAL);
_b4 = new StringUtils();
// Height fits the text. For example, with 100%x = 1080 px and a 400 px wide header, the centring
// step below gives a left of 340 px.
_ll.setHeight(_b4.MeasureMultilineTextHeight(_ll.getObject(),BA.ObjectToCharSequence(_ll.getText())));
// Centers the header.
_ll.setLeft((int) ((Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-_ll.getWidth())/(double)2));
_lb8.Initialize(mostCurrent.activityBA,"");
_p2.Initialize(mostCurrent.activityBA,"");
_csv.Initialize(mostCurrent.activityBA,"");
_p3.Initialize(mostCurrent.activityBA,"");
_lb2.Initialize(mostCurrent.activityBA,"");
// 12:01 PM card
_p.AddView(_p2.getObject(),Common.DipToCurrent(5),Common.DipToCurrent(5)+_ll.getHeight()+_ll.getTop(),Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent(10),Common.DipToCurrent(100));
// Each card is inset 5 dip inside its outer panel, and each inner panel fills its card.
_p2.AddView(_csv.getObject(),Common.DipToCurrent(5),Common.DipToCurrent(5),_p2.getWidth()-Common.DipToCurrent(10),_p2.getHeight()-Common.DipToCurrent(10));
_csv.setColor(Colors.RGB(13,71,161));
_csv.setElevation(Common.DipToCurrent(5));
_csv.setCornerRadius(Common.DipToCurrent(10));
_csv.AddView(_p3.getObject(),0,0,_csv.getWidth(),_csv.getHeight());
_p3.AddView(_lb2.getObject(),0,Common.DipToCurrent(10),_p3.getWidth(),Common.DipToCurrent(40));
_lb2.setText(BA.ObjectToCharSequence("12:01 PM"));
_lb2.setTextColor(Colors.White);
_lb2.setTextSize((float) (18));
_lb2.setHeight(_b4.MeasureMultilineTextHeight(_lb2.getObject(),BA.ObjectToCharSequence(_lb2.getText())));
_lb2.setGravity(Gravity.CENTER);
// Three equal columns inside the card.
_oo = (int) ((_p3.getWidth()-Common.DipToCurrent(20))/(double)3);
_line1 = new PanelWrapper();
_line1.Initialize(mostCurrent.activityBA,"");
_p3.AddView(_line1.getObject(),Common.DipToCurrent(20),Common.DipToCurrent(10)+_lb2.getHeight()+_lb2.getTop(),_p3.getWidth()-Common.DipToCurrent(40),Common.DipToCurrent(1));
_line1.setColor(-3487030);
_lb3.Initialize(mostCurrent.activityBA,"");
_lb7.Initialize(mostCurrent.activityBA,"");
_cs = new CSBuilder();
// Two-line label: a small "SET" caption, a line break, then the value at size 22; Pop closes each
// style span and PopAll closes the rest.
_cs.Initialize().Color(Colors.White).Size(10).Append(BA.ObjectToCharSequence("SET")).Pop().Size(10).Append(BA.ObjectToCharSequence("\n")).Pop().Color(Colors.White).Size(22).Append(BA.ObjectToCharSequence(_m.Get("1200set"))).PopAll();
_lb3.setText(BA.ObjectToCharSequence(_cs.getObject()));
// For example, with p3 1040 px wide at density 2, _oo = (1040 − 40) / 3 = 333 px. The SET, VALUE
// and 2D columns then start at 10, 353 and 696 px.
_p3.AddView(_lb3.getObject(),Common.DipToCurrent(5),Common.DipToCurrent(10)+_line1.getHeight()+_line1.getTop(),_oo,Common.DipToCurrent(80));
_lb3.setGravity(Gravity.CENTER);
// This first height is a guess; after the 2D label gets its text, the row is sized from that
// label.
_lb3.setHeight(_b4.MeasureMultilineTextHeight(_lb3.getObject(),BA.ObjectToCharSequence(_lb3.getText())));
_lb3.setTop(_line1.getHeight()+_line1.getTop()+Common.DipToCurrent(10));
_p3.AddView(_lb7.getObject(),Common.DipToCurrent(5)+_lb3.getWidth()+_lb3.getLeft(),_lb3.getTop(),_lb3.getWidth(),_lb3.getHeight());
_cs = new CSBuilder();
_cs.Initialize().Color(Colors.White).Size(10).Append(BA.ObjectToCharSequence("VALUE")).Pop().Size(10).Append(BA.ObjectToCharSequence("\n")).Pop().Color(Colors.White).Size(22).Append(BA.ObjectToCharSequence(_m.Get("1200value"))).PopAll();
_lb7.setText(BA.ObjectToCharSequence(_cs.getObject()));
_lb7.setGravity(Gravity.CENTER);
_p3.AddView(_lb8.getObject(),Common.DipToCurrent(5)+_lb7.getWidth()+_lb7.getLeft(),_lb3.getTop(),_lb3.getWidth(),_lb3.getHeight());
_cs = new CSBuilder();
_cs.Initialize().Color(Colors.White).Size(10).Append(BA.ObjectToCharSequence("2D")).Pop().Size(10).Append(BA.ObjectToCharSequence("\n")).Pop().Color(-3840).Typeface(TypefaceWrapper.DEFAULT_BOLD).Size(25).Append(BA.ObjectToCharSequence(_m.Get("1200"))).PopAll();
_lb8.setText(BA.ObjectToCharSequence(_cs.getObject()));
_lb8.setGravity(Gravity.CENTER);
// the 2D label is the tallest; the row takes its height
_lb3.setHeight(_b4.MeasureMultilineTextHeight(_lb8.getObject(),BA.ObjectToCharSequence(_lb8.getText()))+Common.DipToCurrent(5));
_lb8.setHeight(_lb3.getHeight());
_lb7.setHeight(_lb3.getHeight());
_lb3.setTop(_line1.getHeight()+_line1.getTop()+Common.DipToCurrent(10));
// The resize chain runs inner to outer: p3 is the label bottom plus 15 dip, the card equals p3,
// and the outer panel is 10 dip taller for the 5 dip inset top and bottom.
_p3.setHeight(_lb3.getTop()+_lb3.getHeight()+Common.DipToCurrent(15));
_csv.setHeight(_p3.getHeight());
_p2.setHeight(_p3.getHeight()+Common.DipToCurrent(10));
// 4:30 PM card
_pwide2 = new PanelWrapper();
_csvwide2 = new CardViewWrapper();
_p7 = new PanelWrapper();
_lb4 = new LabelWrapper();
_lb10.Initialize(mostCurrent.activityBA,"");
_pwide2.Initialize(mostCurrent.activityBA,"");
_csvwide2.Initialize(mostCurrent.activityBA,"");
_p7.Initialize(mostCurrent.activityBA,"");
_lb4.Initialize(mostCurrent.activityBA,"");
// Each following card starts 3 dip above the previous outer panel's bottom. With the two 5 dip
// insets, the visible cards end up 7 dip apart.
_p.AddView(_pwide2.getObject(),Common.DipToCurrent(5),_p2.getHeight()+_p2.getTop()-Common.DipToCurrent(3),Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent(10),Common.DipToCurrent(100));
_pwide2.AddView(_csvwide2.getObject(),Common.DipToCurrent(5),Common.DipToCurrent(5),_pwide2.getWidth()-Common.DipToCurrent(10),_pwide2.getHeight()-Common.DipToCurrent(10));
_csvwide2.setColor(Colors.RGB(13,71,161));
_csvwide2.setElevation(Common.DipToCurrent(3));
_csvwide2.setCornerRadius(Common.DipToCurrent(10));
_csvwide2.AddView(_p7.getObject(),0,0,_csvwide2.getWidth(),_csvwide2.getHeight());
_p7.AddView(_lb4.getObject(),0,Common.DipToCurrent(10),_p7.getWidth(),Common.DipToCurrent(40));
_lb4.setText(BA.ObjectToCharSequence("4:30 PM"));
_lb4.setTextColor(Colors.White);
_lb4.setTextSize((float) (18));
_lb4.setHeight(_b4.MeasureMultilineTextHeight(_lb4.getObject(),BA.ObjectToCharSequence(_lb4.getText())));
_lb4.setGravity(Gravity.CENTER);
// _o2 is this card's column width; the 9:30 AM and 2:00 PM cards also use it for their three
// columns.
_o2 = (int) ((_p7.getWidth()-Common.DipToCurrent(20))/(double)3);
_line2 = new PanelWrapper();
_line2.Initialize(mostCurrent.activityBA,"");
_p7.AddView(_line2.getObject(),Common.DipToCurrent(20),Common.DipToCurrent(10)+_lb4.getHeight()+_lb4.getTop(),_p7.getWidth()-Common.DipToCurrent(40),Common.DipToCurrent(1));
_line2.setColor(-3487030);
_lb5.Initialize(mostCurrent.activityBA,"");
_lb9.Initialize(mostCurrent.activityBA,"");
_cs = new CSBuilder();
_cs.Initialize().Color(Colors.White).Size(10).Append(BA.ObjectToCharSequence("SET")).Pop().Size(10).Append(BA.ObjectToCharSequence("\n")).Pop().Color(Colors.White).Size(22).Append(BA.ObjectToCharSequence(_m.Get("430set"))).PopAll();
_lb5.setText(BA.ObjectToCharSequence(_cs.getObject()));
_p7.AddView(_lb5.getObject(),Common.DipToCurrent(5),Common.DipToCurrent(10)+_line2.getHeight()+_line2.getTop(),_o2,Common.DipToCurrent(80));
_lb5.setGravity(Gravity.CENTER);
// The first sizing uses the SET label alone; it is redone after the 2D label is measured below.
_lb5.setHeight(_b4.MeasureMultilineTextHeight(_lb5.getObject(),BA.ObjectToCharSequence(_lb5.getText()))+Common.DipToCurrent(5));
_lb5.setTop(_line2.getHeight()+_line2.getTop()+Common.DipToCurrent(10));
_p7.setHeight(_lb5.getTop()+_lb5.getHeight()+Common.DipToCurrent(15));
_csvwide2.setHeight(_p7.getHeight());
_pwide2.setHeight(_p7.getHeight()+Common.DipToCurrent(10));
// The VALUE column copies the SET label's top and size and sits 5 dip to its right.
_p7.AddView(_lb9.getObject(),Common.DipToCurrent(5)+_lb5.getWidth()+_lb5.getLeft(),_lb5.getTop(),_lb5.getWidth(),_lb5.getHeight());
_cs = new CSBuilder();
_cs.Initialize().Color(Colors.White).Size(10).Append(BA.ObjectToCharSequence("VALUE")).Pop().Size(10).Append(BA.ObjectToCharSequence("\n")).Pop().Color(Colors.White).Size(22).Append(BA.ObjectToCharSequence(_m.Get("430value"))).PopAll();
_lb9.setText(BA.ObjectToCharSequence(_cs.getObject()));
_lb9.setGravity(Gravity.CENTER);
_p7.AddView(_lb10.getObject(),Common.DipToCurrent(5)+_lb9.getWidth()+_lb9.getLeft(),_lb5.getTop(),_lb5.getWidth(),_lb5.getHeight());
_cs = new CSBuilder();
_cs.Initialize().Color(Colors.White).Size(10).Append(BA.ObjectToCharSequence("2D")).Pop().Size(10).Append(BA.ObjectToCharSequence("\n")).Pop().Color(-3840).Size(25).Typeface(TypefaceWrapper.DEFAULT_BOLD).Append(BA.ObjectToCharSequence(_m.Get("430"))).PopAll();
_lb10.setText(BA.ObjectToCharSequence(_cs.getObject()));
_lb10.setGravity(Gravity.CENTER);
// The row is re-measured once the 2D label has text, and its labels, p7, the card and the outer panel
// are resized to match.
_lb5.setHeight(_b4.MeasureMultilineTextHeight(_lb10.getObject(),BA.ObjectToCharSequence(_lb10.getText()))+Common.DipToCurrent(5));
_lb10.setHeight(_lb5.getHeight());
_lb9.setHeight(_lb5.getHeight());
_lb5.setTop(_line2.getHeight()+_line2.getTop()+Common.DipToCurrent(10));
_p7.setHeight(_lb5.getTop()+_lb5.getHeight()+Common.DipToCurrent(15));
_csvwide2.setHeight(_p7.getHeight());
_pwide2.setHeight(_p7.getHeight()+Common.DipToCurrent(10));
// 9:30 AM card
_pwide3 = new PanelWrapper();
_csvwide3 = new CardViewWrapper();
_pnewb3 = new PanelWrapper();
_lb18 = new LabelWrapper();
_lb210.Initialize(mostCurrent.activityBA,"");
_lb19.Initialize(mostCurrent.activityBA,"");
_pwide3.Initialize(mostCurrent.activityBA,"");
_csvwide3.Initialize(mostCurrent.activityBA,"");
_pnewb3.Initialize(mostCurrent.activityBA,"");
_lb18.Initialize(mostCurrent.activityBA,"");
// Placed under the 4:30 PM card, which already has its final height.
_p.AddView(_pwide3.getObject(),Common.DipToCurrent(5),_pwide2.getHeight()+_pwide2.getTop()-Common.DipToCurrent(3),Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent(10),Common.DipToCurrent(100));
_pwide3.AddView(_csvwide3.getObject(),Common.DipToCurrent(5),Common.DipToCurrent(5),_pwide3.getWidth()-Common.DipToCurrent(10),_pwide3.getHeight()-Common.DipToCurrent(10));
_csvwide3.setColor(Colors.RGB(13,71,161));
_csvwide3.setElevation(Common.DipToCurrent(3));
_csvwide3.setCornerRadius(Common.DipToCurrent(10));
_csvwide3.AddView(_pnewb3.getObject(),0,0,_csvwide3.getWidth(),_csvwide3.getHeight());
// The time label takes the first column; its height comes from the placeholder height and is
// corrected after the value labels are measured.
_pnewb3.AddView(_lb18.getObject(),Common.DipToCurrent(5),Common.DipToCurrent(5),_o2,_pnewb3.getHeight()-Common.DipToCurrent(10));
_lb18.setGravity(Gravity.CENTER);
_lb18.setText(BA.ObjectToCharSequence("9:30 AM"));
_lb18.setTextColor(Colors.White);
_lb18.setTextSize((float) (18));
_cs = new CSBuilder();
_cs.Initialize().Color(Colors.White).Size(12).Append(BA.ObjectToCharSequence("MODERN")).Pop().Size(10).Append(BA.ObjectToCharSequence("\n")).Pop().Color(-3840).Size(25).Typeface(TypefaceWrapper.DEFAULT_BOLD).Append(BA.ObjectToCharSequence(_m.Get("930modern"))).PopAll();
_lb19.setText(BA.ObjectToCharSequence(_cs.getObject()));
_lb19.setGravity(Gravity.CENTER);
// The MODERN column starts at _o2 + 10 dip with the same width as the time label.
_pnewb3.AddView(_lb19.getObject(),_o2+Common.DipToCurrent(10),Common.DipToCurrent(5),_lb18.getWidth(),Common.DipToCurrent(80));
_lb19.setHeight(_b4.MeasureMultilineTextHeight(_lb19.getObject(),BA.ObjectToCharSequence(_lb19.getText()))+Common.DipToCurrent(5));
// The inner panel ends 10 dip under the MODERN label, and the time label is stretched to the panel
// height minus 10 dip so it stays centred beside the values.
_pnewb3.setHeight(_lb19.getHeight()+_lb19.getTop()+Common.DipToCurrent(10));
_lb18.setHeight(_pnewb3.getHeight()-Common.DipToCurrent(10));
_csvwide3.setHeight(_pnewb3.getHeight());
_pwide3.setHeight(_pnewb3.getHeight()+Common.DipToCurrent(10));
// The INTERNET column copies the MODERN label's top and size and sits 5 dip to its right.
_pnewb3.AddView(_lb210.getObject(),Common.DipToCurrent(5)+_lb19.getWidth()+_lb19.getLeft(),_lb19.getTop(),_lb19.getWidth(),_lb19.getHeight());
_cs = new CSBuilder();
_cs.Initialize().Color(Colors.White).Size(12).Append(BA.ObjectToCharSequence("INTERNET")).Pop().Size(10).Append(BA.ObjectToCharSequence("\n")).Pop().Color(-3840).Size(25).Typeface(TypefaceWrapper.DEFAULT_BOLD).Append(BA.ObjectToCharSequence(_m.Get("930internet"))).PopAll();
_lb210.setText(BA.ObjectToCharSequence(_cs.getObject()));
_lb210.setGravity(Gravity.CENTER);
// 2:00 PM card
_pwide4 = new PanelWrapper();
_csvwide4 = new CardViewWrapper();
_pnewb4 = new PanelWrapper();
_lb22 = new LabelWrapper();
_lb24.Initialize(mostCurrent.activityBA,"");
_lb23.Initialize(mostCurrent.activityBA,"");
_pwide4.Initialize(mostCurrent.activityBA,"");
_csvwide4.Initialize(mostCurrent.activityBA,"");
_pnewb4.Initialize(mostCurrent.activityBA,"");
_lb22.Initialize(mostCurrent.activityBA,"");
// The 2:00 PM card repeats the 9:30 AM card's layout under the same 3 dip overlap rule.
_p.AddView(_pwide4.getObject(),Common.DipToCurrent(5),_pwide3.getHeight()+_pwide3.getTop()-Common.DipToCurrent(3),Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent(10),Common.DipToCurrent(100));
_pwide4.AddView(_csvwide4.getObject(),Common.DipToCurrent(5),Common.DipToCurrent(5),_pwide4.getWidth()-Common.DipToCurrent(10),_pwide4.getHeight()-Common.DipToCurrent(10));
_csvwide4.setColor(Colors.RGB(13,71,161));
_csvwide4.setElevation(Common.DipToCurrent(3));
_csvwide4.setCornerRadius(Common.DipToCurrent(10));
_csvwide4.AddView(_pnewb4.getObject(),0,0,_csvwide4.getWidth(),_csvwide4.getHeight());
_pnewb4.AddView(_lb22.getObject(),Common.DipToCurrent(5),Common.DipToCurrent(5),_o2,_pnewb4.getHeight()-Common.DipToCurrent(10));
_lb22.setGravity(Gravity.CENTER);
_lb22.setText(BA.ObjectToCharSequence("2:00 PM"));
_lb22.setTextColor(Colors.White);
_lb22.setTextSize((float) (18));
_cs = new CSBuilder();
_cs.Initialize().Color(Colors.White).Size(12).Append(BA.ObjectToCharSequence("MODERN")).Pop().Size(10).Append(BA.ObjectToCharSequence("\n")).Pop().Color(-3840).Size(25).Typeface(TypefaceWrapper.DEFAULT_BOLD).Append(BA.ObjectToCharSequence(_m.Get("200modern"))).PopAll();
_lb23.setText(BA.ObjectToCharSequence(_cs.getObject()));
_lb23.setGravity(Gravity.CENTER);
_pnewb4.AddView(_lb23.getObject(),_o2+Common.DipToCurrent(10),Common.DipToCurrent(5),_lb22.getWidth(),Common.DipToCurrent(80));
_lb23.setHeight(_b4.MeasureMultilineTextHeight(_lb23.getObject(),BA.ObjectToCharSequence(_lb23.getText()))+Common.DipToCurrent(5));
_pnewb4.setHeight(_lb23.getHeight()+_lb23.getTop()+Common.DipToCurrent(10));
_csvwide4.setHeight(_pnewb4.getHeight());
_pwide4.setHeight(_pnewb4.getHeight()+Common.DipToCurrent(10));
_lb22.setHeight(_pnewb4.getHeight()-Common.DipToCurrent(10));
_pnewb4.AddView(_lb24.getObject(),Common.DipToCurrent(5)+_lb23.getWidth()+_lb23.getLeft(),_lb23.getTop(),_lb23.getWidth(),_lb23.getHeight());
_cs = new CSBuilder();
_cs.Initialize().Color(Colors.White).Size(12).Append(BA.ObjectToCharSequence("INTERNET")).Pop().Size(10).Append(BA.ObjectToCharSequence("\n")).Pop().Color(-3840).Size(25).Typeface(TypefaceWrapper.DEFAULT_BOLD).Append(BA.ObjectToCharSequence(_m.Get("200internet"))).PopAll();
_lb24.setText(BA.ObjectToCharSequence(_cs.getObject()));
_lb24.setGravity(Gravity.CENTER);
// The block ends 10 dip below the last card.
_p.setHeight(_pwide4.getHeight()+_pwide4.getTop()+Common.DipToCurrent(10));
_p.setColor(Colors.Transparent);
// For example, with _top at 20 px and an 800 px block at density 2, _top becomes 820 and the
// scroll panel becomes 840 px tall.
_top = (int) (_top+_p.getHeight());
mostCurrent._scv.getPanel().setHeight(_top+Common.DipToCurrent(10));
Common.LogImpl("35964023","clear",0);
return "";
}
public static String  _backbtn_click() throws Exception{
// Closing the activity goes through the normal pause and destroy path.
mostCurrent._activity.Finish();
return "";
}
public static String  _banner_failedtoreceivead(String _errorcode) throws Exception{
// Any banner load failure starts a new load at once.
mostCurrent._banner.LoadAd();
return "";
}
/**
 * Picks the banner height from the screen height in dip: up to 400 gives 32 dip, up to 720 gives
 * 50 dip, and above that 90 dip.
 */
public static int  _getaddviewheight() throws Exception{
// For example, a 1920 px tall screen at scale 3 is 640 dip tall, which falls in the middle range
// and gives 50 dip, or 150 px.
int _no = 0;
float _size = 0f;
// screen height in dip decides the banner height
_size = (float) ((double) Common.GetDeviceLayoutValues(mostCurrent.activityBA).Height/Common.GetDeviceLayoutValues(mostCurrent.activityBA).Scale);
if (_size<=400) { 
_no = Common.DipToCurrent((int) (32));
 }else if (_size>400 && _size<=720) { 
_no = Common.DipToCurrent((int) (50));
 }else if (_size>720) { 
_no = Common.DipToCurrent((int) (90));
 }
return _no;
}
/**
 * Creates new view wrappers for each created instance; it runs before activity_create, which
 * initializes and places them.
 */
public static String  _globals() throws Exception{
mostCurrent._scv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._pbar = new anywheresoftware.b4a.objects.PanelWrapper();
// loadingbar and loading indicate that the page is loading
mostCurrent._loadingbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._loading = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._backbtn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._titlelb = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._inter = new AdViewWrapper.InterstitialAdWrapper();
mostCurrent._banner = new AdViewWrapper();
mostCurrent._searchbtn = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
public static String  _inter_failedtoreceivead(String _errorcode) throws Exception{
mostCurrent._inter.LoadAd();
return "";
}
public static String  _inter_receivead() throws Exception{
mostCurrent._inter.Show();
return "";
}
/**
 * Moves the segment 5 dip per tick and wraps it to −60%x once its left edge passes the right edge.
 */
public static String  _loader_tick() throws Exception{
// For example, at density 2 with 100%x = 1080 px, each 10 ms tick moves the segment 10 px;
// starting from −648 px it passes the right edge after about 173 ticks and jumps back to −648.
mostCurrent._loading.setLeft((int) (mostCurrent._loading.getLeft()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
if (mostCurrent._loading.getLeft()>anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)) { 
mostCurrent._loading.setLeft((int) (-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA)));
 };
return "";
}
public static String  _process_globals() throws Exception{
// Resets the process-wide state: the cursor to 10 dip, the job name, a new download job and timer,
// empty strings, _callable false and a new string helper.
_top = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10));
_loader = "loader";
_reader = new com.elvino.httpjob();
_ploader = new anywheresoftware.b4a.objects.Timer();
_dt = "";
_jstring = "";
_callable = anywheresoftware.b4a.keywords.Common.False;
_sf = new adr.stringfunctions.stringfunctions();
return "";
}
/**
 * Parks the segment at −60%x, hides the strip and stops the timer.
 */
public static String  _progresshide() throws Exception{
mostCurrent._loading.setLeft((int) (-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA)));
mostCurrent._loadingbar.setVisible(anywheresoftware.b4a.keywords.Common.False);
_ploader.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Mirror of _progresshide: parks the segment at the same start point, shows the strip and starts
 * the timer.
 */
public static String  _progressshow() throws Exception{
mostCurrent._loading.setLeft((int) (-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA)));
mostCurrent._loadingbar.setVisible(anywheresoftware.b4a.keywords.Common.True);
_ploader.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Resets the cursor to 10 dip and removes every date block; the panel height is left as it is
 * until the next _addview sets it.
 */
public static String  _removeview() throws Exception{
_top = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10));
mostCurrent._scv.getPanel().RemoveAllViews();
return "";
}
/**
 * Shows a date dialog preset to today and reads the response right after Show returns. On YES it
 * searches the parsed _jstring array: the first matching record is drawn alone, and if none
 * matches a toast is shown and every record is drawn.
 */
public static String  _searchbtn_click() throws Exception{
InputDialog.DateDialog _d = null;
Map _m = null;
JSONParser _j = null;
List _ml = null;
boolean _found = false;
_d = new InputDialog.DateDialog();
// The format is set again so that DateTime.Date below yields the same yyyy-MM-dd form that the
// records are matched against.
DateTime.setDateFormat("yyyy-MM-dd");
_d.SetDate(DateTime.GetDayOfMonth(DateTime.getNow()),DateTime.GetMonth(DateTime.getNow()),DateTime.GetYear(DateTime.getNow()));
_d.Show("","Search By Date","YES","","NO",mostCurrent.activityBA,(Bitmap)(Common.Null));
_m = new Map();
_m.Initialize();
// Any response other than YES leaves the list unchanged.
if (_d.getResponse()==DialogResponse.POSITIVE) { 
try {
_j = new JSONParser();
_j.Initialize(_jstring);
_ml = new List();
_ml = _j.NextArray();
// An empty array changes nothing and the method returns.
if (_ml.getSize()>0) { 
final int limit = _ml.getSize()-1;
for (int _i = 0; _i <= limit; _i++) {
Map _item = new Map();
_item.setObject((Map.MyMap)(_ml.Get(_i)));
// The match uses contains, not equality, so a record whose date text carries extra characters
// around the picked day still matches; the first match ends the loop.
if (BA.ObjectToString(_item.Get("date")).contains(DateTime.Date(_d.getDateTicks()))) { 
_m = _item;
_found = true;
break;
 }
 }
// A match clears the list and draws only that record.
if (_found) { 
_removeview();
_addview(_m,BA.ObjectToString(_m.Get("date")));
return "";
 }
// With no match the list is cleared and every record is drawn in array order, each block stacked
// below the last through _top.
Common.ToastMessageShow(BA.ObjectToCharSequence("record not found!"),Common.True);
_removeview();
// no match: show every record
final int limit2 = _ml.getSize()-1;
for (int _i9 = 0; _i9 <= limit2; _i9++) {
Map _item = new Map();
_item.setObject((Map.MyMap)(_ml.Get(_i9)));
_addview(_item,BA.ObjectToString(_item.Get("date")));
 }
return "";
 }
 }catch (Exception e){
			// Any failure, such as text that is not a JSON array or an element that is not an
			// object, is stored as the last exception and the method returns without redrawing.
			processBA.setLastException(e);
 };
 };
return "";
}
}
