package com.elvino;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.LabelWrapper;

public class geral {
public static String  _process_globals() throws Exception{
return "";
}
public static String  _set_statusbarcolor(BA _ba,int _clr) throws Exception{
_ba.activity.getWindow().setStatusBarColor(_clr);
return "";
}
/** The width in pixels of the text's longest line in the label's font. */
public static int  _tamanho_textohorizontal(BA _ba,LabelWrapper _lbl,String _text) throws Exception{
float _width = 0;
for (String _line : _text.split("\n")) {
_width = Math.max(_width,_lbl.getObject().getPaint().measureText(_line));
}
return (int) Math.ceil(_width);
}
/** Percent-encodes a value for use as a URL query parameter. */
public static String  _encodeparam(String _text) throws Exception{
return java.net.URLEncoder.encode(_text,"UTF-8");
}
}
