/*
 * Runs a chat screen with a blue header bar, a four-cell results card, a scrolling message list
 * and a bottom input bar with a send button. Android lifecycle callbacks are passed to a
 * process-wide BA runtime. That runtime raises named events such as activity_create, sendbtn_click
 * or ime_heightchanged, and the static underscore-prefixed methods of the same name handle them.
 * Incoming messages reach jobdone as a JSON array; jobdone appends the rows to clv and records the
 * last smsid in the internal "msid" file. Sending goes through sender1 as an httpjob that reports
 * back to chatservice. A 3-second timer refreshes the card from the cached "all" file. Every
 * handler reaches views through the static mostCurrent, so handlers assume an active, laid-out
 * instance whose globals have already run.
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

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.WebViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.drawable.StateListDrawable;
import anywheresoftware.b4a.objects.streams.File;

import b4a.example.dateutils;

import de.amberhome.objects.CardViewWrapper;
import de.donmanfred.VectorDrawablesWrapper;

import ir.aghajari.retrofitglide.Amir_Glide;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Static fields are shared by the whole process and outlive any one instance, while the view
 * wrappers are instance fields that _globals allocates again for each new activity.
 */
public class chatui extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause; every static handler dereferences it,
	 * so a handler that runs while the screen is paused would hit null.
	 */
	public static chatui mostCurrent;
	/**
	 * Guards WaitForLayout so afterFirstLayout runs only once per onCreate; onCreate resets it to
	 * false.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process, which receives it as the first-time
	 * flag and then clears it.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created once per process in onCreate and reused by later instances; all events are raised
	 * through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance runtime bound to the layout; it stays null until afterFirstLayout, and onResume
	 * uses that null to tell a first resume from a later one.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weakly holds an instance that paused without finishing, so the next onCreate can finish it
     * and only one chatui stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Caches whether an activity_keypress handler exists; it is checked once on the first key
     * event and never refreshed.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    /**
     * True between activity_resume and activity_pause, and public so other modules can tell
     * whether this screen is showing.
     */
    public static boolean _callable = false;
/**
 * Height of the row most recently built by readother1 or readme1; clv._add takes it as the item
 * height, so the builder must run before the value is read.
 */
public static int _hhhh = 0;
/**
 * Latest height reported by the keyboard height-change event; the input bar is positioned against
 * it.
 */
public static int _imheight = 0;
/**
 * Upper bound for the input field's growth, six times the measured height of the hint text.
 */
public static int _edtheight = 0;
/**
 * Job named "messreader" whose completions go to chatservice.
 */
public static httpjob _messreader = null;
/**
 * Height of the results card plus margins, written as a side effect of numbpanel and used for
 * every list layout.
 */
public static int _numpnheight = 0;
/**
 * Fires tmp_tick every 3000 ms once activity_create enables it.
 */
public static Timer _tmp = null;
public static stringfunctions _sf = null;
/**
 * Set to true after a send is issued; it is reset only in process_globals.
 */
public static boolean _sending = false;
public Common __c = null;
/**
 * These four labels are the cells of the results card: numbpanel creates them and tmp_tick
 * rewrites their text.
 */
public LabelWrapper _setlb = null;
public LabelWrapper _valuelb = null;
public LabelWrapper _livelb = null;
public LabelWrapper _twodlb = null;
public customlistview _clv = null;
public IME _ime = null;
public PanelWrapper _edtbase = null;
public EditTextWrapper _edt = null;
public ButtonWrapper _sendbtn = null;
public WebViewWrapper _pbimg = null;
public PanelWrapper _pbar = null;
public ButtonWrapper _backbtn = null;
/**
 * Interstitial that starts loading in activity_create, is shown as soon as an ad arrives and is
 * reloaded on failure.
 */
public AdViewWrapper.InterstitialAdWrapper _inter = null;
public LabelWrapper _titlelb = null;
/**
 * These module references are never assigned in this class; the code here uses those modules
 * through their static members.
 */
