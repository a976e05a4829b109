/*
 * Android service that sets up the app's process-wide runtime and its background work. onCreate
 * builds the shared BA once per process and runs main's process globals by reflection. It then
 * raises service_create, which initializes the loader job, a timer with a 2-second interval, the
 * auth object and a delayed topic subscription. Each timer tick asks loader for live.php, and
 * _jobdone stores a successful answer. A sign-in reported by auth is passed on to prettylogin's
 * SignedIn, which writes the user file.
 */
package com.elvino;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

public class starter extends  android.app.Service{
    static starter mostCurrent;
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return starter.class;
	}
    @Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this; 
        // The BA, the globals and the sub table are built only on the first create in a process; a
        // later instance reuses them and only gets a new ServiceHelper.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "com.elvino", "com.elvino.starter");
            if (BA.isShellModeRuntimeCheck(processBA)) {                
                    processBA.raiseEvent2(null, true, "SHELL", false);			    
			}
            try {
                // main's process globals must exist before any event runs. A failure here aborts
                // creation with a RuntimeException.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
				throw new RuntimeException(e);
			}
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "com.elvino.starter", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // If StarterHelper allows it, service_create runs now; otherwise onStartCommand queues it
        // together with the start.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (starter) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		// The old onStart entry is routed through onStartCommand with zero flags and start id.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
		// When StarterHelper.onStartCommand returns true, the runnable is left to it. Otherwise
		// service_create and the start are queued with addWaitForLayout, and that wait is removed
		// once they have run.
		if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
			;
		else {
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (starter) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
    	if (true) {
    		processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		}
        // START_NOT_STICKY: after the process is killed, Android does not re-create the service to
        // redeliver a null intent.
        return android.app.Service.START_NOT_STICKY;
    }
    @Override 
    public void onTaskRemoved(android.content.Intent rootIntent) { 
        super.onTaskRemoved(rootIntent);
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (starter) Start **");
    	// service_start is looked up among the loaded subs. It is skipped when absent, and it gets
    	// an IntentWrapper only when the sub declares a parameter.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		}
    		else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
    
    @Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (starter) Destroy **");
    	processBA.raiseEvent(null, "service_destroy");
        // The service reference and mostCurrent are cleared only after service_destroy has run.
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
    }

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		// Binding is not supported; the service is only started.
		return null;
	}
public anywheresoftware.b4a.keywords.Common __c = null;
public static httpjob _loader = null;
public static anywheresoftware.b4a.objects.Timer _loadertimer = null;
public static anywheresoftware.b4a.objects.FirebaseAuthWrapper _auth = null;
public static adr.stringfunctions.stringfunctions _sf = null;
public static String  _process_globals() throws Exception{
// These objects are only created here; _service_create initializes them once processBA exists.
_loader = new httpjob();
_loadertimer = new anywheresoftware.b4a.objects.Timer();
_auth = new anywheresoftware.b4a.objects.FirebaseAuthWrapper();
_sf = new adr.stringfunctions.stringfunctions();
return "";
}
public static String  _service_create() throws Exception{
_sf._initialize(processBA);
// The job's target is this service, so a finished download arrives in _jobdone.
_loader._initialize(processBA,"loader",starter.getObject());
// Interval of 2000 ms; ticks arrive as loadertimer_tick.
_loadertimer.Initialize(processBA,"loadertimer",(long) (2000));
_auth.Initialize(processBA,"auth");
// Delayed, so firebasemessaging's SubscribeToTopics runs after this create event returns.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,(Object)(firebasemessaging.getObject()),"SubscribeToTopics");
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _loadertimer_tick() throws Exception{
// main._site passes through _vv3 twice before live.php is appended.
_loader._download(_sf._vv3(_sf._vv3(main._site))+"live.php");
return "";
}
public static String  _jobdone(httpjob _job) throws Exception{
// Only a successful "loader" answer replaces the kept live data.
if (_job._success && _job._jobname.equals("loader")) {
// The internal file all is overwritten with the whole answer.
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"all",_job._getstring());
 };
return "";
}
public static String  _auth_signedin(anywheresoftware.b4a.objects.FirebaseAuthWrapper.FirebaseUserWrapper _user) throws Exception{
// Delayed to prettylogin's SignedIn, which stores the user and finishes that activity.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(prettylogin.getObject()),"SignedIn",(Object)(_user));
return "";
}
}
