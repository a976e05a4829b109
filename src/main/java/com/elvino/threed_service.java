/*
 * A process-globals hook that does nothing and returns an empty string.
 */
package com.elvino;

public class threed_service {
public static String  _process_globals() throws Exception{
return "";
}
}
