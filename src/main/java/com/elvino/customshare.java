/*
 * Shows a dimmed overlay over an activity with a chooser of the apps that can handle a given
 * intent, each drawn as an icon-and-label button, four to a row and eight to a page in a swipeable
 * pager with dot indicators and a title bar above. _initialize queries the package manager, builds
 * the pages, then stacks the indicator at the bottom, the content above it and the title above
 * that. Tapping an app closes the overlay and raises <event>_ApplicationChose with the chosen
 * entry and the intent; tapping the backdrop closes it and raises <event>_OnCancel. _setevent must
 * run before a tap for either event to reach the callback, and _settitle only after _initialize,
 * since the title label is initialized in _addtitle.
 */
package com.elvino;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.PanelWrapper;

import de.amberhome.objects.PageContainerWrapper;

public class customshare extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the reflected sub table is loaded once by the first instance and reused by every
     * later one.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	private void innerInitialize(BA _ba) throws Exception {
        // The BA context is created only once per instance, so repeated calls keep the same
        // context and event routing.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.elvino.customshare");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode _class_globals is called through reflection; otherwise it is raised as an
        // event, and either way the fields get their defaults.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.elvino.customshare.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
	}

 public anywheresoftware.b4a.keywords.Common __c = null;
public String _meventname = "";
public Object _mcallback = null;
public anywheresoftware.b4a.objects.PanelWrapper _mbase = null;
public int _defaultcolorconstant = 0;
public int _titleheight = 0;
public int _titlesize = 0;
public anywheresoftware.b4a.objects.drawable.ColorDrawable _selindcd = null;
public anywheresoftware.b4a.objects.drawable.ColorDrawable _unselindcd = null;
public anywheresoftware.b4a.objects.IntentWrapper _mintent = null;
public anywheresoftware.b4a.objects.ActivityWrapper _mactivity = null;
public anywheresoftware.b4a.objects.collections.List _listpackage = null;
public anywheresoftware.b4a.phone.PackageManagerWrapper _pm = null;
public de.amberhome.objects.ViewPagerWrapper _vp = null;
public de.amberhome.objects.PageContainerWrapper _pc = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnback = null;
public anywheresoftware.b4a.objects.PanelWrapper _pncontent = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnindicator = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbtitle = null;
public int _colorback = 0;
public b4a.example.dateutils _dateutils = null;
public com.elvino.main _main = null;
public com.elvino.threed _threed = null;
public com.elvino.select_tip _select_tip = null;
public com.elvino.td_history _td_history = null;
public com.elvino.prettylogin _prettylogin = null;
public com.elvino.utils _utils = null;
public com.elvino.threed_service _threed_service = null;
public com.elvino.starter _starter = null;
public com.elvino.down _down = null;
public com.elvino.httputils2service22 _httputils2service22 = null;
public com.elvino.download_manager _download_manager = null;
public com.elvino.download_update _download_update = null;
public com.elvino.downloadservice _downloadservice = null;
public com.elvino.tip _tip = null;
public com.elvino.imgservice _imgservice = null;
public com.elvino.history_service _history_service = null;
public com.elvino.geral _geral = null;
public com.elvino.chat_ui _chat_ui = null;
public com.elvino.chatservice _chatservice = null;
public com.elvino.chatui _chatui = null;
public com.elvino.tipservice _tipservice = null;
public com.elvino.tipservices _tipservices = null;
public com.elvino.firebasemessaging _firebasemessaging = null;
public com.elvino.httputils2service _httputils2service = null;
public String  _addcontent() throws Exception{
String _packagename = "";
int _lastx = 0;
int _lasty = 0;
int _i = 0;
PanelWrapper _currentpanel = null;
PageContainerWrapper.VPage _p = null;
anywheresoftware.b4a.objects.PanelWrapper _pitem = null;
de.amberhome.objects.appcompat.AppCompatBase _appc = null;
int _margin = 0;
int _buttonheight = 0;
int _padding = 0;
int _buttonwidth = 0;
int _inc = 0;
int _contentheight = 0;
anywheresoftware.b4a.objects.ImageViewWrapper _imgitem = null;
anywheresoftware.b4a.objects.LabelWrapper _labellabel = null;
_buttonheight = __c.DipToCurrent(108);
_margin = __c.DipToCurrent(16);
_padding = __c.DipToCurrent(8);
_inc = __c.DipToCurrent(16);
// one row of buttons, two rows when there are more than four apps
_contentheight = (int) (_buttonheight+_padding);
// With more than four apps the content is always two rows high, even on a last page holding four
// or fewer buttons.
if (_listpackage.getSize()>4) { 
_contentheight = (int) (_contentheight+_buttonheight+_padding);};
_pncontent.setHeight(_contentheight);
// Content sits directly above the indicator bar, so _initializeindicator must run first to give
// the indicator its top.
_pncontent.setTop((int) (_pnindicator.getTop()-_contentheight));
_vp.setHeight(_pncontent.getHeight());
_lasty = (int) (0);
// four buttons per row
_buttonwidth = (int) (((_pncontent.getWidth()-(_inc*5))/(double)4));
_appc = new de.amberhome.objects.appcompat.AppCompatBase();
_lastx = _margin;
{
final int step66 = 1;
final int limit66 = (int) (_listpackage.getSize()-1);
for (_i = (int) (0) ; (step66 > 0 && _i <= limit66) || (step66 < 0 && _i >= limit66); _i = ((int)(0 + _i + step66)) ) {
__c.LogImpl("321233695",BA.ObjectToString(_listpackage.Get(_i)),0);
// eight apps per page
_p = _pc.GetPageAt((int) (__c.Abs(_i/(double)8)));
_currentpanel = _p.getPanel();
_pitem = new anywheresoftware.b4a.objects.PanelWrapper();
// Every item raises events under "pApp", which routes its clicks to _papp_click.
_pitem.Initialize(ba,"pApp");
_appc.SetClickEffect(ba,(android.view.View)(_pitem.getObject()),__c.False);
_currentpanel.AddView((android.view.View)(_pitem.getObject()),_lastx,_lasty,_buttonwidth,_buttonheight);
_packagename = BA.ObjectToString(_listpackage.Get(_i));
// entries have the form "package/activity"
_packagename = __c.Regex.Split("/",_packagename)[0];
// The tag keeps the whole entry, activity part included, and is what _ApplicationChose receives.
_pitem.setTag(_listpackage.Get(_i));
_imgitem = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgitem.Initialize(ba,"");
// The icon is square, its side the button width less 12dip on each side.
_pitem.AddView((android.view.View)(_imgitem.getObject()),__c.DipToCurrent(12),__c.DipToCurrent(8),(int) (_pitem.getWidth()-__c.DipToCurrent(24)),(int) (_pitem.getWidth()-__c.DipToCurrent(24)));
// The package part alone is used, because icon and label lookups work per application, not per
// activity.
_imgitem.setBackground((android.graphics.drawable.Drawable)(_pm.GetApplicationIcon(_packagename)));
_labellabel = new anywheresoftware.b4a.objects.LabelWrapper();
_labellabel.Initialize(ba,"");
_pitem.AddView((android.view.View)(_labellabel.getObject()),(int) (0),(int) (_imgitem.getTop()+_imgitem.getHeight()+__c.DipToCurrent(4)),_pitem.getWidth(),(int) (_pitem.getHeight()-_labellabel.getTop()));
_labellabel.setText(BA.ObjectToCharSequence(_pm.GetApplicationLabel(_packagename)));
_labellabel.setTextColor(__c.Colors.Black);
_labellabel.setTextSize((float) (14));
_labellabel.setGravity(__c.Gravity.CENTER_HORIZONTAL);
_labellabel.setEllipsize("END");
_labellabel.setSingleLine(__c.False);
_lastx = (int) (_lastx+_inc+_buttonwidth);
// A new row starts when the next button would not fit; with four to a row that is after the fourth.
if (_lastx+_buttonwidth>_pncontent.getWidth()) { 
_lasty = (int) (_lasty+_padding+_buttonheight);
// After the second row lasty passes the content height, so it returns to 0 and the ninth app
// starts at the top of the next page.
if (_lasty>_pncontent.getHeight()-1) { 
_lasty = (int) (0);};
_lastx = _margin;
 };
 }
};
return "";
}
public String  _addtitle() throws Exception{
_lbtitle.Initialize(ba,"");
// The title is placed just above the content panel, so this must follow _addcontent, which sets
// that panel's top.
_pnback.AddView((android.view.View)(_lbtitle.getObject()),(int) (0),(int) (_pncontent.getTop()-_titleheight),_pnback.getWidth(),_titleheight);
_lbtitle.setPadding(new int[]{__c.DipToCurrent(16),(int) (0),__c.DipToCurrent(16),(int) (0)});
_lbtitle.setTextSize((float) (_titlesize));
_lbtitle.setGravity(__c.Gravity.CENTER_VERTICAL);
_lbtitle.setColor(_colorback);
_lbtitle.setTextColor(__c.Colors.Black);
return "";
}
public String  _back_click() throws Exception{
// Clears the children and then detaches the overlay itself from the activity.
_pnback.RemoveAllViews();
_pnback.RemoveView();
// The cancel event is raised only when the callback defines a matching sub.
if (__c.SubExists(ba,_mcallback,_meventname+"_OnCancel")) { 
__c.CallSubNew(ba,_mcallback,_meventname+"_OnCancel");};
return "";
}
public String  _class_globals() throws Exception{
_meventname = "";
// A plain object by default, so until _setevent is called the SubExists checks find no handler to
// call.
_mcallback = new Object();
_mbase = new anywheresoftware.b4a.objects.PanelWrapper();
_defaultcolorconstant = (int) (0xfff0f8ff);
_titleheight = __c.DipToCurrent(60);
_titlesize = (int) (16);
_selindcd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_unselindcd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_mintent = new anywheresoftware.b4a.objects.IntentWrapper();
_mactivity = new anywheresoftware.b4a.objects.ActivityWrapper();
_listpackage = new anywheresoftware.b4a.objects.collections.List();
_pm = new anywheresoftware.b4a.phone.PackageManagerWrapper();
_vp = new de.amberhome.objects.ViewPagerWrapper();
_pc = new de.amberhome.objects.PageContainerWrapper();
_pnback = new anywheresoftware.b4a.objects.PanelWrapper();
_pncontent = new anywheresoftware.b4a.objects.PanelWrapper();
_pnindicator = new anywheresoftware.b4a.objects.PanelWrapper();
_lbtitle = new anywheresoftware.b4a.objects.LabelWrapper();
_colorback = __c.Colors.White;
return "";
}
/**
 * Only keeps the base panel; the chooser itself is built by _initialize.
 */
