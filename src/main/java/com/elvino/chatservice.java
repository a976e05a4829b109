/*
 * Runs a background Android service that polls a chat server and passes the results to the chatui
 * module. Two static HTTP jobs share one completion handler, JobDone, which branches on the job
 * name. A finished reader job saves its text to mess.json, hands it to chatui and, 500 ms later,
 * starts liveloader. The first liveloader result after each reader result saves the file all and,
 * 4 s later, starts reader again, so the cycle repeats while chatui.callable stays true. The
 * lifecycle methods keep one BA per process and route Android callbacks to the service_create,
 * service_start and service_destroy subs.
 */
package com.elvino;

import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.ServiceHelper;

public class chatservice extends  android.app.Service{
	/**
	 * Starts chatservice when a broadcast arrives, carrying the received intent inside the start
	 * intent.
	 */
	public static class chatservice_BR extends android.content.BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            BA.LogInfo("** Receiver (chatservice) OnReceive **");
            android.content.Intent in = new android.content.Intent(context, chatservice.class);
            // A null broadcast intent still starts the service, just without the extra.
            if (intent != null)
                in.putExtra("b4a_internal_intent", intent);
            ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
        }

    }
    /**
     * Set in onCreate and cleared in onDestroy, so it is null whenever no instance of the service
     * is alive.
     */
    static chatservice mostCurrent;
	/**
	 * Static, so one BA outlives individual service instances and is built only once per process.
	 */
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return chatservice.class;
	}
    @Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this; 
        // Later instances in the same process skip this block and reuse the existing BA and its
        // registered subs.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "com.elvino", "com.elvino.chatservice");
            if (BA.isShellModeRuntimeCheck(processBA)) {                
                    processBA.raiseEvent2(null, true, "SHELL", false);			    
			}
            try {
                // Runs the main module's process globals by reflection, and this must succeed
                // before any sub runs; a failure here aborts service creation with a
                // RuntimeException.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
				throw new RuntimeException(e);
			}
            // Registers this class's subs by name so raiseEvent and htSubs lookups such as
            // service_start can find them.
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "com.elvino.chatservice", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // When this returns false, the create event is not raised here; onStartCommand queues it
        // together with the first start.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (chatservice) Create ***");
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
		// If the helper does not run handleStart directly, the else branch queues one Runnable
		// that raises service_create, then handles the start, then removes the wait, so create
		// always comes before start.
		if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
			;
		else {
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (chatservice) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
    	if (true) {
    		processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		}
        // START_NOT_STICKY: Android does not recreate the service after killing it unless a new
        // start intent arrives.
        return android.app.Service.START_NOT_STICKY;
    }
    @Override 
    public void onTaskRemoved(android.content.Intent rootIntent) { 
        super.onTaskRemoved(rootIntent);
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (chatservice) Start **");
    	// service_start is optional; if no such sub was registered, a start only logs.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		// Here _service_start takes an IntentWrapper, so the intent is wrapped before the
    		// event is raised.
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
        BA.LogInfo("** Service (chatservice) Destroy **");
    	// The destroy event is raised before service and mostCurrent are cleared, so the sub can
    	// still reach them.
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
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Counts liveloader completions since the last reader completion; reset to 0 by each reader
 * result.
 */
public static int _jc = 0;
/**
 * Live-feed job; its completion reaches JobDone with the name liveloader given in _service_create.
 */
public static httpjob _liveloader = null;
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
public chat_ui _chat_ui = null;
public chatui _chatui = null;
public tipservice _tipservice = null;
public tipservices _tipservices = null;
public firebasemessaging _firebasemessaging = null;
public httputils2service _httputils2service = null;
/**
 * Fetches message lists; completes into JobDone under the name reader.
 */
public static httpjob _reader = null;
public static adr.stringfunctions.stringfunctions _sf = null;
public static void  _jobdone(httpjob _job) throws Exception{
// parent is null here, but every field reached through parent is static (_jc, mostCurrent), so
// those accesses resolve to the class fields.
ResumableSub_JobDone rsub = new ResumableSub_JobDone(null,_job);
rsub.resume(processBA, null);
}
/**
 * State machine behind JobDone: each case is one step, and Sleep calls return out of resume and
 * re-enter it later at the saved state (55 or 56).
 */
public static class ResumableSub_JobDone extends BA.ResumableSub {
public ResumableSub_JobDone(chatservice parent,httpjob _job) {
this.parent = parent;
this._job = _job;
}
chatservice parent;
httpjob _job;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Steps run one after another through break until a case returns (-1 or a Sleep).
    while (true) {
try {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
//try
if (true) break;

case 1:
//C
this.state = 54;
// Any exception from here on jumps to state 53, which ends the handler quietly after recording the
// exception on processBA.
this.catchState = 53;
this.state = 3;
if (true) break;

case 3:
//C
this.state = 4;
this.catchState = 53;
 //If Job.Success Then
if (true) break;

case 4:
//if
this.state = 51;
// A failed job skips straight to state 51 and then ends, so errors are neither logged nor retried.
if (_job._success) { 
this.state = 6;
}if (true) break;

case 6:
//C
this.state = 7;
 //Select Job.JobName
if (true) break;

case 7:
//select
this.state = 50;
// Maps the job name to 0, 1 or 2; any other name gives no case and falls through to state 50.
switch (BA.switchObjectToInt(_job._jobname,"reader","send","liveloader")) {
case 0: {
this.state = 9;
;
 //jc=0
if (true) break;
}
case 1: {
this.state = 21;
;
 //Log(Job.GetString)
if (true) break;
}
case 2: {
this.state = 35;
;
 //jc=jc+1
if (true) break;
}
}
if (true) break;

case 9:
//C
this.state = 10;
// Resetting jc lets the next liveloader result pass the jc==1 check again.
parent._jc = (int) (0);
 //Log(Job.GetString&">>>>>>>>>")
anywheresoftware.b4a.keywords.Common.LogImpl("318743302",_job._getstring()+">>>>>>>>>",0);
 //File.WriteString(File.DirInternal,"mess.json",Job.GetString)
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"mess.json",_job._getstring());
 if (true) break;

// If chatui is not callable, the reader text is only logged and saved, and the polling chain
// stops.
case 10:
//if
this.state = 19;
 //If chatui.callable Then
if (parent.mostCurrent._chatui._callable) { 
this.state = 12;
}else {
this.state = 18;
}if (true) break;

// mphide and JobDone are queued on chatui with CallSubDelayed rather than called directly.
case 12:
//C
this.state = 13;
 //CallSubDelayed(chatui,"mphide")
anywheresoftware.b4a.keywords.Common.CallSubDelayed(chatservice.processBA,(Object)(parent.mostCurrent._chatui.getObject()),"mphide");
 //CallSubDelayed2(chatui,"JobDone",Job.GetString)
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(chatservice.processBA,(Object)(parent.mostCurrent._chatui.getObject()),"JobDone",(Object)(_job._getstring()));
 if (true) break;

case 13:
//if
this.state = 16;
 //If chatui.sending Then
if (parent.mostCurrent._chatui._sending) { 
this.state = 15;
}if (true) break;

// After a send completes, the flag is cleared, chatui rereads the latest messages and liveloader
// is reinitialized before its next download.
case 15:
//C
this.state = 16;
 //Log(Job.GetString & "send")
anywheresoftware.b4a.keywords.Common.LogImpl("318743309",_job._getstring()+"send",0);
 //chatui.sending=False
parent.mostCurrent._chatui._sending = anywheresoftware.b4a.keywords.Common.False;
 //CallSubDelayed(chatui,"readlast")
anywheresoftware.b4a.keywords.Common.CallSubDelayed(chatservice.processBA,(Object)(parent.mostCurrent._chatui.getObject()),"readlast");
 //liveloader.Initialize("liveloader",Me)
parent._liveloader._initialize(chatservice.processBA,"liveloader",chatservice.getObject());
 if (true) break;

// Reached whether or not a send was pending; waits 500 ms, then starts the live download.
case 16:
//C
this.state = 19;
 //Sleep(500)
anywheresoftware.b4a.keywords.Common.Sleep(chatservice.processBA,this,500);
this.state = 55;
return;
case 55:
//C
this.state = 19;
 //liveload
_liveload();
 if (true) break;

case 18:
//C
this.state = 19;
if (true) break;

case 19:
//C
this.state = 50;
;
 if (true) break;

// A send result triggers a fresh read: new messages after the id in msid if that file exists,
// otherwise the full latest batch.
case 21:
//C
this.state = 22;
 //Log(Job.GetString)
anywheresoftware.b4a.keywords.Common.LogImpl("318743320",_job._getstring(),0);
 if (true) break;

case 22:
//if
this.state = 33;
if (parent.mostCurrent._chatui._callable) { 
this.state = 24;
}else {
this.state = 32;
}if (true) break;

case 24:
//C
this.state = 25;
 //If File.Exists(File.DirInternal,"msid") Then
if (true) break;

case 25:
//if
this.state = 30;
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"msid")) { 
this.state = 27;
}else {
this.state = 29;
}if (true) break;

case 27:
//C
this.state = 30;
 //readnew(File.ReadString(File.DirInternal,"msid"))
_readnew(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"msid"));
 //Log("here")
