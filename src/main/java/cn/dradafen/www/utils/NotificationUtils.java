/*
 * Posts, and later rewrites, one status-bar notification that opens PushListActivity when tapped.
 * sendNotification creates the channel and a builder, and keeps the manager and builder in static
 * fields. updateNotification reuses both, so it must be called after sendNotification. Both post
 * under id 1, so each call replaces the shown notification rather than adding another.
 */
package cn.dradafen.www.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import cn.dradafen.www.R;
import cn.dradafen.www.view.setting.PushListActivity;

public class NotificationUtils {

    private static NotificationManager mNotificationManager;
    public static NotificationCompat.Builder mBuilder;

    public static void sendNotification(Context context, String title, String text) {
        Intent intent1 = new Intent(context, PushListActivity.class);
        PendingIntent pIntent = PendingIntent.getActivity(context, 0, intent1, 0);
        mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // 通知渠道的id
        String id = "chat";
        // 用户可以看到的通知渠道的名字.
        CharSequence name = "chat message";
        int importance = NotificationManager.IMPORTANCE_DEFAULT;

        // Channels exist only from Android 8.0 (API 26). Creating a channel whose id already
        // exists does not duplicate it, so this can run on every send.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(id, name, importance);
            mNotificationManager.createNotificationChannel(mChannel);
        }
        // On versions before API 26 NotificationCompat ignores the channel id.
        mBuilder = new NotificationCompat.Builder(context, id)
                .setContentTitle(title)
                .setContentText(text)
                .setWhen(System.currentTimeMillis())// 设置时间发生时间
                .setSmallIcon(R.drawable.ls_logo_sm)//必须得传，传了可以不显示，但是不能不传
                .setContentIntent(pIntent)
                .setAutoCancel(true);// 设置这个标志当用户单击面板就可以让通知将自动取消

        mNotificationManager.notify(1, mBuilder.build());
    }
    public static void updateNotification(String title, String text){
        // Only title and text change; the time, icon and tap action stay as set by the last
        // sendNotification.
        mBuilder.setContentTitle(title);
        mBuilder.setContentText(text);
        mNotificationManager.notify(1, mBuilder.build());
    }
}