public String  _designercreateview(anywheresoftware.b4a.objects.PanelWrapper _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
_mbase = _base;
return "";
}
public anywheresoftware.b4a.objects.PanelWrapper  _getbase() throws Exception{
return _mbase;
}
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _activity,anywheresoftware.b4a.objects.IntentWrapper _intent) throws Exception{
innerInitialize(_ba);
_mactivity = _activity;
_mintent = _intent;
// Each entry returned is split on "/" in _addcontent, whose first part is used as the package
// name.
_listpackage = _pm.QueryIntentActivities((android.content.Intent)(_intent.getObject()));
_vp.Initialize(ba,"VP");
// The backdrop panel raises events as "back", so a click on it goes to _back_click.
_pnback.Initialize(ba,"back");
_pncontent.Initialize(ba,"");
_pc.Initialize(ba);
_selindcd.Initialize2(__c.Colors.Black,__c.DipToCurrent(8),(int) (0),(int) (0));
_unselindcd.Initialize2(__c.Colors.Gray,__c.DipToCurrent(8),(int) (0),(int) (0));
_pncontent.setColor(_colorback);
{
final int step9 = 1;
// The loop bound is inclusive, so size / 8 truncated plus one pages are created; twelve apps give
// pages 0 and 1.
final int limit9 = (int) (__c.Abs(_listpackage.getSize()/(double)8));
for (int _i = (int) (0) ; (step9 > 0 && _i <= limit9) || (step9 < 0 && _i >= limit9); _i = ((int)(0 + _i + step9)) ) {
_pc.AddPage(ba,"");
_pc.GetPageAt(_i).getPanel().setColor(_colorback);
 }
};
_vp.setPageContainer(_pc);
// The overlay covers the whole activity.
_mactivity.AddView((android.view.View)(_pnback.getObject()),(int) (0),(int) (0),_mactivity.getWidth(),_mactivity.getHeight());
_pnback.setColor((int) (0x66000000));
_pnback.setElevation(__c.DipToCurrent(20));
// Content is added with zero height; _addcontent sets its real height and top once the app count
// is known.
_pnback.AddView((android.view.View)(_pncontent.getObject()),(int) (0),(int) (0),_pnback.getWidth(),(int) (0));
_pncontent.AddView((android.view.View)(_vp.getObject()),(int) (0),(int) (0),_pncontent.getWidth(),_pncontent.getHeight());
// These three steps depend on each other's positions and must keep this order.
_initializeindicator();
_addcontent();
_addtitle();
return "";
}
public String  _initializeindicator() throws Exception{
int _dotsize = 0;
int _leftposition = 0;
int _i = 0;
anywheresoftware.b4a.objects.PanelWrapper _ppoint = null;
_pnindicator.Initialize(ba,"");
// The indicator bar is 32dip tall and pinned to the bottom of the overlay.
_pnback.AddView((android.view.View)(_pnindicator.getObject()),(int) (0),(int) (_pnback.getHeight()-__c.DipToCurrent(32)),_pnback.getWidth(),__c.DipToCurrent(32));
_pnindicator.setColor(_colorback);
_dotsize = __c.DipToCurrent(8);
_leftposition = 0;
_leftposition = (int) (_pnindicator.getWidth()/(double)2+_dotsize/(double)2);
// Dots are spaced two sizes apart. For example, with one page the start is W/2 + 4dip - 8dip,
// which places the dot at W/2 - 4dip.
_leftposition = (int) (_leftposition-_pc.getPages().getSize()*_dotsize);
{
final int step147 = 1;
final int limit147 = (int) (_pc.getPages().getSize()-1);
for (_i = (int) (0) ; (step147 > 0 && _i <= limit147) || (step147 < 0 && _i >= limit147); _i = ((int)(0 + _i + step147)) ) {
_ppoint = new anywheresoftware.b4a.objects.PanelWrapper();
_ppoint.Initialize(ba,"");
// dot vertically centred in the indicator bar
_pnindicator.AddView((android.view.View)(_ppoint.getObject()),_leftposition,(int) (__c.DipToCurrent(16)-_dotsize/(double)2),_dotsize,_dotsize);
_leftposition = (int) (_leftposition+_dotsize*2);
// The first page is shown first, so its dot starts selected.
if (_i==0) { 
_ppoint.setBackground((android.graphics.drawable.Drawable)(_selindcd.getObject()));
 }else {
_ppoint.setBackground((android.graphics.drawable.Drawable)(_unselindcd.getObject()));
 };
 }
};
return "";
}
public void  _papp_click() throws Exception{
// Runs as a resumable sub so the overlay can be removed after a short pause without blocking the
// click handler.
ResumableSub_pApp_Click rsub = new ResumableSub_pApp_Click(this);
rsub.resume(ba, null);
}
public static class ResumableSub_pApp_Click extends BA.ResumableSub {
public ResumableSub_pApp_Click(com.elvino.customshare parent) {
this.parent = parent;
}
com.elvino.customshare parent;
/**
 * Holds the clicked item across the pause, since it is read only after the resume.
 */
anywheresoftware.b4a.objects.ConcreteViewWrapper _send = null;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    // state machine that continues after Sleep
    while (true) {
        switch (state) {
            case -1:
return;
case 0:
this.state = 1;
_send = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
// The sender is captured before the pause because it is only available while the click event is
// being handled.
_send.setObject((android.view.View)(parent.__c.Sender(ba)));
// The sheet is removed after the pause and before _ApplicationChose is raised.
parent.__c.Sleep(ba,this,(int) (200));
this.state = 5;
return;
case 1:
this.state = 4;
// The chosen event is raised only when the callback defines it; otherwise the sub just ends.
if (parent.__c.SubExists(ba,parent._mcallback,parent._meventname+"_ApplicationChose")) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// Passes the clicked item's tag, the full package and activity entry, together with the intent
// given to _initialize.
parent.__c.CallSubNew3(ba,parent._mcallback,parent._meventname+"_ApplicationChose",_send.getTag(),(Object)(parent._mintent));
 if (true) break;

case 4:
this.state = -1;
 if (true) break;

case 5:
// Reached when Sleep resumes; the overlay is torn down here before the event check in state 1.
this.state = 1;
parent._pnback.RemoveAllViews();
parent._pnback.RemoveView();
 if (true) break;

            }
        }
    }
}
/**
 * Must be called before a tap, since both click handlers read these fields at click time.
 */
