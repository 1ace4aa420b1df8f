/*
 * Registers notification channels and builds notifications that open SplashActivity. On Android O
 * and above, the constructor creates two channels: one with default importance and private
 * lock-screen visibility, one with high importance and public visibility. buildNotification posts
 * to the first channel. getManager fetches and caches the system NotificationManager that the
 * constructor and callers share.
 */
package com.example.tikbooster.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.TaskStackBuilder;

import com.example.tikbooster.activity.SplashActivity;
import com.getfans.fortiktokmusicallyfans.R;

public final class NotificationHelper extends ContextWrapper {

    private NotificationManager manager;

    public NotificationHelper(Context base) {
        super(base);


            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Creating a channel whose id already exists leaves the user's settings for it as
                // they are, so making a helper for each message does not reset them.
                NotificationChannel androidChannel = new NotificationChannel("com.chikeandroid.tutsplustalerts.ANDROID",
                        "ANDROID CHANNEL", NotificationManager.IMPORTANCE_DEFAULT);

                androidChannel.enableLights(true);
                androidChannel.enableVibration(true);
                androidChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);

                getManager().createNotificationChannel(androidChannel);


                // High importance lets notifications posted to this channel appear as heads-up
                // banners.
                NotificationChannel iosChannel = new NotificationChannel("com.chikeandroid.tutsplustalerts.IOS",
                        "IOS CHANNEL", NotificationManager.IMPORTANCE_HIGH);

                iosChannel.enableLights(true);
                iosChannel.enableVibration(true);
                iosChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);

                getManager().createNotificationChannel(iosChannel);

            }
        }


       public final Notification.Builder buildNotification(String username, String message) {

           Intent intent = new Intent(this, SplashActivity.class);
           intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

           // Below Android O no builder is created; the next call then throws, the exception is
           // caught, and null is returned. MyFirebaseMessagingService calls this only on O and
           // above.
           Notification.Builder builder = null;
           try {

               if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                   builder = new Notification.Builder(getApplicationContext(), "com.chikeandroid.tutsplustalerts.ANDROID");
               }

               builder.setContentTitle(username).setContentText(message).setSmallIcon(R.drawable.ic_google).build();

               Intent notifyIntent = new Intent(this, SplashActivity.class);
               TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
               stackBuilder.addParentStack(SplashActivity.class);
               stackBuilder.addNextIntent(notifyIntent);

               // FLAG_ONE_SHOT makes the tap intent usable once, and auto-cancel removes the
               // notification when it is tapped.
               builder.setContentIntent(PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT));
               builder.setAutoCancel(true);
           } catch (Exception e) {
               e.printStackTrace();
           }
           return builder;
       }

       public final NotificationManager getManager() {
           // Fetched on first use and then cached, so channel creation and later notify calls go
           // through the same manager.
           if (manager == null) {
               manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
           }
           return manager;
       }
}