anywheresoftware.b4a.keywords.Common.LogImpl("318743324","here",0);
 if (true) break;

case 29:
//C
this.state = 30;
 //Log("no here")
anywheresoftware.b4a.keywords.Common.LogImpl("318743326","no here",0);
 //readall
_readall();
 if (true) break;

case 30:
//C
this.state = 33;
if (true) break;

case 32:
//C
this.state = 33;
if (true) break;

case 33:
//C
this.state = 50;
;
 if (true) break;

case 35:
//C
this.state = 36;
 //jc=jc+1
parent._jc = (int) (parent._jc+1);
 if (true) break;

case 36:
//if
this.state = 49;
// Only the first liveloader result per cycle goes on. Example: reader done, jc=0; liveloader done,
// jc=1, proceed; a second liveloader done before the next reader, jc=2, ignored.
if (parent._jc==1) { 
this.state = 38;
}if (true) break;

case 38:
//C
this.state = 39;
 //Log(Job.GetString & "livereader")
anywheresoftware.b4a.keywords.Common.LogImpl("318743336",_job._getstring()+"livereader",0);
 //File.WriteString(File.DirInternal,"all",Job.GetString)
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"all",_job._getstring());
 if (true) break;

case 39:
//if
this.state = 48;
// The 4 s wait and the reread happen only while chatui is callable; otherwise the file all is
// still written but polling stops.
if (parent.mostCurrent._chatui._callable) { 
this.state = 41;
}if (true) break;