public dateutils _dateutils = null;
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
public chat_ui _chat_ui = null;
public chatservice _chatservice = null;
public tipservice _tipservice = null;
public tipservices _tipservices = null;
public firebasemessaging _firebasemessaging = null;
public httputils2service _httputils2service = null;

    /**
     * Creates the process BA only once and finishes any stale earlier instance. It then installs
     * an empty BALayout and defers all screen building until WaitForLayout sees a measured width,
     * because the PerX and PerY sizes used in activity_create need real dimensions.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // processBA is null only on the first creation in the process; loadHtSubs indexes this
        // class's methods so that raised event names can find their handlers.
        if (processBA == null) {
            processBA = new BA(getApplicationContext(), null, null, "com.elvino", "com.elvino.chatui");
            processBA.loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity previous = previousOne.get();
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (chatui).");
                previous.finish();
            }
        }
        // The runtime stays marked paused until afterFirstLayout raises activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Window features must be requested before setContentView, otherwise Android throws.
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        // Drops the weak link to the previous instance's BA until the new one exists.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // The layout poll is scheduled here, 5 ms later, only when the helper returns true; the
        // same runnable is also handed to the helper.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false)) {
            BA.handler.postDelayed(waitForLayout, 5);
        }
    }

    /**
     * Does nothing if another instance became mostCurrent while this one waited for layout.
     */
    private void afterFirstLayout() {
        if (this == mostCurrent) {
            // The new activity BA is published weakly on the shared process BA so other modules
            // can reach the current screen.
            activityBA = new BA(this, layout, processBA, "com.elvino", "com.elvino.chatui");
            processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
            // Restarts view id numbering for the views this instance creates.
            ViewWrapper.lastId = 0;
            _activity = new ActivityWrapper(activityBA, "activity");
            Msgbox.isDismissing = false;
            if (BA.isShellModeRuntimeCheck(processBA)) {
                if (isFirst) {
                    processBA.raiseEvent2(null, true, "SHELL", false);
                }
                processBA.raiseEvent2(null, true, "CREATE", true, "com.elvino.chatui", processBA, activityBA, _activity,
                        Common.Density, mostCurrent);
                _activity.reinitializeForShell(activityBA, "activity");
            }
            // Globals must run before activity_create, because _globals allocates the wrappers on
            // which activity_create calls Initialize; swapping the order would leave those fields
            // null.
            initializeProcessGlobals();
            initializeGlobals();
            BA.LogInfo("** Activity (chatui) Create, isFirst = " + isFirst + " **");
            processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            // Later recreations in the same process receive false as the first-time flag.
            isFirst = false;
            // Checked again because activity_create may have paused or replaced this instance.
            if (this == mostCurrent) {
                processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (chatui) Resume **");
                processBA.raiseEvent(null, "activity_resume");
                // invalidateOptionsMenu is called by reflection on API 11+ so the menu is rebuilt
                // with items added during create.
                if (Build.VERSION.SDK_INT >= 11) {
                    try {
                        Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Items are only collected here and are turned into real menu entries in onCreateOptionsMenu;
     * the list is created on first use.
     */
    @Override
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null) {
            menuItems = new ArrayList<>();
        }
        menuItems.add(item);
    }

    /**
     * Enables the action bar home button only when a matching handler exists. A hook can take over
     * the whole menu. The method returns false when no items were added, so no menu appears.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{menu})) {
            return true;
        } else if (menuItems != null) {
            for (B4AMenuItem item : menuItems) {
                MenuItem menuItem = menu.add(item.title);
                if (item.drawable != null) {
                    menuItem.setIcon(item.drawable);
                }
                if (Build.VERSION.SDK_INT >= 11) {
                    try {
                        if (item.addToBar) {
                            MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The event name is lowercased with the runtime's culture, so a click raises
                // "<name>_click" in the form handler names use.
                menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
            }
            return true;
        }
        return false;
    }

    /**
     * Maps the action bar home button to activity_actionbarhomeclick; all other items fall through
     * to the platform.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Returns true whatever the hook does, so the menu is always allowed to show.
        processBA.runHook("onprepareoptionsmenu", this, new Object[]{menu});
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The focus event is raised only when a handler exists, which avoids a lookup on each
        // focus change.
        if (processBA.subExists("activity_windowfocuschanged")) {
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    }

    /**
     * Class literal that serves as this module's identity when passed to clv._initialize and
     * StartActivity.
     */
    public static Class<?> getObject() {
        return chatui.class;
    }

    /**
     * Hooks get the key first. If an activity_keypress handler exists, BACK on API 18+ returns
     * true at once and the handler runs later through a posted HandleKeyDelayed, which decides
     * whether to finish. Other keys are handed to the handler synchronously, and the platform sees
     * the key only when the handler does not consume it.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (!processBA.runHook("onkeydown", this, new Object[]{keyCode, event})) {
            if (onKeySubExist == null) {
                onKeySubExist = processBA.subExists("activity_keypress");
            }
            if (onKeySubExist) {
                if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
                    HandleKeyDelayed delayed = new HandleKeyDelayed();
                    delayed.kc = keyCode;
                    BA.handler.post(delayed);
                    return true;
                }
                if (new HandleKeyDelayed().runDirectly(keyCode)) {
                    return true;
                }
            }
            return super.onKeyDown(keyCode, event);
        }
        return true;
    }

    /**
     * A handler result of null counts as consumed; only an explicit false lets the platform see
     * the key.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[]{keyCode, event})) {
            return true;
        } else {
            if (onKeyUpSubExist == null) {
                onKeyUpSubExist = processBA.subExists("activity_keyup");
            }
            if (onKeyUpSubExist) {
                Boolean result = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
                if (result == null || result) {
                    return true;
                }
            }
            return super.onKeyUp(keyCode, event);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    /**
     * Only the current, initialized instance raises activity_pause. Clearing mostCurrent marks the
     * screen as gone for all static handlers, and an instance that is not finishing is remembered
     * in previousOne so a later onCreate can finish it.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (_activity != null && this == mostCurrent) {
            Msgbox.dismiss(true);
            BA.LogInfo("** Activity (chatui) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
            if (mostCurrent != null) {
                processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
            }
            processBA.setActivityPaused(true);
            mostCurrent = null;
            if (!activityBA.activity.isFinishing()) {
                previousOne = new WeakReference<>(this);
            }
            Msgbox.isDismissing = false;
            processBA.runHook("onpause", this, null);
        }
    }

    /**
     * Forgets previousOne so a destroyed instance is not finished a second time.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    /**
     * On a first resume activityBA is still null and activity_resume comes from afterFirstLayout
     * instead; later resumes post a ResumeMessage so the event fires after the platform call
     * returns.
     */
    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) {
            ResumeMessage message = new ResumeMessage(mostCurrent);
            BA.handler.post(message);
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards the result to the runtime; the hook receives only the two codes, not the data
        // intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
    }

    private static void initializeGlobals() {
        // Raising "globals" reaches _globals, which allocates this instance's view wrappers.
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    /**
     * Raises one activity_permissionresult per permission, paired with a granted flag; both arrays
     * are indexed together, so they must have equal length.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
            Object[] args = {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, args);
        }
    }

/**
 * Calls initializeProcessGlobals on the package's main class by reflection; any failure is
 * rethrown unchecked, which aborts the activity start.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       }
/**
 * Builds the screen top to bottom: the header, the results card, the list, the input bar, the
 * centered loader and finally the timer. Each later size reads an earlier one, such as pbar height
 * or _numpnheight, so the order cannot change freely.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
StateListDrawable _sd = null;
ColorDrawable _cd = null;
ColorDrawable _cd2 = null;
JSONParser _json = null;
List _ls = null;
Map _m = null;
ColorDrawable _cd3 = null;
VectorDrawablesWrapper _svd2 = null;
VectorDrawablesWrapper _svd = null;
StateListDrawable _sd2 = null;
PanelWrapper _li = null;
int _ppos = 0;
int _ppos2 = 0;
// Loading starts here, and inter_receivead shows the ad when it arrives.
mostCurrent._inter.Initialize(mostCurrent.activityBA,"inter",main._interunit);
mostCurrent._inter.LoadAd();
_sf._initialize(processBA);
geral._set_statusbarcolor(mostCurrent.activityBA,Colors.RGB(13,71,161));
mostCurrent._pbar.Initialize(mostCurrent.activityBA,"");
// The header spans the full width, is 60dip tall and sits at the top.
mostCurrent._activity.AddView(mostCurrent._pbar.getObject(),0,0,Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.DipToCurrent(60));
mostCurrent._pbar.setColor(Colors.RGB(13,71,161));
mostCurrent._pbar.setElevation(Common.DipToCurrent(5));
mostCurrent._backbtn.Initialize(mostCurrent.activityBA,"backbtn");
// StateListDrawable uses the first state that matches, so the pressed color is added before the
// catch-all transparent state; added the other way round, the press color would never show.
_sd = new StateListDrawable();
_sd.Initialize();
_cd = new ColorDrawable();
_cd.Initialize(Colors.Transparent,180);
_cd2 = new ColorDrawable();
_cd2.Initialize(-1140750849,180);
_sd.AddState(android.R.attr.state_pressed,_cd2.getObject());
_sd.AddCatchAllState(_cd.getObject());
mostCurrent._backbtn.setBackground(_sd.getObject());
mostCurrent._titlelb.Initialize(mostCurrent.activityBA,"titlelb");
mostCurrent._titlelb.setGravity(Gravity.CENTER_VERTICAL);
mostCurrent._titlelb.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
// The back button is a square sized to the header height minus 10dip, which gives 50dip at (5,5)
// for the 60dip header.
mostCurrent._pbar.AddView(mostCurrent._backbtn.getObject(),Common.DipToCurrent(5),Common.DipToCurrent(5),mostCurrent._pbar.getHeight()-Common.DipToCurrent(10),mostCurrent._pbar.getHeight()-Common.DipToCurrent(10));
// The title begins 5dip right of the back button and fills the rest of the header.
mostCurrent._pbar.AddView(mostCurrent._titlelb.getObject(),mostCurrent._backbtn.getWidth()+mostCurrent._backbtn.getLeft()+Common.DipToCurrent(5),Common.DipToCurrent(5),mostCurrent._pbar.getWidth()-(mostCurrent._backbtn.getWidth()+mostCurrent._backbtn.getLeft()+Common.DipToCurrent(5)),mostCurrent._pbar.getHeight()-Common.DipToCurrent(10));
mostCurrent._titlelb.setText(BA.ObjectToCharSequence("Public Chat"));
mostCurrent._backbtn.setTypeface(TypefaceWrapper.getFONTAWESOME());
// The glyph is drawn with the icon font set on the button just above.
mostCurrent._backbtn.setText(BA.ObjectToCharSequence(Common.Chr(0xF060)));
mostCurrent._titlelb.setTextColor(Colors.White);
mostCurrent._backbtn.setTextColor(Colors.White);
// Deleting msid on every create makes the following resume ask chatservice for readall, and makes
// jobdone accept every row instead of only newer ones.
if (File.Exists(File.getDirInternal(),"msid")) { 
File.Delete(File.getDirInternal(),"msid");
 };
mostCurrent._ime.Initialize("ime");
// Registers the listener that fires ime_heightchanged when the keyboard appears or disappears.
mostCurrent._ime.AddHeightChangedEvent(mostCurrent.activityBA);
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("Public Chat"));
// The list raises its events to this module with the "clv" prefix.
mostCurrent._clv._initialize(mostCurrent.activityBA,getObject(),"clv");
mostCurrent._clv._asview().setColor(Colors.Transparent);
mostCurrent._clv._defaultpresscolor = Colors.Transparent;
// Picks the card values from the first object of the cached "all" array. With status "On", a time
// between 09:30 and 13:50 selects the "1200" keys and any other time the "430" keys; any other
// status also selects "430". A missing file, an empty array or any exception gives placeholder
// dashes.
try { 
if (File.Exists(File.getDirInternal(),"all")) { 
_json = new JSONParser();
_json.Initialize(File.ReadString(File.getDirInternal(),"all"));
_ls = new List();
_ls = _json.NextArray();
if (_ls.getSize()>0) { 
_m = new Map();
_m.setObject((Map.MyMap)(_ls.Get(0)));
if (_m.Get("status").equals("On")) { 
// TimeParse yields today's ticks at that clock time; for example, at 10:15 the first test holds
// and the 1200 values are shown, while at exactly 13:50:00 both strict tests fail and the 430
// values are used.
if (DateTime.getNow()>DateTime.TimeParse("09:30:00") && DateTime.getNow()<DateTime.TimeParse("13:50:00")) { 
// Arguments are evaluated left to right, so numbpanel has already set _numpnheight before the last
// argument reads it.
mostCurrent._activity.AddView(_numbpanel(BA.ObjectToString(_m.Get("1200set")),BA.ObjectToString(_m.Get("1200value")),BA.ObjectToString(_m.Get("live")),BA.ObjectToString(_m.Get("1200"))).getObject(),0,mostCurrent._pbar.getHeight()+mostCurrent._pbar.getTop()+Common.DipToCurrent(5),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),_numpnheight);
 }else if(DateTime.getNow()>DateTime.TimeParse("13:50:00") && DateTime.getNow()<DateTime.TimeParse("16:30:00")) { 
mostCurrent._activity.AddView(_numbpanel(BA.ObjectToString(_m.Get("430set")),BA.ObjectToString(_m.Get("430value")),BA.ObjectToString(_m.Get("live")),BA.ObjectToString(_m.Get("430"))).getObject(),0,mostCurrent._pbar.getHeight()+Common.DipToCurrent(5),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),_numpnheight);
 }else {
mostCurrent._activity.AddView(_numbpanel(BA.ObjectToString(_m.Get("430set")),BA.ObjectToString(_m.Get("430value")),BA.ObjectToString(_m.Get("live")),BA.ObjectToString(_m.Get("430"))).getObject(),0,mostCurrent._pbar.getHeight()+Common.DipToCurrent(5),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),_numpnheight);
 };
 }else {
mostCurrent._activity.AddView(_numbpanel(BA.ObjectToString(_m.Get("430set")),BA.ObjectToString(_m.Get("430value")),BA.ObjectToString(_m.Get("live")),BA.ObjectToString(_m.Get("430"))).getObject(),0,mostCurrent._pbar.getHeight()+Common.DipToCurrent(5),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),_numpnheight);
 };
 }else {
Common.LogImpl("37864383","why here",0);
mostCurrent._activity.AddView(_numbpanel("----","----","--","--").getObject(),0,mostCurrent._pbar.getHeight()+Common.DipToCurrent(5),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),_numpnheight);
 };
 }else {
mostCurrent._activity.AddView(_numbpanel("----","----","--","--").getObject(),0,mostCurrent._pbar.getHeight()+Common.DipToCurrent(5),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),_numpnheight);
 };
 } 
       catch (Exception e65) {
			processBA.setLastException(e65);
mostCurrent._activity.AddView(_numbpanel("----","----","--","--").getObject(),0,mostCurrent._pbar.getHeight()+Common.DipToCurrent(5),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),_numpnheight);
Common.LogImpl("37864391",BA.ObjectToString(Common.LastException(mostCurrent.activityBA))+">>>>>>>>>>>",0);
 };
// The list height is the screen height minus the input bar, card, header and a 5dip gap; for
// example, with 800px, 80px, 60px and density 1: 800-(60+80+60+5)=595. adjustscv later moves its
// top below the header.
mostCurrent._activity.AddView(mostCurrent._clv._asview().getObject(),0,_numpnheight,Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(100.0F,mostCurrent.activityBA)-(Common.DipToCurrent(60)+_numpnheight+mostCurrent._pbar.getHeight()+Common.DipToCurrent(5)));
mostCurrent._edtbase.Initialize(mostCurrent.activityBA,"");
// The input bar is pinned to the bottom edge, 60dip tall, until the keyboard moves it.
mostCurrent._activity.AddView(mostCurrent._edtbase.getObject(),0,Common.PerYToCurrent(100.0F,mostCurrent.activityBA)-Common.DipToCurrent(60),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.DipToCurrent(60));
mostCurrent._edt.Initialize(mostCurrent.activityBA,"edt");
// The field leaves 60dip on the right for the 40dip send button placed 50dip from the edge.
mostCurrent._edtbase.AddView(mostCurrent._edt.getObject(),Common.DipToCurrent(5),Common.DipToCurrent(5),mostCurrent._edtbase.getWidth()-Common.DipToCurrent(60),mostCurrent._edtbase.getHeight()-Common.DipToCurrent(10));
_cd3 = new ColorDrawable();
_cd3.Initialize(Colors.RGB(182,182,182),Common.DipToCurrent(5));
mostCurrent._edt.setBackground(_cd3.getObject());
// Calling the keyboard handler with the full screen height places the input bar and resizes the
// list before any keyboard event has arrived.
_ime_heightchanged(Common.PerYToCurrent(100.0F,mostCurrent.activityBA),0);
mostCurrent._edt.setHint("Type Your Message");
mostCurrent._edt.setTextSize(18.0F);
// Measured after the text size is set to 18, because the cap depends on it; edt_textchanged stops
// growing the field beyond this value.
_edtheight = new StringUtils().MeasureMultilineTextHeight(mostCurrent._edt.getObject(),BA.ObjectToCharSequence("Type Your Message"))*6;
mostCurrent._sendbtn.Initialize(mostCurrent.activityBA,"sendbtn");
// The send button starts with the thumbs-up icon, blue at rest and green when pressed;
// edt_textchanged switches it to the send icon once text is typed.
_svd2 = new VectorDrawablesWrapper();
_svd2.Initialize(processBA,"zzz_thumb_up");
_svd2.setColorFilter(Colors.Blue);
_svd = new VectorDrawablesWrapper();
_svd.Initialize(processBA,"zzz_thumb_up");
_svd.setColorFilter(Colors.Green);
_sd2 = new StateListDrawable();
_sd2.Initialize();
_sd2.AddState(android.R.attr.state_pressed,_svd.getCurrent());
_sd2.AddCatchAllState(_svd2.getCurrent());
mostCurrent._sendbtn.setBackground(_sd2.getObject());
mostCurrent._sendbtn.setGravity(Gravity.CENTER);
mostCurrent._edtbase.AddView(mostCurrent._sendbtn.getObject(),mostCurrent._edtbase.getWidth()-Common.DipToCurrent(50),Common.DipToCurrent(10),Common.DipToCurrent(40),Common.DipToCurrent(40));
_li = new PanelWrapper();
_li.Initialize(mostCurrent.activityBA,"");
// A 1dip grey divider across the top of the input bar.
mostCurrent._edtbase.AddView(_li.getObject(),0,0,mostCurrent._edtbase.getWidth(),Common.DipToCurrent(1));
_li.setColor(0xffc8c8c8);
_messreader._initialize(processBA,"messreader",chatservice.getObject());
// Centers the 70dip loader; with an 800px by 480px screen at density 1 it sits at top
// (800-70)/2=365 and left (480-70)/2=205.
_ppos = (int) ((Common.PerYToCurrent(100.0F,mostCurrent.activityBA)-Common.DipToCurrent(70))/(double)2);
_ppos2 = (int) ((Common.PerXToCurrent(100.0F,mostCurrent.activityBA)-Common.DipToCurrent(70))/(double)2);
mostCurrent._pbimg.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView(mostCurrent._pbimg.getObject(),_ppos2,_ppos,Common.DipToCurrent(70),Common.DipToCurrent(70));
// The loader page comes from the loader.txt asset, with its AAAAA marker replaced by the asset
// path of the animated image.
mostCurrent._pbimg.LoadHtml(File.ReadString(File.getDirAssets(),"loader.txt").replace("AAAAA","file:///android_asset/pbb.gif"));
mostCurrent._pbimg.setColor(Colors.Transparent);
// The timer is enabled last, so tmp_tick only runs once the card labels exist.
_tmp.Initialize(processBA,"tmp",3000L);
_tmp.setEnabled(true);
return "";
}

/**
 * chatservice is stopped on every pause, whether or not the user closed the screen, and _callable
 * is cleared so other modules stop treating the screen as visible.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
_callable = false;
Common.StopService(processBA,chatservice.getObject());
return "";
}

/**
 * Puts the signed-in user's circular avatar in the header, then asks chatservice for only the
 * messages after the stored msid or, without one, for all messages.
 */
public static String  _activity_resume() throws Exception{
ImageViewWrapper _imgi = null;
Amir_Glide _glide = null;
JSONParser _json = null;
List _ls = null;
Map _m = null;
main._bannerunit = "ca-app-pub-0000000000000000/0000000000";
// The "user" file holds a JSON array whose first object supplies "pf", the avatar address, as well
// as "name" and "id".
if (File.Exists(File.getDirInternal(),"user")) { 
_imgi = new ImageViewWrapper();
_imgi.Initialize(mostCurrent.activityBA,"pfimg");
// The avatar is a square on the right end of the header, sized to the header height minus 10dip.
mostCurrent._pbar.AddView(_imgi.getObject(),mostCurrent._pbar.getWidth()-(mostCurrent._pbar.getHeight()+Common.DipToCurrent(5)),Common.DipToCurrent(5),mostCurrent._pbar.getHeight()-Common.DipToCurrent(10),mostCurrent._pbar.getHeight()-Common.DipToCurrent(10));
_glide = new Amir_Glide();
_glide.Initializer(processBA).Default();
_json = new JSONParser();
_json.Initialize(File.ReadString(File.getDirInternal(),"user"));
_ls = new List();
_ls = _json.NextArray();
_m = new Map();
_m.setObject((Map.MyMap)(_ls.Get(0)));
_glide.Load(_m.Get("pf")).Apply(_glide.getRO().CircleCrop()).Into(_imgi.getObject());
 };
_callable = true;
if (File.Exists(File.getDirInternal(),"msid")) { 
// CallSubDelayed2 passes the stored msid text as the single argument of chatservice's readnew.
Common.CallSubDelayed2(processBA,chatservice.getObject(),"readnew",File.ReadString(File.getDirInternal(),"msid"));
 }else {
Common.CallSubDelayed(processBA,chatservice.getObject(),"readall");
 };
return "";
}

/**
 * Runs once synchronously up to its sleep, then finishes later on the message loop.
 */
public static void  _adjustscv() throws Exception{
ResumableSub_adjustscv rsub = new ResumableSub_adjustscv(null);
rsub.resume(processBA, null);
}
/**
 * State 0 resizes the list and suspends; state 1 runs after the suspension and scrolls to the last
 * item; -1 ends the routine.
 */
public static class ResumableSub_adjustscv extends BA.ResumableSub {
public ResumableSub_adjustscv(chatui parent) {
this.parent = parent;
}
chatui parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
chatui.mostCurrent._clv._asview().setTop(chatui._numpnheight+Common.DipToCurrent(5)+chatui.mostCurrent._pbar.getHeight());
// The list fills the space from below the header and card down to the input bar; for example, with
// bar top 740, card 80 and header 60 at density 1, the top is 145 and the height is 740-150=590,
// ending 5dip above the bar.
chatui.mostCurrent._clv._asview().setHeight(chatui.mostCurrent._edtbase.getTop()-(chatui._numpnheight+Common.DipToCurrent(10)+chatui.mostCurrent._pbar.getHeight()));
// yield once so the new layout is applied before scrolling
Common.Sleep(chatui.mostCurrent.activityBA,this,0);
// Returning here hands control back to the event loop; the runtime re-enters resume with state 1.
this.state = 1;
return;
case 1:
this.state = -1;
chatui.mostCurrent._clv._jumptoitem(chatui.mostCurrent._clv._getsize()-1);
break;
        }
    }
}
}

