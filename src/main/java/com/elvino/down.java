/*
 * Activity whose static mostCurrent points to it only between onResume and onPause; _link is a
 * static string shared by all instances.
 */
package com.elvino;

import android.app.Activity;

public class down extends Activity {
public static down mostCurrent;
public static String _link = "";
public static Class<?> getObject() {
return down.class;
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
