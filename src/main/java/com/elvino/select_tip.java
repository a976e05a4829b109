/*
 * Activity whose static mostCurrent points to it only while it is resumed, from onResume until
 * onPause.
 */
package com.elvino;

import android.app.Activity;

public class select_tip extends Activity {
public static select_tip mostCurrent;
public static Class<?> getObject() {
return select_tip.class;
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
