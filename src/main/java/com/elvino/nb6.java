/*
 * Builds notifications on one channel. _initialize creates the channel and an auto-cancelling
 * builder, and _smallicon sets the icon from a bitmap. _build then sets the title, the text and a
 * tap action, and produces the notification. _initialize must come first, because the other
 * methods use the builder and the context it stores.
 */
package com.elvino;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Icon;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.NotificationWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

/** Builds a notification on its own channel. */
public class nb6 {
public BA ba;
public Notification.Builder _nbuilder = null;
public nb6  _initialize(BA _ba,String _channel,String _name,String _importance) throws Exception{
// Only the exact string HIGH gives high importance; "high", "LOW" or anything else gives default.
int _level = _importance.equals("HIGH") ? NotificationManager.IMPORTANCE_HIGH : NotificationManager.IMPORTANCE_DEFAULT;
ba = _ba;
NotificationManager _nm = (NotificationManager) _ba.context.getSystemService(Context.NOTIFICATION_SERVICE);
_nm.createNotificationChannel(new NotificationChannel(_channel,_name,_level));
_nbuilder = new Notification.Builder(_ba.context,_channel).setAutoCancel(true);
return this;
}
public String  _smallicon(CanvasWrapper.BitmapWrapper _icon) throws Exception{
_nbuilder.setSmallIcon(Icon.createWithBitmap(_icon.getObject()));
return "";
}
public NotificationWrapper  _build(String _title,String _content,String _tag,Object _activity) throws Exception{
// _activity must be a Class, or the cast throws. The tag travels as the extra Notification_Tag.
Intent _in = new Intent(ba.context,(Class<?>) _activity).putExtra("Notification_Tag",_tag);
// Request code 0 with FLAG_UPDATE_CURRENT means a later build for the same activity class replaces
// the extras of the earlier pending intent.
_nbuilder.setContentTitle(_title).setContentText(_content)
.setContentIntent(PendingIntent.getActivity(ba.context,0,_in,PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
return AbsObjectWrapper.ConvertToWrapper(new NotificationWrapper(),_nbuilder.build());
}
}
