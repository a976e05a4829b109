/*
 * Runs an Android service that holds the app's shared B4A runtime and handles finished HTTP jobs
 * for td_history's loader. A broadcast receiver forwards intents that start the service. onCreate
 * builds the static processBA once per process and raises service_create, and onStartCommand then
 * dispatches service_start. _jobdone drives a resumable state machine that parses the job's JSON
 * array into one delayed addview call per element on td_history. On failure, an empty array or an
 * exception, it waits 100 ms and asks td_history's reader to download date.php again. _sf is
 * assigned in _process_globals and initialized in _service_create before the retry branches use
 * it.
 */
package com.elvino;

import adr.stringfunctions.stringfunctions;

import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import b4a.example.dateutils;

public class history_service extends  android.app.Service{
	/**
	 * Forwards any received broadcast to the service by wrapping it under the
	 * "b4a_internal_intent" extra and starting the service through StarterHelper.
	 */
	public static class history_service_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
            BA.LogInfo("** Receiver (history_service) OnReceive **");
            android.content.Intent in = new android.content.Intent(context, history_service.class);
            // A null intent still starts the service, just without the extra.
            if (intent != null)
                in.putExtra("b4a_internal_intent", intent);
            anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver
                    (context, in, false, BA.class);
		}

	}
    /**
     * Set in onCreate and cleared in onDestroy; the job state machine reaches td_history and main
     * through it, so _jobdone depends on a live instance.
     */
    static history_service mostCurrent;
	/**
	 * Static, so one runtime is shared by every instance of this service within the process.
	 */
	public static BA processBA;
    private ServiceHelper _service;
    public Common __c = null;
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
    public geral _geral = null;
    public chat_ui _chat_ui = null;
    public chatservice _chatservice = null;
    public chatui _chatui = null;
    public tipservice _tipservice = null;
    public tipservices _tipservices = null;
    public firebasemessaging _firebasemessaging = null;
    public httputils2service _httputils2service = null;
    /**
     * Each case sets the next state and breaks back into the while loop. A return after Sleep
     * suspends the routine until the runtime resumes it at state 33, 34 or 35. A nonzero
     * catchState sends any exception to that state instead of rethrowing it.
     */
    public static class ResumableSub_JobDone extends BA.ResumableSub {
       public ResumableSub_JobDone(com.elvino.history_service parent,httpjob _job) {
          this.parent = parent;
          this._job = _job;
       }
       com.elvino.history_service parent;
       httpjob _job;
       int limit13;
       int step13;
       JSONParser _json = null;
       List _ls = null;
       int _i = 0;
       Map _m = null;

       @Override
       public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            try {switch (state) {
case -1:
            return;
case 0:
state = 1;
if (true) break;

case 1:
state = 30;
        // A failed job skips parsing and goes to state 29, which waits and re-requests date.php.
        if (_job._success  ) { 
state = 3;
}else {
state = 29;
}
if (true) break;

case 3:
state = 4;
if (true) break;

case 4:
state = 27;
// Only td_history's loader job is handled; any other job is ignored.
switch (BA.switchObjectToInt(_job._jobname,mostCurrent._td_history._loader )) {
case 0: {
state = 6;
continue;
}
}
if (true) break;

case 6:
state = 7;
if (true) break;

case 7:
// From here to state 26, exceptions from parsing or the addview calls jump to state 25, the retry
// branch.
state = 26;
this.catchState = 25;
        this.state = 9;
        if (true) break;

case 9:
state = 10;
this.catchState = 25;
if (true) break;

case 10:
state = 23;
// When _callable is false, the routine goes straight to state 23 and ends with no parsing and no
// retry.
if (mostCurrent._td_history._callable) { 
state = 12;
}if (true) break;

case 12:
state = 13;
// Keeps the raw body on td_history. ProgressHide and removeview are queued before any addview, so
// the delayed calls run in that order.
mostCurrent._td_history._jstring = _job._getstring();
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,(Object)(td_history.getObject()),"ProgressHide");
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,(Object)(td_history.getObject()),"removeview");
_json = new JSONParser();
_json.Initialize(_job._getstring());
_ls = new List();
// NextArray needs a top-level JSON array; other text throws, which lands in state 25.
_ls = _json.NextArray();
if (true) break;

case 13:
//if
state = 22;
if (_ls.getSize()>0) { 
state = 15;
}else {
state = 21;
}if (true) break;

case 15:
state = 16;
if (true) break;

case 16:
//for
state = 19;
step13 = 1;
// The bounds are inclusive. With 3 elements, limit13 is 2, so _i takes 0, 1 and 2, and the loop
// leaves at state 19 once _i reaches 3.
limit13 = (int) (_ls.getSize()-1);
_i = (int) (0) ;
this.state = 31;
if (true) break;

case 31:
//for loop condition
this.state = 19;
if ((step13 > 0 && _i <= limit13) || (step13 < 0 && _i >= limit13)) {
this.state = 18;
}
if (true) break;

case 32:
//for loop increment
this.state = 31;
_i = _i + 0 + step13;
if (true) break;

case 18:
this.state = 32;
_m = new Map();
// Each element must be a JSON object. Otherwise the cast throws and goes to the retry branch, and
// addview calls already queued for earlier elements still run.
_m.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_ls.Get(_i)));
// Passes the whole map plus its "date" value as the second argument.
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(processBA,(Object)(td_history.getObject()),"addview",(Object)(_m),_m.Get((Object)("date")));
if (true) break;