/**
 * Moves the list top directly under the header and card, without the 5dip gap adjustscv uses, and
 * scrolls to the newest item.
 */
public static String  _ajustatamanho_clv() throws Exception{
mostCurrent._clv._asview().setTop(_numpnheight+mostCurrent._pbar.getHeight());
mostCurrent._clv._jumptoitem(mostCurrent._clv._getsize()-1);
return "";
}
public static String  _backbtn_click() throws Exception{
// Finishing raises activity_pause with UserClosed true, which stops chatservice.
mostCurrent._activity.Finish();
return "";
}
/**
 * When the field is blank, the input bar shrinks back to 60dip above the keyboard. The send icon
 * switches between send and thumbs-up depending on whether the new text has non-space characters.
 * The field then grows with its measured text height, up to _edtheight.
 */
public static String  _edt_textchanged(String _old,String _new) throws Exception{
int _s = 0;
VectorDrawablesWrapper _svd2 = null;
VectorDrawablesWrapper _svd = null;
StateListDrawable _sd = null;
if ((mostCurrent._edt.getText().trim()).equals("")) { 
mostCurrent._edtbase.setHeight(Common.DipToCurrent(60));
mostCurrent._edt.setHeight(Common.DipToCurrent(50));
mostCurrent._clv._jumptoitem(mostCurrent._clv._getsize()-1);
// The bar's bottom sits 1% of the screen height above the height the keyboard handler last
// reported.
mostCurrent._edtbase.SetLayout(mostCurrent._edtbase.getLeft(),_imheight-mostCurrent._edtbase.getHeight()-Common.PerYToCurrent(1.0F,mostCurrent.activityBA),mostCurrent._edtbase.getWidth(),mostCurrent._edtbase.getHeight());
 };
// Whitespace-only text counts as empty here and keeps the thumbs-up icon.
if (_new.trim().length()>0) { 
_svd2 = new VectorDrawablesWrapper();
_svd2.Initialize(processBA,"zzz_send");
_svd2.setColorFilter(Colors.Blue);
_svd = new VectorDrawablesWrapper();
_svd.Initialize(processBA,"zzz_send");
_svd.setColorFilter(Colors.Green);
_sd = new StateListDrawable();
_sd.Initialize();
_sd.AddState(android.R.attr.state_pressed,_svd.getCurrent());
_sd.AddCatchAllState(_svd2.getCurrent());
mostCurrent._sendbtn.setBackground(_sd.getObject());
 }else {
_svd2 = new VectorDrawablesWrapper();
_svd2.Initialize(processBA,"zzz_thumb_up");
_svd2.setColorFilter(Colors.Blue);
_svd = new VectorDrawablesWrapper();
_svd.Initialize(processBA,"zzz_thumb_up");
_svd.setColorFilter(Colors.Green);
_sd = new StateListDrawable();
_sd.Initialize();
_sd.AddState(android.R.attr.state_pressed,_svd.getCurrent());
_sd.AddCatchAllState(_svd2.getCurrent());
mostCurrent._sendbtn.setBackground(_sd.getObject());
 };
// Height the new text needs at the field's current width and text size.
_s = new StringUtils().MeasureMultilineTextHeight(mostCurrent._edt.getObject(),BA.ObjectToCharSequence(_new));
// Example at density 1 with _edtheight 150: text measuring 100 grows the bar to 110 and the field
// to 100, text measuring 40 only resizes the list, and text above 150 changes no size.
if (_s<=_edtheight) { 
if (_s>Common.DipToCurrent(60)) { 
mostCurrent._edtbase.setHeight(_s+Common.DipToCurrent(10));
mostCurrent._edt.setHeight(_s);
// This path sets the bar top flush with the reported height, without the 1% gap used elsewhere.
mostCurrent._edtbase.setTop(_imheight-mostCurrent._edtbase.getHeight());
mostCurrent._edt.setTop(Common.DipToCurrent(5));
_adjustscv();
 }else {
mostCurrent._clv._asview().setHeight(mostCurrent._edtbase.getTop()-(_numpnheight+Common.DipToCurrent(10)+mostCurrent._pbar.getHeight()));
 };
 };
return "";
}
/**
 * Creates fresh wrappers for the current instance; activity_create then initializes and places
 * each one.
 */
