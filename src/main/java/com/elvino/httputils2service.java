/*
 * Runs each httpjob's GET on a cached thread pool with one shared OkHttp client. _process_globals
 * creates both and must run before _submitjob. The worker fills the job's response and success
 * flag, then posts JobDone with the job to the job's target.
 */
package com.elvino;

import anywheresoftware.b4a.keywords.Common;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Does the downloads of httpjob off the main thread and hands each finished job to its target's JobDone. */
public class httputils2service {
public static OkHttpClient _hc = null;
public static ExecutorService _pool = null;
public static String  _process_globals() throws Exception{
_hc = new OkHttpClient();
_pool = Executors.newCachedThreadPool();
return "";
}
public static void  _submitjob(final httpjob _job,final String _link) throws Exception{
final Request _request = new Request.Builder().url(_link).build();
_pool.execute(new Runnable() {
public void run() {
try (Response _res = _hc.newCall(_request).execute()) {
_job._response = _res.body().string();
_job._success = _res.isSuccessful();
} catch (Exception e) {
// On any exception the response is emptied and _success keeps the false that _download set.
// JobDone is still sent, so the target hears of every job.
_job._response = "";
}
Common.CallSubDelayed2(_job.ba,_job._target,"JobDone",_job);
}
});
}
}
