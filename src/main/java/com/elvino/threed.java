/*
 * An activity with no layout or logic of its own: it only keeps mostCurrent on the resumed
 * instance, and null while paused.
 */
package com.elvino;

import android.app.Activity;

public class threed extends Activity {
public static threed mostCurrent;
public static Class<?> getObject() {
return threed.class;
}
public static String  _process_globals() throws Exception{
return "";
}
@Override
public void onResume() {
super.onResume();
mostCurrent = this;
}
@Override
public void onPause() {
super.onPause();
mostCurrent = null;
}
}