public static String  _globals() throws Exception{
mostCurrent._setlb = new LabelWrapper();
mostCurrent._valuelb = new LabelWrapper();
mostCurrent._livelb = new LabelWrapper();
mostCurrent._twodlb = new LabelWrapper();
mostCurrent._clv = new customlistview();
mostCurrent._ime = new IME();
mostCurrent._edtbase = new PanelWrapper();
mostCurrent._edt = new EditTextWrapper();
mostCurrent._sendbtn = new ButtonWrapper();
mostCurrent._pbimg = new WebViewWrapper();
mostCurrent._pbar = new PanelWrapper();
mostCurrent._backbtn = new ButtonWrapper();
mostCurrent._inter = new AdViewWrapper.InterstitialAdWrapper();
mostCurrent._titlelb = new LabelWrapper();
return "";
}
/**
 * Clears the text and resets the field heights before hiding the keyboard; the keyboard height
 * event then repositions the bar.
 */
public static String  _hide_() throws Exception{
mostCurrent._edt.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtbase.setHeight(Common.DipToCurrent(60));
mostCurrent._edt.setHeight(Common.DipToCurrent(50));
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
return "";
}
/**
 * Stores the new height and places the input bar's bottom 1% of the screen height above it; for
 * example, with height 500, bar 60 and screen 800: 500-60-8=432. It then refits the list through
 * adjustscv.
 */
public static String  _ime_heightchanged(int _newheight,int _oldheight) throws Exception{
_imheight = _newheight;
if (_imheight>0) { 
mostCurrent._edtbase.SetLayout(mostCurrent._edtbase.getLeft(),_imheight-mostCurrent._edtbase.getHeight()-Common.PerYToCurrent(1.0F,mostCurrent.activityBA),mostCurrent._edtbase.getWidth(),mostCurrent._edtbase.getHeight());
 }else {
mostCurrent._edtbase.SetLayout(mostCurrent._edtbase.getLeft(),_imheight-mostCurrent._edtbase.getHeight()-Common.PerYToCurrent(1.0F,mostCurrent.activityBA),mostCurrent._edtbase.getWidth(),mostCurrent._edtbase.getHeight());
 };
_adjustscv();
return "";
}
public static String  _inter_failedtoreceivead(String _err) throws Exception{
// Retries at once after a failed load; nothing limits how many times.
mostCurrent._inter.LoadAd();
return "";
}
public static String  _inter_receivead() throws Exception{
// Shows the interstitial as soon as one has loaded.
mostCurrent._inter.Show();
return "";
}
/**
 * Parses a JSON array of message objects with "smsid", "pf", "name" and "sms". Each row is added
 * when its smsid is greater than the stored msid, or unconditionally when no msid file exists. The
 * list is then trimmed to its newest 20 rows. Any parse failure is recorded and ends the batch;
 * rows added before it stay.
 */
public static String  _jobdone(String _mess) throws Exception{
JSONParser _json = null;
List _ls = null;
JSONParser _json1 = null;
List _ls1 = null;
Map _m1 = null;
Map _m = null;
int _i = 0;
try { 
_json = new JSONParser();
_json.Initialize(_mess);
_ls = new List();
_ls = _json.NextArray();
if (_ls.getSize()>0) { 
{
final int step5 = 1;
final int limit5 = (int) (_ls.getSize()-1);
for (_i = (int) (0); (step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5); _i = ((int)(0 + _i + step5))) {
_m = new Map();
_m.setObject((Map.MyMap)(_ls.Get(_i)));
// Both branches apply the same msid filter; when the user file holds an empty array this row is
// not added, yet msid is still written below.
if (File.Exists(File.getDirInternal(),"user")) { 
_json1 = new JSONParser();
_json1.Initialize(File.ReadString(File.getDirInternal(),"user"));
_ls1 = new List();
_ls1 = _json1.NextArray();
if (_ls1.getSize()>0) { 
_m1 = new Map();
_m1.setObject((Map.MyMap)(_ls1.Get(0)));
if (File.Exists(File.getDirInternal(),"msid")) { 
// A non-numeric msid makes parseDouble throw, and the outer catch ends the whole batch.
if (BA.ObjectToNumber(_m.Get("smsid"))>Double.parseDouble(File.ReadString(File.getDirInternal(),"msid"))) { 
// _readother1 is evaluated before _hhhh is read, so the height passed is that of this row; the
// row's smsid becomes the item value.
mostCurrent._clv._add(_readother1(BA.ObjectToString(_m.Get("pf")),BA.ObjectToString(_m.Get("name")),BA.ObjectToString(_m.Get("sms"))),_hhhh,_m.Get("smsid"));
mostCurrent._clv._jumptoitem(mostCurrent._clv._getsize()-1);
 };
 }else {
mostCurrent._clv._add(_readother1(BA.ObjectToString(_m.Get("pf")),BA.ObjectToString(_m.Get("name")),BA.ObjectToString(_m.Get("sms"))),_hhhh,_m.Get("smsid"));
mostCurrent._clv._jumptoitem(mostCurrent._clv._getsize()-1);
 };
 };
 }else {
if (File.Exists(File.getDirInternal(),"msid")) { 
if (BA.ObjectToNumber(_m.Get("smsid"))>Double.parseDouble(File.ReadString(File.getDirInternal(),"msid"))) { 
mostCurrent._clv._add(_readother1(BA.ObjectToString(_m.Get("pf")),BA.ObjectToString(_m.Get("name")),BA.ObjectToString(_m.Get("sms"))),_hhhh,_m.Get("smsid"));
mostCurrent._clv._jumptoitem(mostCurrent._clv._getsize()-1);
 };
 }else {
mostCurrent._clv._add(_readother1(BA.ObjectToString(_m.Get("pf")),BA.ObjectToString(_m.Get("name")),BA.ObjectToString(_m.Get("sms"))),_hhhh,_m.Get("smsid"));
mostCurrent._clv._jumptoitem(mostCurrent._clv._getsize()-1);
 };
 };
// msid is written for every row in array order, so it ends with the last element's smsid, not
// necessarily the largest.
File.WriteString(File.getDirInternal(),"msid",BA.ObjectToString(_m.Get("smsid")));
 }
};
 };
try { 
// Removes indices size-21 down to 0, leaving 20 rows; for example, at size 25 indices 4 through 0
// go. Counting downward keeps the lower indices valid while items shift.
if (mostCurrent._clv._getsize()>21) { 
{
final int step33 = -1;
final int limit33 = (int) (0);
for (_i = (int) (mostCurrent._clv._getsize()-21); (step33 > 0 && _i <= limit33) || (step33 < 0 && _i >= limit33); _i = ((int)(0 + _i + step33))) {
mostCurrent._clv._removeat(_i);
 }
};
 };
 } 
       catch (Exception e44) {
			// A failure while trimming is only recorded; the added rows remain.
			processBA.setLastException(e44);
 };
 } 
       catch (Exception e48) {
			processBA.setLastException(e48);
 };
return "";
}
public static String  _mphide() throws Exception{
// Hides the centered loading animation.
mostCurrent._pbimg.setVisible(false);
return "";
}
/**
 * Builds a rounded card split into four columns: "2D" (one sixth of the width), SET (two sixths),
 * VALUE (two sixths) and LIVE (one sixth). Each cell shows a small caption over a bold 20-size
 * value. The four mostCurrent labels are reused so tmp_tick can later rewrite them, and
 * _numpnheight is set as a side effect.
 */
