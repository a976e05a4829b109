/*
 * Holds just a process-globals hook, which returns an empty string and does nothing else.
 */
package com.elvino;

public class utils {
public static String  _process_globals() throws Exception{
return "";
}
}
