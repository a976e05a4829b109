/*
 * An activity that keeps mostCurrent on the resumed instance, and null while paused, and holds a
 * static _name that this class's own code never reads.
 */
package com.elvino;

import android.app.Activity;

public class tip extends Activity {
public static tip mostCurrent;
public static String _name = "";
public static Class<?> getObject() {
return tip.class;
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
