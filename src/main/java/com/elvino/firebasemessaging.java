/*
 * Runs an Android service that receives Firebase Cloud Messaging pushes and turns each message
 * into a high-priority notification plus a short vibration. A nested broadcast receiver wraps
 * incoming broadcasts and starts the service. onCreate builds the shared process-wide BA once,
 * then raises service_create, which initializes the messaging wrapper and the logo bitmap that
 * later notifications use. Each start runs handleStart, which hands the intent to service_start,
 * and a resumable state machine passes it to the messaging wrapper before leaving automatic
 * foreground mode. The static fields live for the whole process, so _process_globals must run
 * before service_create.
 */
package com.elvino;

import android.app.Service;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.FirebaseNotificationsService;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import b4a.example.dateutils;

public class firebasemessaging extends  Service {
	/**
	 * Forwards each broadcast to the service: the received intent rides along as the extra
	 * "b4a_internal_intent", and a null intent starts the service with no extra.
	 */
	public static class firebasemessaging_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			BA.LogInfo("** Receiver (firebasemessaging) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, firebasemessaging.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver
					(context, in, false, BA.class);
		}

	}
    /**
     * Set in onCreate and cleared in onDestroy, so it is non-null only while a service instance is
     * alive; _highpriority_notification reads it and needs the service to be running.
     */
    static firebasemessaging mostCurrent;
	/**
	 * Shared by every instance for the life of the process; onCreate builds it only while it is
	 * still null, so a later create reuses the same BA and its loaded subs.
	 */
	public static BA processBA;
    /**
     * Null until _process_globals runs; service_create then initializes it with the event prefix
     * "fm", which matches the handler name _fm_messagearrived.
     */
    public static FirebaseNotificationsService.FirebaseMessageWrapper _fm = null;
    /**
     * Loaded from the asset newlogo.png in service_create and used as the small icon on API 21 and
     * above.
     */
    public static CanvasWrapper.BitmapWrapper _logo = null;
    /**
     * Per-instance helper, recreated on every onCreate; the resumable start uses it to stop
     * automatic foreground mode.
     */
    private anywheresoftware.b4a.objects.ServiceHelper _service;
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
    public history_service _history_service = null;
    public geral _geral = null;
    public chat_ui _chat_ui = null;
    public chatservice _chatservice = null;
    public chatui _chatui = null;
    public tipservice _tipservice = null;
    public tipservices _tipservices = null;
    public httputils2service _httputils2service = null;

	public static Class<?> getObject() {
		return firebasemessaging.class;
	}

    @Override
    public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        if (processBA == null) {
            processBA = new BA(this, null, null, "com.elvino", "com.elvino.firebasemessaging");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            try {
                // Reflection reaches the main module's initializeProcessGlobals by package name;
                // any failure is rethrown unchecked, so the service fails to create rather than
                // running with uninitialized globals.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Registers this class's subs by name; raiseEvent and the htSubs lookup in handleStart
            // both depend on this map.
            processBA.loadHtSubs(this.getClass());
            anywheresoftware.b4a.objects.ServiceHelper.init();
        }
        _service = new anywheresoftware.b4a.objects.ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "com.elvino.firebasemessaging", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // service_create is raised here only when the starter helper allows it; otherwise the
        // deferred runnable in onStartCommand raises it before handling the start.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (firebasemessaging) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }

        @Override
	public void onStart(android.content.Intent intent, int startId) {
		// Legacy start callback routed through onStartCommand with flags and startId of zero, so
		// both entry points share one path.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
		// When the helper accepts the runnable, the start is handled through it; when it returns
		// false, the fallback below performs the skipped create step and the start together, then
		// clears the layout wait.
		if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
			// the starter service is not ready yet: create and start once the layout wait is over
			ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
				public void run() {
            processBA.setActivityPaused(false);
        BA.LogInfo("** Service (firebasemessaging) Create **");
        processBA.raiseEvent(null, "service_create");
					handleStart(intent);
					ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY tells Android not to recreate the service after its process is killed
		// unless new start intents are pending.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);

    }
    private void handleStart(android.content.Intent intent) {
        BA.LogInfo("** Service (firebasemessaging) Start **");
        
        
        // The signature of service_start decides the call: with parameters it gets the start
        // intent wrapped in an IntentWrapper, otherwise it is raised with none; if no such sub is
        // registered, the start does nothing.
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
        BA.LogInfo("** Service (firebasemessaging) Destroy **");
		processBA.raiseEvent(null, "service_destroy");
        // Cleared after service_destroy runs, so later code sees no live service; mostCurrent must
        // not be dereferenced after this.
        processBA.service = null;
        mostCurrent = null;
        processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}
    @Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		// Returning null makes the service unbindable; it is driven only by start requests.
		return null;
	}



/**
 * Builds a notification but does not post it. On API 21 and above it uses the builder, and on 26
 * and above it also creates the channel "MyChannelId1" at high importance through reflection and
 * tags the builder with that channel id before building. Below 21 it fills a plain
 * NotificationWrapper with "notialarm" as its third info text. _png is passed as the icon name on
 * both paths.
 */
public static anywheresoftware.b4a.objects.NotificationWrapper _createnotification(String _title,String _body,String _png,Object _activity,boolean _playsound,boolean _vibrate) throws Exception{
anywheresoftware.b4a.phone.Phone _p = null;
barxdroid.NotificationBuilder.NotificationBuilder _nb = null;
anywheresoftware.b4a.objects.NotificationWrapper _notification = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4j.object.JavaObject _manager = null;
anywheresoftware.b4j.object.JavaObject _myChannel = null;
anywheresoftware.b4j.object.JavaObject _notif = null;
_p = new anywheresoftware.b4a.phone.Phone();
if (_p.getSdkVersion()>=21) { 
_nb = new barxdroid.NotificationBuilder.NotificationBuilder();
_nb.Initialize(processBA);
_nb.setDefaultSound(_playsound);
_nb.setDefaultVibrate(_vibrate);
_nb.setContentTitle(_title);
_nb.setContentText(_body);
_nb.setActivity(processBA,_activity);
_nb.setSmallIcon(_png);
_nb.setDefaultLight(anywheresoftware.b4a.keywords.Common.True);
_nb.setOnGoingEvent(anywheresoftware.b4a.keywords.Common.False);
_nb.setPriority(android.app.Notification.PRIORITY_MAX);
 // API 26+ needs a notification channel
if (_p.getSdkVersion()>=26) { 
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeContext(processBA);
_manager = new anywheresoftware.b4j.object.JavaObject();
_manager.InitializeStatic("android.app.NotificationManager");
_myChannel = new anywheresoftware.b4j.object.JavaObject();
_myChannel.InitializeNewInstance("android.app.NotificationChannel",new Object[]{(Object)("MyChannelId1"),(Object)(anywheresoftware.b4a.keywords.Common.Application.getLabelName()),(Object)(_manager.GetField("IMPORTANCE_HIGH"))});
// The wrapper held only the class so IMPORTANCE_HIGH could be read; it is now pointed at the
// system NotificationManager instance so createNotificationChannel can run on it, and repeated
// calls with the same id do not add a second channel.
_manager.setObject((Object)(_jo.RunMethod("getSystemService",new Object[]{(Object)("notification")})));
_manager.RunMethod("createNotificationChannel",new Object[]{(Object)(_myChannel.getObject())});
_notif = new anywheresoftware.b4j.object.JavaObject();
_notif.setObject((Object)(_nb.getObject()));
_notif.RunMethod("setChannelId",new Object[]{(Object)("MyChannelId1")});
 };
if (true) return (anywheresoftware.b4a.objects.NotificationWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.NotificationWrapper(), (android.app.Notification)(_nb.GetNotification(processBA)));
 }else {
_notification = new anywheresoftware.b4a.objects.NotificationWrapper();
_notification.Initialize();
_notification.setSound(_playsound);
_notification.setVibrate(_vibrate);
_notification.setIcon(_png);
_notification.SetInfo2New(processBA,BA.ObjectToCharSequence(_title),BA.ObjectToCharSequence(_body),BA.ObjectToCharSequence("notialarm"),_activity);
if (true) return _notification;
 };
return null;
}
/**
 * Reads "title" and "body" from the message's data map, posts them through
 * _highpriority_notification and then vibrates for 100 ms.
 */
public static String  _fm_messagearrived(anywheresoftware.b4a.objects.FirebaseNotificationsService.RemoteMessageWrapper _message) throws Exception{
anywheresoftware.b4a.objects.collections.Map _data = null;
anywheresoftware.b4a.phone.Phone.PhoneVibrate _vibev = null;
anywheresoftware.b4a.keywords.Common.LogImpl("320512769","Message arrived",0);
anywheresoftware.b4a.keywords.Common.LogImpl("320512770","Message data: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_message.GetData().getObject())),0);
_data = new anywheresoftware.b4a.objects.collections.Map();
_data = _message.GetData();
anywheresoftware.b4a.keywords.Common.LogImpl("320512772",BA.ObjectToString(_data.Get((Object)("body"))),0);
_highpriority_notification(BA.ObjectToString(_data.Get((Object)("title"))),BA.ObjectToString(_data.Get((Object)("body"))));
_vibev = new anywheresoftware.b4a.phone.Phone.PhoneVibrate();
_vibev.Vibrate(processBA,(long) (100));
return "";
}
/**
 * Posts a notification immediately. On API 21 and above the builder gets channel "default", the
 * app label and "HIGH", with _logo as small icon, so service_create must have loaded the logo.
 * Below 21 a NotificationWrapper at IMPORTANCE_HIGH plays sound, vibrates and uses the "icon"
 * resource. Both paths open the main activity and need mostCurrent to be set.
 */
public static String  _highpriority_notification(String _title,String _body) throws Exception{
anywheresoftware.b4a.phone.Phone _p = null;
com.elvino.nb6 _nb = null;
anywheresoftware.b4a.objects.NotificationWrapper _nb1 = null;
_p = new anywheresoftware.b4a.phone.Phone();
if (_p.getSdkVersion()>=21) { 
_nb = new com.elvino.nb6();
_nb._initialize(processBA,"default",anywheresoftware.b4a.keywords.Common.Application.getLabelName(),"HIGH")._smallicon(_logo);
_nb1 = _nb._build(_title,_body,"tag",(Object)(mostCurrent._main.getObject()));
// The id is the current time in milliseconds narrowed to int, which keeps the low 32 bits; for
// example, 4294967396 becomes 100. Distinct times usually give distinct ids, so each message gets
// its own notification instead of replacing the previous one.
_nb1.Notify((int) (anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
 }else {
_nb1 = new anywheresoftware.b4a.objects.NotificationWrapper();
_nb1.Initialize2(android.app.NotificationManager.IMPORTANCE_HIGH);
_nb1.setSound(anywheresoftware.b4a.keywords.Common.True);
_nb1.setVibrate(anywheresoftware.b4a.keywords.Common.True);
_nb1.setIcon("icon");
_nb1.SetInfo2New(processBA,BA.ObjectToCharSequence(_title),BA.ObjectToCharSequence(_body),BA.ObjectToCharSequence("notialarm"),(Object)(mostCurrent._main.getObject()));
_nb1.Notify((int) (anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
 };
return "";
}
/**
 * Creates the two static wrappers; it has to run before service_create, which initializes them.
 */
public static String  _process_globals() throws Exception{
_fm = new anywheresoftware.b4a.objects.FirebaseNotificationsService.FirebaseMessageWrapper();
_logo = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
return "";
}
public static String  _service_create() throws Exception{
_fm.Initialize(processBA,"fm");
_logo.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"newlogo.png");
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
/**
 * Starts the resumable sub, which runs synchronously until its Sleep and finishes on a later
 * resume.
 */
public static void  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// The parent argument is null; _fm and mostCurrent are static, so the accesses through parent
// resolve by class and need no instance.
ResumableSub_Service_Start rsub = new ResumableSub_Service_Start(null,_startingintent);
rsub.resume(processBA, null);
}
public static class ResumableSub_Service_Start extends BA.ResumableSub {
public ResumableSub_Service_Start(com.elvino.firebasemessaging parent,anywheresoftware.b4a.objects.IntentWrapper _startingintent) {
this.parent = parent;
this._startingintent = _startingintent;
}
com.elvino.firebasemessaging parent;
anywheresoftware.b4a.objects.IntentWrapper _startingintent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 6;
// HandleIntent is skipped when the service is started without an intent.
if (_startingintent.IsInitialized()) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
parent._fm.HandleIntent(_startingintent.getObject());
 if (true) break;

case 6:
// The -1 is overwritten by 7 right after Sleep, so the resume lands on case 7, not on the exit.
this.state = -1;
 // yield once before leaving automatic foreground mode
anywheresoftware.b4a.keywords.Common.Sleep(processBA,this,0);
this.state = 7;
return;

case 7:
this.state = -1;
parent.mostCurrent._service.StopAutomaticForeground();
if (true) break;

            }
        }
    }
}
/**
 * Subscribes the messaging wrapper to the "general" topic; _fm must already be initialized by
 * service_create.
 */
public static String  _subscribetotopics() throws Exception{
_fm.SubscribeToTopic("general");
return "";
}
}