public static PanelWrapper  _numbpanel(String _set,String _value,String _live,String _twd) throws Exception{
PanelWrapper _p = null;
CardViewWrapper _c1 = null;
PanelWrapper _p1 = null;
CSBuilder _cs = null;
CSBuilder _cs1 = null;
CSBuilder _cs2 = null;
CSBuilder _cs3 = null;
StringUtils _c = null;
int _offset2 = 0;
_p = new PanelWrapper();
_c1 = new CardViewWrapper();
_c1.Initialize(mostCurrent.activityBA,"");
_p.Initialize(mostCurrent.activityBA,"");
_p1 = new PanelWrapper();
_p1.Initialize(mostCurrent.activityBA,"");
_c1.setColor(Colors.Transparent);
_c1.setElevation(Common.DipToCurrent(5));
_c1.setCornerRadius(Common.DipToCurrent(10));
_p1.setColor(Colors.RGB(13,71,161));
_numpnheight = Common.DipToCurrent(60);
// The card is inset 5dip on each side of the full width and starts 50dip tall before it is resized
// to its text.
_p.AddView(_c1.getObject(),Common.DipToCurrent(5),Common.DipToCurrent(5),Common.PerXToCurrent(100.0F,mostCurrent.activityBA)-Common.DipToCurrent(10),_numpnheight-Common.DipToCurrent(10));
_c1.AddView(_p1.getObject(),0,0,_c1.getWidth(),_c1.getHeight());
mostCurrent._setlb.Initialize(mostCurrent.activityBA,"");
mostCurrent._valuelb.Initialize(mostCurrent.activityBA,"");
mostCurrent._livelb.Initialize(mostCurrent.activityBA,"");
mostCurrent._twodlb.Initialize(mostCurrent.activityBA,"");
// With a 470px card the sixth is 78, giving columns of 78, 156, 156 and 78 that add up to 468;
// integer division leaves the last 2px uncovered.
_offset2 = (int) (_p1.getWidth()/(double)6);
_p1.AddView(mostCurrent._twodlb.getObject(),0,0,_offset2,_p1.getHeight());
_cs = new CSBuilder();
// Initialize().Color().Size() opens two spans, and Pop().Pop() closes both, so the value gets only
// its own bold style and size.
_cs.Initialize().Color(Colors.White).Size(10).Append(BA.ObjectToCharSequence("2D\n")).Pop().Pop().Color(Colors.White).Typeface(TypefaceWrapper.DEFAULT_BOLD).Size(20).Append(BA.ObjectToCharSequence(_twd)).PopAll();
mostCurrent._twodlb.setText(BA.ObjectToCharSequence(_cs.getObject()));
_p1.AddView(mostCurrent._setlb.getObject(),mostCurrent._twodlb.getWidth(),0,_offset2*2,_p1.getHeight());
_cs1 = new CSBuilder();
_cs1.Initialize().Color(Colors.White).Size(10).Append(BA.ObjectToCharSequence("SET\n")).Pop().Pop().Color(Colors.White).Typeface(TypefaceWrapper.DEFAULT_BOLD).Size(20).Append(BA.ObjectToCharSequence(_set)).PopAll();
mostCurrent._setlb.setText(BA.ObjectToCharSequence(_cs1.getObject()));
_p1.AddView(mostCurrent._valuelb.getObject(),mostCurrent._setlb.getWidth()+mostCurrent._setlb.getLeft(),0,_offset2*2,_p1.getHeight());
_cs2 = new CSBuilder();
_cs2.Initialize().Color(Colors.White).Size(10).Append(BA.ObjectToCharSequence("VALUE\n")).Pop().Pop().Color(Colors.White).Typeface(TypefaceWrapper.DEFAULT_BOLD).Size(20).Append(BA.ObjectToCharSequence(_value)).PopAll();
mostCurrent._valuelb.setText(BA.ObjectToCharSequence(_cs2.getObject()));
_p1.AddView(mostCurrent._livelb.getObject(),mostCurrent._valuelb.getLeft()+mostCurrent._valuelb.getWidth(),0,_offset2,_p1.getHeight());
_cs3 = new CSBuilder();
_cs3.Initialize().Color(Colors.White).Size(10).Append(BA.ObjectToCharSequence("LIVE\n")).Pop().Pop().Color(Colors.White).Typeface(TypefaceWrapper.DEFAULT_BOLD).Size(20).Append(BA.ObjectToCharSequence(_live)).PopAll();
mostCurrent._livelb.setText(BA.ObjectToCharSequence(_cs3.getObject()));
mostCurrent._twodlb.setTextColor(Colors.White);
mostCurrent._setlb.setTextColor(Colors.White);
mostCurrent._valuelb.setTextColor(Colors.White);
mostCurrent._livelb.setTextColor(Colors.White);
mostCurrent._twodlb.setGravity(Gravity.CENTER);
mostCurrent._setlb.setGravity(Gravity.CENTER);
mostCurrent._valuelb.setGravity(Gravity.CENTER);
mostCurrent._livelb.setGravity(Gravity.CENTER);
_c = new StringUtils();
// The card height follows the measured 2D text plus 20dip, and _numpnheight adds 10dip of margin;
// for example, measured 50 gives a card of 70 and _numpnheight 80.
mostCurrent._twodlb.setHeight(_c.MeasureMultilineTextHeight(mostCurrent._twodlb.getObject(),BA.ObjectToCharSequence(_cs.getObject())));
_p1.setHeight(mostCurrent._twodlb.getHeight()+Common.DipToCurrent(20));
mostCurrent._twodlb.setHeight(mostCurrent._livelb.getHeight());
_c1.setHeight(_p1.getHeight());
_numpnheight = _c1.getHeight()+Common.DipToCurrent(10);
mostCurrent._twodlb.setHeight(_p1.getHeight());
mostCurrent._setlb.setHeight(_p1.getHeight());
mostCurrent._valuelb.setHeight(_p1.getHeight());
mostCurrent._livelb.setHeight(_p1.getHeight());
// Gravity is applied again after the heights change so the text stays centered.
mostCurrent._twodlb.setGravity(Gravity.CENTER);
mostCurrent._setlb.setGravity(Gravity.CENTER);
mostCurrent._valuelb.setGravity(Gravity.CENTER);
mostCurrent._livelb.setGravity(Gravity.CENTER);
return _p;
}
/**
 * Asks in a modal dialog whether to log out the named user. On LOGOUT it deletes the user file,
 * signs out through starter._auth and restarts this activity, which then comes back without an
 * avatar. The empty middle label leaves that button out.
 */
public static String  _pfimg_click() throws Exception{
JSONParser _json = null;
List _ls = null;
Map _m = null;
_json = new JSONParser();
_json.Initialize(File.ReadString(File.getDirInternal(),"user"));
_ls = new List();
_ls = _json.NextArray();
_m = new Map();
_m.setObject((Map.MyMap)(_ls.Get(0)));
if (Common.Msgbox2(BA.ObjectToCharSequence("Log Out "+BA.ObjectToString(_m.Get("name"))+" ?"),BA.ObjectToCharSequence("HAY !!"),"LOGOUT","","CANCEL",(Bitmap)(Common.Null),mostCurrent.activityBA)==DialogResponse.POSITIVE) { 
File.Delete(File.getDirInternal(),"user");
starter._auth.SignOutFromGoogle();
mostCurrent._activity.Finish();
Common.StartActivity(processBA,getObject());
 };
return "";
}
/**
 * Sets the process-wide defaults. The time zone offset of 6.5 hours is the zone TimeParse uses for
 * the clock windows in activity_create and tmp_tick.
 */
public static String  _process_globals() throws Exception{
_callable = false;
_hhhh = 0;
_imheight = 0;
_edtheight = 0;
_messreader = new httpjob();
_numpnheight = 0;
_tmp = new Timer();
_sf = new stringfunctions();
_sending = false;
DateTime.SetTimeZone(6.5);
return "";
}
public static String  _readlast() throws Exception{
mostCurrent._clv._jumptoitem(mostCurrent._clv._getsize()-1);
return "";
}
/**
 * Builds a right-aligned row for the user's own message with a blue bold name line above the text.
 * A message that is exactly the thumbs-up emoji is drawn at size 20. _hhhh is set to the label
 * height plus 5dip for clv._add.
 */