case 19:
this.state = 22;
if (true) break;

case 21:
this.state = 22;
// An empty array suspends for 100 ms, then resumes at state 33 to request date.php.
anywheresoftware.b4a.keywords.Common.Sleep(processBA,this,100);
this.state = 33;
return;
case 33:
this.state = 22;
// The URL is main's site passed twice through _sf._vv3, with "date.php" appended.
mostCurrent._td_history._reader._download(_sf._vv3(_sf._vv3(mostCurrent._main._site))+"date.php");
if (true) break;

case 22:
this.state = 23;
if (true) break;

case 23:
this.state = 26;
if (true) break;

case 25:
this.state = 26;
// catchState is reset first, so an exception during this retry propagates instead of looping back
// into state 25.
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.Sleep(processBA,this,100);
this.state = 34;
return;
case 34:
this.state = 26;
mostCurrent._td_history._reader._download(_sf._vv3(_sf._vv3(mostCurrent._main._site))+"date.php");
if (true) break;

case 26:
this.state = 27;
this.catchState = 0;
if (true) break;

case 27:
this.state = 30;
if (true) break;

case 29:
this.state = 30;
anywheresoftware.b4a.keywords.Common.Sleep(processBA,this,100);
this.state = 35;
return;
case 35:
this.state = 30;
mostCurrent._td_history._reader._download(_sf._vv3(_sf._vv3(mostCurrent._main._site))+"date.php");
if (true) break;

case 30:
this.state = -1;
if (true) break;

                    }
                } catch (Exception e) {
                    // A catchState of 0 means no handler is active, so the exception leaves
                    // resume.
                    if (this.catchState == 0)
                        throw e;
                    else {
                        this.state = this.catchState;
                        processBA.setLastException(e);
                    }                }
            }
        }
   }

    public static Class<?> getObject() {
		return history_service.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // Guarded so the runtime, process globals and sub table are built only once, even if the
        // service is created again in the same process.
        if (processBA == null) {
            processBA = new BA(this, null, null, "com.elvino", "com.elvino.history_service");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            try {
                // A reflection failure becomes a RuntimeException and aborts service creation.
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
            processBA.raiseEvent2(null, true, "CREATE", true, "com.elvino.history_service", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
        }
        // When the starter helper does not allow creation yet, service_create is raised later,
        // inside the wait-for-layout runnable in onStartCommand.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (history_service) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
	}
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// When the helper returns false, the start is queued behind the layout wait. That runnable
    	// raises service_create before handleStart and then removes the wait.
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
			;
		else {
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (history_service) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// The system does not restart the service after killing it unless new start intents are
		// pending.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (history_service) Start **");
    	// The handler's parameter count decides whether it receives the starting intent wrapped as
    	// an IntentWrapper.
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
        BA.LogInfo("** Service (history_service) Destroy **");
		// service_destroy runs while mostCurrent and processBA.service still point at this
		// instance.
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
public static stringfunctions _sf = null;
/**
 * Each finished job gets its own state machine. The parent is null because the routine reads only
 * static state.
 */
public static void  _jobdone(httpjob _job) throws Exception{
ResumableSub_JobDone rsub = new ResumableSub_JobDone(null,_job);
rsub.resume(processBA, null);
}
public static String  _process_globals() throws Exception{
_sf = new stringfunctions();
return "";
}
public static String  _service_create() throws Exception{
_sf._initialize(processBA);
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// Leaves the automatic foreground mode the runtime may have entered when starting the service.
mostCurrent._service.StopAutomaticForeground();
return "";
}
}
