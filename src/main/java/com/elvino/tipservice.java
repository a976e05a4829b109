/*
 * A process-globals hook that does nothing and returns an empty string.
 */
package com.elvino;

public class tipservice {
static tipservice mostCurrent;
public static String  _process_globals() throws Exception{
return "";
}
}