public static PanelWrapper  _readme1(String _sms,String _name) throws Exception{
PanelWrapper _myplayerview = null;
LabelWrapper _readme = null;
CSBuilder _cs = null;
StringUtils _c = null;
_myplayerview = new PanelWrapper();
_myplayerview.Initialize(mostCurrent.activityBA,"");
_readme = new LabelWrapper();
_readme.Initialize(mostCurrent.activityBA,"");
_myplayerview.AddView(_readme.getObject(),Common.DipToCurrent(5),0,Common.PerXToCurrent(100.0F,mostCurrent.activityBA)-Common.DipToCurrent(10),Common.DipToCurrent(40));
_readme.setText(BA.ObjectToCharSequence(_sms));
_readme.setTextColor(Colors.Black);
_cs = new CSBuilder();
if (_sms.equals("👍")) { 
_cs.Initialize().Color(Colors.Blue).Typeface(TypefaceWrapper.DEFAULT_BOLD).Append(BA.ObjectToCharSequence(_name+"::\n")).Pop().Pop().Color(Colors.Black).Size(20).Append(BA.ObjectToCharSequence(_sms)).PopAll();
 }else {
_cs.Initialize().Color(Colors.Blue).Typeface(TypefaceWrapper.DEFAULT_BOLD).Append(BA.ObjectToCharSequence(_name+"::\n")).Pop().Color(Colors.Black).Append(BA.ObjectToCharSequence(_sms)).PopAll();
 };
_readme.setText(BA.ObjectToCharSequence(_cs.getObject()));
_readme.setGravity(Gravity.RIGHT);
// Short text is sized to its measured width plus 30dip and right-aligned with a 10dip margin; for
// example, on a 480px screen a measure of 200 gives width 230 at left 240. Longer text takes the
// full width minus 20dip.
if (geral._tamanho_textohorizontal(mostCurrent.activityBA,_readme,BA.ObjectToString(_cs))<Common.PerXToCurrent(100.0F,mostCurrent.activityBA)-Common.DipToCurrent(30)) { 
_readme.setWidth(geral._tamanho_textohorizontal(mostCurrent.activityBA,_readme,BA.ObjectToString(_cs))+Common.DipToCurrent(30));
_readme.setLeft(Common.PerXToCurrent(100.0F,mostCurrent.activityBA)-_readme.getWidth()-Common.DipToCurrent(10));
 }else {
_readme.setWidth(Common.PerXToCurrent(100.0F,mostCurrent.activityBA)-Common.DipToCurrent(20));
 };
_c = new StringUtils();
_readme.setHeight(_c.MeasureMultilineTextHeight(_readme.getObject(),BA.ObjectToCharSequence(_cs.getObject())));
_hhhh = _readme.getHeight()+Common.DipToCurrent(5);
mostCurrent._clv._jumptoitem(mostCurrent._clv._getsize()-1);
return _myplayerview;
}
/**
 * Builds a row for another user's message: a 40dip circular avatar on the left and a label holding
 * the name and text. Links in the label are made clickable. _hhhh is set to the taller of the
 * label and avatar plus 10dip, so a 30px label next to the 40px avatar gives 50.
 */
public static PanelWrapper  _readother1(String _imgurl,String _name,String _sms) throws Exception{
PanelWrapper _myplayerview = null;
ImageViewWrapper _imgi = null;
Amir_Glide _glide = null;
LabelWrapper _readme = null;
CSBuilder _cs = null;
StringUtils _c = null;
Reflection _m = null;
_myplayerview = new PanelWrapper();
_myplayerview.Initialize(mostCurrent.activityBA,"");
_imgi = new ImageViewWrapper();
_imgi.Initialize(mostCurrent.activityBA,"pp");
_glide = new Amir_Glide();
_glide.Initializer(processBA).Default();
_glide.Load(_imgurl).Apply(_glide.getRO().CircleCrop()).Into(_imgi.getObject());
// The image address stays on the view as its tag.
_imgi.setTag(_imgurl);
_myplayerview.AddView(_imgi.getObject(),Common.DipToCurrent(5),Common.DipToCurrent(5),Common.DipToCurrent(40),Common.DipToCurrent(40));
_readme = new LabelWrapper();
_readme.Initialize(mostCurrent.activityBA,"");
_myplayerview.AddView(_readme.getObject(),Common.DipToCurrent(50),0,Common.PerXToCurrent(100.0F,mostCurrent.activityBA)-Common.DipToCurrent(60),Common.DipToCurrent(30));
_readme.setTextColor(Colors.Black);
_cs = new CSBuilder();
Common.LogImpl("38454159",_name,0);
if (_sms.equals("👍")) { 
_cs.Initialize().Color(Colors.Blue).Typeface(TypefaceWrapper.DEFAULT_BOLD).Append(BA.ObjectToCharSequence(_name+" :: ")).Pop().Pop().Color(Colors.Black).Size(20).Append(BA.ObjectToCharSequence(_sms)).PopAll();
 }else {
_cs.Initialize().Color(Colors.Blue).Typeface(TypefaceWrapper.DEFAULT_BOLD).Append(BA.ObjectToCharSequence(_name+" :: ")).Pop().Color(Colors.Black).Append(BA.ObjectToCharSequence(_sms)).PopAll();
 };
_readme.setText(BA.ObjectToCharSequence(_cs.getObject()));
_c = new StringUtils();
_m = new Reflection();
_m.Target = _m.CreateObject("android.text.util.Linkify");
// The type names select the Linkify.addLinks(TextView, int) overload; the ALL mask covers web,
// email, phone and map matches.
_m.RunMethod4("addLinks",new Object[]{_readme.getObject(),android.text.util.Linkify.ALL},new String[]{"android.widget.TextView","java.lang.int"});
_readme.setHeight(_c.MeasureMultilineTextHeight(_readme.getObject(),BA.ObjectToCharSequence(_cs.getObject())));
if (_readme.getHeight()<_imgi.getHeight()) { 
_hhhh = _imgi.getHeight()+Common.DipToCurrent(10);
 }else {
_hhhh = _readme.getHeight()+Common.DipToCurrent(10);
 };
return _myplayerview;
}
/**
 * Without a user file the login screen opens instead. Otherwise the typed text, or a thumbs-up
 * when the field is empty, is sent with the user's id, name and picture. Clearing the field
 * afterwards triggers edt_textchanged, which restores the thumbs-up icon and the 60dip bar.
 */
public static String  _sendbtn_click() throws Exception{
JSONParser _json = null;
List _ls = null;
Map _m = null;
if (File.Exists(File.getDirInternal(),"user")) { 
if (File.Exists(File.getDirInternal(),"user")) { 
_json = new JSONParser();
_json.Initialize(File.ReadString(File.getDirInternal(),"user"));
_ls = new List();
_ls = _json.NextArray();
if (_ls.getSize()>0) { 
_m = new Map();
_m.setObject((Map.MyMap)(_ls.Get(0)));
// The length is not trimmed, so text made only of spaces is sent as typed.
if (mostCurrent._edt.getText().length()>0) { 
_sender1("send",BA.ObjectToString(_m.Get("id")),BA.ObjectToString(_m.Get("name")),BA.ObjectToString(_m.Get("pf")),mostCurrent._edt.getText());
 }else {
_sender1("send",BA.ObjectToString(_m.Get("id")),BA.ObjectToString(_m.Get("name")),BA.ObjectToString(_m.Get("pf")),"👍");
 };
_sending = true;
mostCurrent._clv._jumptoitem(mostCurrent._clv._getsize()-1);
mostCurrent._edt.setText(BA.ObjectToCharSequence(""));
 };
 };
 }else {
Common.StartActivity(processBA,prettylogin.getObject());
 };
return "";
}
/**
 * Each send creates its own httpjob named after _level, with completions going to chatservice. The
 * four p values are encoded and appended as sms, id, picture and name, in the order of the
 * statement's placeholders; reordering them would store values in the wrong columns.
 */
public static String  _sender1(String _level,String _id,String _name,String _sem,String _sms) throws Exception{
httpjob _sender = null;
_sender = new httpjob();
_sender._initialize(processBA,_level,chatservice.getObject());
_sender._download("http://chat.example/my2d/?q=INSERT INTO `message`(`sms`, `id`, `pf`, `smsid`, `name`) VALUES (?,?,?,UNIX_TIMESTAMP(),?)&p="+geral._encodeparam(_sms)+"&p="+geral._encodeparam(_id)+"&p="+geral._encodeparam(_sem)+"&p="+geral._encodeparam(_name));
return "";
}
/**
 * Each tick starts a new routine; its longest suspension is 1000 ms, shorter than the 3000 ms
 * period.
 */