case 41:
//C
this.state = 42;
 //Sleep(4000)
anywheresoftware.b4a.keywords.Common.Sleep(chatservice.processBA,this,4000);
this.state = 56;
return;
case 56:
//C
this.state = 42;
;
 //If File.Exists(File.DirInternal,"msid") Then
if (true) break;

case 42:
//if
this.state = 47;
// The msid check runs after the sleep, so it sees any msid file written during those 4 seconds.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"msid")) { 
this.state = 44;
}else {
this.state = 46;
}if (true) break;

case 44:
//C
this.state = 47;
 //readnew(File.ReadString(File.DirInternal,"msid"))
_readnew(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"msid"));
 //Log("here")
anywheresoftware.b4a.keywords.Common.LogImpl("318743342","here",0);
 if (true) break;

case 46:
//C
this.state = 47;
 //Log("no here")
anywheresoftware.b4a.keywords.Common.LogImpl("318743344","no here",0);
 //readall
_readall();
 if (true) break;

case 47:
//C
this.state = 48;
;
 if (true) break;

case 48:
//C
this.state = 49;
;
 if (true) break;

case 49:
//C
this.state = 50;
 if (true) break;

case 50:
//C
this.state = 51;
;
 if (true) break;

case 51:
//C
this.state = 54;
;
 if (true) break;

// Catch target: clears catchState so an exception here would propagate, then ends.
case 53:
//C
this.state = 54;
this.catchState = 0;
 if (true) break;

case 54:
//C
this.state = -1;
this.catchState = 0;
;
 //End Sub
if (true) break;

            }
} catch (Exception e0) {
// With catchState 0 the exception leaves resume; otherwise the loop continues at the catch state.
if (this.catchState == 0)
    throw e0;
else {
this.state = this.catchState;
chatservice.processBA.setLastException(e0);
}
}
        }
    }
}
/**
 * Starts the live download at live.php under the address built from main._site through sf.vv3
 * applied twice.
 */
public static String  _liveload() throws Exception{
 //Sub liveload
 //liveloader.Download(sf.vv3(sf.vv3(site)) & "live.php")
_liveloader._download(_sf._vv3(_sf._vv3(mostCurrent._main._site))+"live.php");
 //End Sub
return "";
}
public static String  _process_globals() throws Exception{
_jc = 0;
// Sets the process-wide DateTime time zone to a fixed 6.5-hour offset.
DateTime.SetTimeZone(6.5);
 //Dim liveloader As httpjob
_liveloader = new httpjob();
 //Dim reader As httpjob
_reader = new httpjob();
 //Dim sf As stringfunctions
_sf = new adr.stringfunctions.stringfunctions();
 //End Sub
return "";
}
/**
 * The result arrives in JobDone as a reader job, which resets jc and continues the polling cycle.
 */
public static String  _readall() throws Exception{
 //Sub readall
 //download the latest 20 messages, oldest first
_reader._download("http://chatserver.example/my2d/?q=SELECT * FROM ( SELECT * FROM message ORDER BY smsid DESC LIMIT 20 )  Sub ORDER BY smsid ASC");
 //End Sub
return "";
}
public static String  _readnew(String _msid) throws Exception{
 //Sub readnew(msid As String)
 //download up to 20 messages newer than msid, oldest first
_reader._download("http://chatserver.example/my2d/?q=SELECT * FROM ( SELECT * FROM message WHERE smsid>? ORDER BY smsid DESC LIMIT 20 ) Sub ORDER BY smsid ASC&p="+geral._encodeparam(_msid));
 //End Sub
return "";
}
/**
 * Names given here (reader, liveloader) are the job names JobDone switches on.
 */
public static String  _service_create() throws Exception{
 //Sub Service_Create
 //reader.Initialize("reader",Me)
_reader._initialize(processBA,"reader",chatservice.getObject());
 //sf.Initialize
_sf._initialize(processBA);
 //liveloader.Initialize("liveloader",Me)
_liveloader._initialize(processBA,"liveloader",chatservice.getObject());
 //End Sub
return "";
}
public static String  _service_destroy() throws Exception{
 //Sub Service_Destroy
 //End Sub
return "";
}
/**
 * Every start calls StopAutomaticForeground on the service helper and does nothing else.
 */
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
 //Sub Service_Start (StartingIntent As Intent)
 //Service.StopAutomaticForeground
mostCurrent._service.StopAutomaticForeground();
 //End Sub
return "";
}
}
