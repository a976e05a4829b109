package com.elvino;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.FirebaseAuthWrapper;

import org.json.JSONArray;
import org.json.JSONObject;

/** Signs the user in through starter's auth and keeps the user in the file "user", then goes back. */
public class prettylogin extends Activity {
public static prettylogin mostCurrent;
public static BA processBA;
public static Class<?> getObject() {
return prettylogin.class;
}
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
if (processBA == null) {
processBA = new BA(getApplicationContext(), null, null, "com.elvino", "com.elvino.prettylogin");
processBA.loadHtSubs(this.getClass());
}
}
@Override
public void onResume() {
super.onResume();
mostCurrent = this;
processBA.setActivityPaused(false);
starter._auth.SignInWithGoogle(processBA);
}
@Override
public void onPause() {
super.onPause();
mostCurrent = null;
processBA.setActivityPaused(true);
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _signedin(FirebaseAuthWrapper.FirebaseUserWrapper _user) throws Exception{
// The readers take the first object of a JSON array with id, name and pf.
JSONObject _m = new JSONObject().put("id",_user.getUid()).put("name",_user.getDisplayName()).put("pf",_user.getPhotoUrl());
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"user",new JSONArray().put(_m).toString());
mostCurrent.finish();
return "";
}
}