public static void  _tmp_tick() throws Exception{
ResumableSub_tmp_tick rsub = new ResumableSub_tmp_tick(null);
rsub.resume(processBA, null);
}
// Refreshes the 2D result panel from the cached "all" file; when it is missing, empty or unreadable,
// the live data is loaded again.
public static class ResumableSub_tmp_tick extends BA.ResumableSub {
/**
 * State 34 is the exit. While catchState is 33, any exception in the body jumps to the recovery at
 * 33; catchState 0 means no handler is active.
 */
public ResumableSub_tmp_tick(chatui parent) {
this.parent = parent;
}
chatui parent;
JSONParser _json = null;
List _ls = null;
Map _m = null;
CSBuilder _cs = null;
CSBuilder _cs1 = null;
CSBuilder _cs2 = null;
CSBuilder _cs3 = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 34;
this.catchState = 33;
this.state = 3;
break;

case 3:
this.state = 4;
this.catchState = 33;
break;

case 4:
this.state = 31;
// A missing file leads to state 30: a 100 ms pause, then a new live.php request.
if (File.Exists(File.getDirInternal(),"all")) { 
this.state = 6;
}else {
this.state = 30;
}
break;

case 6:
this.state = 7;
_json = new JSONParser();
_json.Initialize(File.ReadString(File.getDirInternal(),"all"));
_ls = new List();
_ls = _json.NextArray();
break;

case 7:
this.state = 28;
// An empty array leads to state 27, which also pauses and then requests live.php.
if (_ls.getSize()>0) { 
this.state = 9;
}else {
this.state = 27;
}
break;

case 9:
this.state = 10;
_m = new Map();
_m.setObject((Map.MyMap)(_ls.Get(0)));
break;

case 10:
this.state = 25;
// Only the exact status "On" uses the time windows; any other value logs the status and shows the
// 430 keys in state 24.
if (_m.Get("status").equals("On")) { 
this.state = 12;
}else {
this.state = 24;
}
break;

case 12:
this.state = 13;
break;

case 13:
this.state = 22;
// The windows are tested in order. At 12:00:30 the first one still matches, so state 15 runs, not
// 19. At 13:00 state 19 runs, at 14:00 state 17, and at 17:00 state 21.
if (DateTime.getNow()>DateTime.TimeParse("09:30:00") && DateTime.getNow()<DateTime.TimeParse("12:01:01")) { 
this.state = 15;
}else if (DateTime.getNow()>DateTime.TimeParse("13:50:00") && DateTime.getNow()<DateTime.TimeParse("16:30:01")) { 
this.state = 17;
}else if (DateTime.getNow()>DateTime.TimeParse("12:00:01") && DateTime.getNow()<DateTime.TimeParse("13:50:00")) { 
this.state = 19;
}else {
this.state = 21;
}
break;

case 15:
this.state = 22;
_cs = new CSBuilder();
// The cells are blanked, the 2D value in yellow and the captions at size 12. After a one-second
// pause, state 35 fills in the 1200 values, so the numbers blink off and back on.
_cs.Initialize().Color(Colors.White).Size(10).Append(BA.ObjectToCharSequence("2D\n")).Pop().Pop().Color(0xFFFFF600).Typeface(TypefaceWrapper.DEFAULT_BOLD).Size(20).Append(BA.ObjectToCharSequence("--")).PopAll();
chatui.mostCurrent._twodlb.setText(BA.ObjectToCharSequence(_cs.getObject()));
_cs1 = new CSBuilder();
_cs1.Initialize().Color(Colors.White).Size(12).Append(BA.ObjectToCharSequence("SET\n")).Pop().Pop().Color(Colors.White).Typeface(TypefaceWrapper.DEFAULT_BOLD).Size(20).Append(BA.ObjectToCharSequence("   ")).PopAll();
chatui.mostCurrent._setlb.setText(BA.ObjectToCharSequence(_cs1.getObject()));
_cs2 = new CSBuilder();
_cs2.Initialize().Color(Colors.White).Size(12).Append(BA.ObjectToCharSequence("VALUE\n")).Pop().Pop().Color(Colors.White).Typeface(TypefaceWrapper.DEFAULT_BOLD).Size(20).Append(BA.ObjectToCharSequence("    ")).PopAll();
chatui.mostCurrent._valuelb.setText(BA.ObjectToCharSequence(_cs2.getObject()));
_cs3 = new CSBuilder();
_cs3.Initialize().Color(Colors.White).Size(12).Append(BA.ObjectToCharSequence("LIVE\n")).Pop().Pop().Color(Colors.White).Typeface(TypefaceWrapper.DEFAULT_BOLD).Size(20).Append(BA.ObjectToCharSequence("  ")).PopAll();
chatui.mostCurrent._livelb.setText(BA.ObjectToCharSequence(_cs3.getObject()));
Common.Sleep(chatui.mostCurrent.activityBA,this,1000);
this.state = 35;
return;

case 17:
this.state = 22;
_cs = new CSBuilder();
_cs.Initialize().Color(Colors.White).Size(10).Append(BA.ObjectToCharSequence("2D\n")).Pop().Pop().Color(0xFFFFF600).Typeface(TypefaceWrapper.DEFAULT_BOLD).Size(20).Append(BA.ObjectToCharSequence("--")).PopAll();
chatui.mostCurrent._twodlb.setText(BA.ObjectToCharSequence(_cs.getObject()));
_cs1 = new CSBuilder();
_cs1.Initialize().Color(Colors.White).Size(12).Append(BA.ObjectToCharSequence("SET\n")).Pop().Pop().Color(Colors.White).Typeface(TypefaceWrapper.DEFAULT_BOLD).Size(20).Append(BA.ObjectToCharSequence("   ")).PopAll();
chatui.mostCurrent._setlb.setText(BA.ObjectToCharSequence(_cs1.getObject()));
_cs2 = new CSBuilder();
_cs2.Initialize().Color(Colors.White).Size(12).Append(BA.ObjectToCharSequence("VALUE\n")).Pop().Pop().Color(Colors.White).Typeface(TypefaceWrapper.DEFAULT_BOLD).Size(20).Append(BA.ObjectToCharSequence("    ")).PopAll();
chatui.mostCurrent._valuelb.setText(BA.ObjectToCharSequence(_cs2.getObject()));
_cs3 = new CSBuilder();
_cs3.Initialize().Color(Colors.White).Size(12).Append(BA.ObjectToCharSequence("LIVE\n")).Pop().Pop().Color(Colors.White).Typeface(TypefaceWrapper.DEFAULT_BOLD).Size(20).Append(BA.ObjectToCharSequence("  ")).PopAll();
chatui.mostCurrent._livelb.setText(BA.ObjectToCharSequence(_cs3.getObject()));
// After the pause, state 36 fills in the 430 values.
Common.Sleep(chatui.mostCurrent.activityBA,this,1000);
this.state = 36;
return;

case 19:
this.state = 22;
_cs = new CSBuilder();
// Between the two sessions the 1200 values are shown directly, without blanking.
_cs.Initialize().Color(Colors.White).Size(10).Append(BA.ObjectToCharSequence("2D\n")).Pop().Pop().Color(0xFFFFF600).Typeface(TypefaceWrapper.DEFAULT_BOLD).Size(20).Append(BA.ObjectToCharSequence(_m.Get("1200"))).PopAll();
chatui.mostCurrent._twodlb.setText(BA.ObjectToCharSequence(_cs.getObject()));
_cs1 = new CSBuilder();
_cs1.Initialize().Color(Colors.White).Size(10).Append(BA.ObjectToCharSequence("SET\n")).Pop().Pop().Color(Colors.White).Typeface(TypefaceWrapper.DEFAULT_BOLD).Size(20).Append(BA.ObjectToCharSequence(_m.Get("1200set"))).PopAll();
chatui.mostCurrent._setlb.setText(BA.ObjectToCharSequence(_cs1.getObject()));
_cs2 = new CSBuilder();
_cs2.Initialize().Color(Colors.White).Size(10).Append(BA.ObjectToCharSequence("VALUE\n")).Pop().Pop().Color(Colors.White).Typeface(TypefaceWrapper.DEFAULT_BOLD).Size(20).Append(BA.ObjectToCharSequence(_m.Get("1200value"))).PopAll();
chatui.mostCurrent._valuelb.setText(BA.ObjectToCharSequence(_cs2.getObject()));
_cs3 = new CSBuilder();
_cs3.Initialize().Color(Colors.White).Size(10).Append(BA.ObjectToCharSequence("LIVE\n")).Pop().Pop().Color(Colors.White).Typeface(TypefaceWrapper.DEFAULT_BOLD).Size(20).Append(BA.ObjectToCharSequence(_m.Get("live"))).PopAll();
chatui.mostCurrent._livelb.setText(BA.ObjectToCharSequence(_cs3.getObject()));
break;

case 21:
this.state = 22;
_cs = new CSBuilder();
_cs.Initialize().Color(Colors.White).Size(10).Append(BA.ObjectToCharSequence("2D\n")).Pop().Pop().Color(0xFFFFF600).Typeface(TypefaceWrapper.DEFAULT_BOLD).Size(20).Append(BA.ObjectToCharSequence(_m.Get("430"))).PopAll();
chatui.mostCurrent._twodlb.setText(BA.ObjectToCharSequence(_cs.getObject()));
_cs1 = new CSBuilder();
_cs1.Initialize().Color(Colors.White).Size(10).Append(BA.ObjectToCharSequence("SET\n")).Pop().Pop().Color(Colors.White).Typeface(TypefaceWrapper.DEFAULT_BOLD).Size(20).Append(BA.ObjectToCharSequence(_m.Get("430set"))).PopAll();
chatui.mostCurrent._setlb.setText(BA.ObjectToCharSequence(_cs1.getObject()));
_cs2 = new CSBuilder();
_cs2.Initialize().Color(Colors.White).Size(10).Append(BA.ObjectToCharSequence("VALUE\n")).Pop().Pop().Color(Colors.White).Typeface(TypefaceWrapper.DEFAULT_BOLD).Size(20).Append(BA.ObjectToCharSequence(_m.Get("430value"))).PopAll();
chatui.mostCurrent._valuelb.setText(BA.ObjectToCharSequence(_cs2.getObject()));
_cs3 = new CSBuilder();
_cs3.Initialize().Color(Colors.White).Size(10).Append(BA.ObjectToCharSequence("LIVE\n")).Pop().Pop().Color(Colors.White).Typeface(TypefaceWrapper.DEFAULT_BOLD).Size(20).Append(BA.ObjectToCharSequence(_m.Get("live"))).PopAll();
chatui.mostCurrent._livelb.setText(BA.ObjectToCharSequence(_cs3.getObject()));
break;

case 22:
this.state = 25;
break;

case 24:
this.state = 25;
Common.LogImpl("38912989",BA.ObjectToString(_m.Get("status")),0);
_cs = new CSBuilder();
_cs.Initialize().Color(Colors.White).Size(10).Append(BA.ObjectToCharSequence("2D\n")).Pop().Pop().Color(0xFFFFF600).Typeface(TypefaceWrapper.DEFAULT_BOLD).Size(20).Append(BA.ObjectToCharSequence(_m.Get("430"))).PopAll();
chatui.mostCurrent._twodlb.setText(BA.ObjectToCharSequence(_cs.getObject()));
_cs1 = new CSBuilder();
_cs1.Initialize().Color(Colors.White).Size(10).Append(BA.ObjectToCharSequence("SET\n")).Pop().Pop().Color(Colors.White).Typeface(TypefaceWrapper.DEFAULT_BOLD).Size(20).Append(BA.ObjectToCharSequence(_m.Get("430set"))).PopAll();
chatui.mostCurrent._setlb.setText(BA.ObjectToCharSequence(_cs1.getObject()));
_cs2 = new CSBuilder();
_cs2.Initialize().Color(Colors.White).Size(10).Append(BA.ObjectToCharSequence("VALUE\n")).Pop().Pop().Color(Colors.White).Typeface(TypefaceWrapper.DEFAULT_BOLD).Size(20).Append(BA.ObjectToCharSequence(_m.Get("430value"))).PopAll();
chatui.mostCurrent._valuelb.setText(BA.ObjectToCharSequence(_cs2.getObject()));
_cs3 = new CSBuilder();
_cs3.Initialize().Color(Colors.White).Size(10).Append(BA.ObjectToCharSequence("LIVE\n")).Pop().Pop().Color(Colors.White).Typeface(TypefaceWrapper.DEFAULT_BOLD).Size(20).Append(BA.ObjectToCharSequence(_m.Get("live"))).PopAll();
chatui.mostCurrent._livelb.setText(BA.ObjectToCharSequence(_cs3.getObject()));
break;

case 25:
this.state = 28;
break;

case 27:
this.state = 28;
// Resumes in state 37, which issues the live.php request.
Common.Sleep(chatui.mostCurrent.activityBA,this,100);
this.state = 37;
return;

case 28:
this.state = 31;
break;

case 30:
this.state = 31;
Common.Sleep(chatui.mostCurrent.activityBA,this,100);
this.state = 38;
return;

case 31:
this.state = 34;
break;

case 33:
this.state = 34;
// catchState is reset first so an exception during recovery is rethrown instead of looping back
// here.
this.catchState = 0;
Common.Sleep(chatui.mostCurrent.activityBA,this,100);
this.state = 39;
return;

case 34:
this.state = -1;
this.catchState = 0;
break;

case 35:
this.state = 22;
_cs = new CSBuilder();
_cs.Initialize().Color(Colors.White).Size(10).Append(BA.ObjectToCharSequence("2D\n")).Pop().Pop().Color(0xFFFFF600).Typeface(TypefaceWrapper.DEFAULT_BOLD).Size(20).Append(BA.ObjectToCharSequence(_m.Get("1200"))).PopAll();
chatui.mostCurrent._twodlb.setText(BA.ObjectToCharSequence(_cs.getObject()));
_cs1 = new CSBuilder();
_cs1.Initialize().Color(Colors.White).Size(10).Append(BA.ObjectToCharSequence("SET\n")).Pop().Pop().Color(Colors.White).Typeface(TypefaceWrapper.DEFAULT_BOLD).Size(20).Append(BA.ObjectToCharSequence(_m.Get("1200set"))).PopAll();
chatui.mostCurrent._setlb.setText(BA.ObjectToCharSequence(_cs1.getObject()));
_cs2 = new CSBuilder();
_cs2.Initialize().Color(Colors.White).Size(10).Append(BA.ObjectToCharSequence("VALUE\n")).Pop().Pop().Color(Colors.White).Typeface(TypefaceWrapper.DEFAULT_BOLD).Size(20).Append(BA.ObjectToCharSequence(_m.Get("1200value"))).PopAll();
chatui.mostCurrent._valuelb.setText(BA.ObjectToCharSequence(_cs2.getObject()));
_cs3 = new CSBuilder();
_cs3.Initialize().Color(Colors.White).Size(10).Append(BA.ObjectToCharSequence("LIVE\n")).Pop().Pop().Color(Colors.White).Typeface(TypefaceWrapper.DEFAULT_BOLD).Size(20).Append(BA.ObjectToCharSequence(_m.Get("live"))).PopAll();
chatui.mostCurrent._livelb.setText(BA.ObjectToCharSequence(_cs3.getObject()));
break;

case 36:
this.state = 22;
_cs = new CSBuilder();
_cs.Initialize().Color(Colors.White).Size(10).Append(BA.ObjectToCharSequence("2D\n")).Pop().Pop().Color(0xFFFFF600).Typeface(TypefaceWrapper.DEFAULT_BOLD).Size(20).Append(BA.ObjectToCharSequence(_m.Get("430"))).PopAll();
chatui.mostCurrent._twodlb.setText(BA.ObjectToCharSequence(_cs.getObject()));
_cs1 = new CSBuilder();
_cs1.Initialize().Color(Colors.White).Size(10).Append(BA.ObjectToCharSequence("SET\n")).Pop().Pop().Color(Colors.White).Typeface(TypefaceWrapper.DEFAULT_BOLD).Size(20).Append(BA.ObjectToCharSequence(_m.Get("430set"))).PopAll();
chatui.mostCurrent._setlb.setText(BA.ObjectToCharSequence(_cs1.getObject()));
_cs2 = new CSBuilder();
_cs2.Initialize().Color(Colors.White).Size(10).Append(BA.ObjectToCharSequence("VALUE\n")).Pop().Pop().Color(Colors.White).Typeface(TypefaceWrapper.DEFAULT_BOLD).Size(20).Append(BA.ObjectToCharSequence(_m.Get("430value"))).PopAll();
chatui.mostCurrent._valuelb.setText(BA.ObjectToCharSequence(_cs2.getObject()));
_cs3 = new CSBuilder();
_cs3.Initialize().Color(Colors.White).Size(10).Append(BA.ObjectToCharSequence("LIVE\n")).Pop().Pop().Color(Colors.White).Typeface(TypefaceWrapper.DEFAULT_BOLD).Size(20).Append(BA.ObjectToCharSequence(_m.Get("live"))).PopAll();
chatui.mostCurrent._livelb.setText(BA.ObjectToCharSequence(_cs3.getObject()));
break;

case 37:
this.state = 28;
// The request address is main._site passed through _sf._vv3 twice, with "live.php" appended.
chatservice._liveloader._download(chatui._sf._vv3(chatui._sf._vv3(main._site))+"live.php");
break;

case 38:
this.state = 31;
chatservice._liveloader._download(chatui._sf._vv3(chatui._sf._vv3(main._site))+"live.php");
break;

case 39:
this.state = 34;
chatservice._liveloader._download(chatui._sf._vv3(chatui._sf._vv3(main._site))+"live.php");
// The recovery path also logs the exception recorded by the catch block below.
Common.LogImpl("38913015",BA.ObjectToString(Common.LastException(chatui.mostCurrent.activityBA))+">>>>>>>>>>ERRROR",0);
break;
            }
        }
        catch (Exception e) {
            // Outside a protected region the exception propagates; inside one, the routine jumps
            // to the recovery state and records the exception for LastException.
            if (catchState == 0)
                throw e;
            else {
                state = catchState;
                chatui.processBA.setLastException(e);
            }
        }
    }
}
}

    /**
     * Posted by onResume. activity_resume is raised only if the posting instance is still
     * mostCurrent when the message runs, so an instance replaced in the meantime gets no resume.
     * The weak reference keeps a pending message from holding a finished activity.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            chatui current = chatui.mostCurrent;
            if (current != null && current == activity.get()) {
                chatui.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (chatui) Resume **");
                if (current == chatui.mostCurrent) {
                    chatui.processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
                }
            }
        }
    }

    /**
     * Example: a handler returning false for BACK finishes the activity and consumes the key;
     * false for any other key leaves it to the platform; true or no result consumes it.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            Boolean result = (Boolean) chatui.processBA.raiseEvent2(chatui.this._activity, false, "activity_keypress", false,
                    keyCode);
            if (result != null && !result) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    chatui.this.finish();
                    return true;
                }
            } else {
                return true;
            }
            return false;
        }
    }

    /**
     * Raises "<name>_click" with the item title as sender and always reports the click as handled.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            chatui.processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    /**
     * Polls every 5 ms until the layout has a width, then pins its layout params to the measured
     * size and runs afterFirstLayout once. It does nothing when no instance is current or the
     * first layout has already been handled.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (!chatui.afterFirstLayout && chatui.mostCurrent != null) {
                if (chatui.mostCurrent.layout.getWidth() == 0) {
                    BA.handler.postDelayed(this, 5);
                } else {
                    // Width and height are copied from the measured layout, so the layout keeps
                    // that pixel size afterwards.
                    chatui.mostCurrent.layout.getLayoutParams().height = chatui.mostCurrent.layout.getHeight();
                    chatui.mostCurrent.layout.getLayoutParams().width = chatui.mostCurrent.layout.getWidth();
                    chatui.afterFirstLayout = true;
                    chatui.mostCurrent.afterFirstLayout();
                }
            }
        }
    }
}
