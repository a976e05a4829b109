/*
 * Has only a _process_globals that sets nothing and returns "".
 */
package com.elvino;

public class httputils2service22 {
public static String  _process_globals() throws Exception{
return "";
}
}