public String  _setevent(Object _callback,String _event) throws Exception{
_meventname = _event;
_mcallback = _callback;
return "";
}
public String  _settitle(String _text) throws Exception{
// The font is loaded on every call, and the label must already be initialized by _initialize.
_lbtitle.setTypeface(__c.Typeface.LoadFromAssets("mm3.ttf"));
_lbtitle.setText(BA.ObjectToCharSequence(_text));
return "";
}
public String  _vp_pagechanged(int _newpage) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _pp = null;
int _i = 0;
_pp = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
{
final int step237 = 1;
final int limit237 = (int) (_pnindicator.getNumberOfViews()-1);
// Indicator children are only the dots, added in page order, so child index i matches page index
// i.
for (_i = (int) (0) ; (step237 > 0 && _i <= limit237) || (step237 < 0 && _i >= limit237); _i = ((int)(0 + _i + step237)) ) {
_pp = _pnindicator.GetView(_i);
if (_i==_newpage) { 
_pp.setBackground((android.graphics.drawable.Drawable)(_selindcd.getObject()));
 }else {
_pp.setBackground((android.graphics.drawable.Drawable)(_unselindcd.getObject()));
 };
 }
};
return "";
}

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender and returns SubNotFound, leaving events to be dispatched through the sub
// table loaded in innerInitialize.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
