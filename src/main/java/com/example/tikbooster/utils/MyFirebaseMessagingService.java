/*
 * Turns each incoming push message into a status-bar notification. The username and message
 * entries of the data payload become its title and text, and absent entries come through as null.
 * On Android O and above it creates a NotificationHelper, which registers the channels, and posts
 * that helper's notification. On older versions it builds a compat notification itself. On both
 * paths a tap opens SplashActivity and clears the notification.
 */
package com.example.tikbooster.utils;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import com.example.tikbooster.activity.SplashActivity;
import com.getfans.fortiktokmusicallyfans.R;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    private static final String TAG = "MyFirebaseMessagingServ";
    String message;
    String username;

    private NotificationHelper notificationHelper;

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        message = remoteMessage.getData().get("message");
        username = remoteMessage.getData().get("username");

        Log.e(TAG, "onMessageReceived: username  " + username + "  message  " + message);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // A new helper is made for each message, and its constructor registers the channels
            // again each time.
            notificationHelper = new NotificationHelper(this);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Notification.Builder builder = notificationHelper.buildNotification(username, message);
            // The fixed id 101 makes each new message replace the previous notification instead of
            // adding another.
            notificationHelper.getManager().notify(101, builder.build());
        } else {
            Intent intent = new Intent(this, SplashActivity.class);
            // CLEAR_TOP brings an existing SplashActivity to the front and removes the activities
            // above it, rather than starting a second copy on top.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            NotificationCompat.BigTextStyle bigStyle = new NotificationCompat.BigTextStyle().bigText(message);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this);
            builder.setContentTitle(username).setContentText(message).setSmallIcon(R.drawable.ic_google).setStyle(bigStyle).build();

            Intent stackIntent = new Intent(this, SplashActivity.class);
            stackIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
            stackBuilder.addParentStack(SplashActivity.class);
            stackBuilder.addNextIntent(stackIntent);

            // FLAG_ONE_SHOT lets this tap intent be used only once.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT);
            builder.setContentIntent(pendingIntent);
            builder.setAutoCancel(true);

            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            // The fixed id 1 makes each message replace the last one on pre-O devices.
            notificationManager.notify(1, builder.build());
        }
    }
}
