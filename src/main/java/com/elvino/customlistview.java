/*
 * Stacks panels vertically inside one ScrollView. Each added panel goes at full width directly
 * under the previous one, and the inner panel grows by the item's height, so its height marks
 * where the next item starts. _items keeps the panels in screen order. _removeat closes the gap
 * that a removal leaves, and _jumptoitem scrolls to a panel's top. _initialize must run first,
 * because every other method uses _sv or _items.
 */
package com.elvino;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;

import java.util.ArrayList;

/** A vertical list of panels, each with its own height, in a ScrollView. */
public class customlistview {
public int _defaultpresscolor = 0;
public ScrollViewWrapper _sv = null;
public ArrayList<PanelWrapper> _items = null;
public String  _initialize(BA _ba,Object _callback,String _eventname) throws Exception{
_sv = new ScrollViewWrapper();
_sv.Initialize(_ba,0);
_items = new ArrayList<PanelWrapper>();
return "";
}
public ConcreteViewWrapper  _asview() throws Exception{
return AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),_sv.getObject());
}
public int  _getsize() throws Exception{
return _items.size();
}
public String  _add(PanelWrapper _pnl,int _itemheight,Object _value) throws Exception{
// The inner panel's current height is the new item's top: with items of 100 and 60 already added,
// the third starts at 160.
int _top = _sv.getPanel().getHeight();
_sv.getPanel().AddView(_pnl.getObject(),0,_top,-1,_itemheight);
_sv.getPanel().setHeight(_top+_itemheight);
_items.add(_pnl);
return "";
}
public String  _removeat(int _index) throws Exception{
PanelWrapper _pnl = _items.remove(_index);
_pnl.RemoveView();
// Every later panel moves up by the removed panel's height, so no gap remains. An index out of
// range throws from remove before any view changes.
for (int _i = _index; _i < _items.size(); _i++) {
_items.get(_i).setTop(_items.get(_i).getTop()-_pnl.getHeight());
}
_sv.getPanel().setHeight(_sv.getPanel().getHeight()-_pnl.getHeight());
return "";
}
public String  _jumptoitem(int _index) throws Exception{
// An out-of-range index leaves the scroll position unchanged instead of throwing.
if (_index >= 0 && _index < _items.size()) {
_sv.getObject().scrollTo(0,_items.get(_index).getTop());
}
return "";
}
}
