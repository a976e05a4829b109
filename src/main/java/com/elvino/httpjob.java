package com.elvino;

import anywheresoftware.b4a.BA;

/** One HTTP request: httputils2service downloads it, then the job is handed to its target's JobDone. */
public class httpjob {
public BA ba;
public String _jobname = "";
public boolean _success = false;
public Object _target = null;
public String _response = "";
public String  _initialize(BA _ba,String _name,Object _targetmodule) throws Exception{
ba = _ba;
_jobname = _name;
_target = _targetmodule;
return "";
}
public String  _download(String _link) throws Exception{
_success = false;
httputils2service._submitjob(this,_link);
return "";
}
public String  _getstring() throws Exception{
return _response;
}
}
