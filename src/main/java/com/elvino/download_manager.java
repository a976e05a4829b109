/*
 * Holds a static mostCurrent and a _process_globals that sets nothing.
 */
package com.elvino;

public class download_manager {
static download_manager mostCurrent;
public static String  _process_globals() throws Exception{
return "";
}
}
