/*
 * Turns incoming push messages that carry a notification payload into a local notification.
 * onMessageReceived skips messages without that payload and passes the title and body to
 * showNotification, which makes sure the channel exists before posting.
 */
package com.solletor.bangla.easy_english_grammer;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage message){
        super.onMessageReceived(message);
        // Data-only messages carry no notification payload
        if (message.getNotification() == null) {
            return;
        }
        // The title and body are passed on as received, with no defaults.
        showNotification(message.getNotification().getTitle(), message.getNotification().getBody());

    }

    public void showNotification(String title, String body) {
        // The builder uses the channel id "MyNotification". From Android 8 on a notification is
        // shown only on a channel that exists, so the channel is created first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Calling createNotificationChannel again with an existing id does not add a second
            // channel, so repeating it on every message keeps a single channel.
            getSystemService(NotificationManager.class).createNotificationChannel(new NotificationChannel(
                    "MyNotification", "MyNotification", NotificationManager.IMPORTANCE_DEFAULT));
        }
        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(this, "MyNotification")
                        .setContentTitle(title)
                        .setSmallIcon(R.drawable.ic_launcher_background)
                        .setAutoCancel(true)
                        .setContentText(body);
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
        // Every notification uses the id 999, so a new message replaces the one still shown
        // instead of adding another; setAutoCancel removes it when tapped.
        notificationManager.notify(999, mBuilder.build());
    }

}
