/*
 * Checks the push message service as the platform would start it: setup finds the service through
 * its manifest entry for the messaging event and creates it with that intent. Each test then feeds
 * RemoteMessage objects straight into onMessageReceived and reads back the application's active
 * notifications. A message with a notification block is expected under id 999, a later one
 * replacing it, while a data-only message posts nothing.
 */
package com.solletor.bangla.easy_english_grammer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** MyMessagingService, created for its manifest entry, posts what it receives. */
@RunWith(RobolectricTestRunner.class)
public class MyMessagingServiceTest {

    private MyMessagingService service;
    private NotificationManager manager;

    @Before
    public void createAsTheHostDoes() {
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage("com.solletor.bangla.easy_english_grammer");
        // If no service in the manifest answers this intent, the empty result makes get(0) throw,
        // so setup fails before any test runs.
        assertEquals(MyMessagingService.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentServices(event, 0).get(0).serviceInfo.name);
        // create() runs the service's onCreate, so whatever it prepares there exists before the
        // first message arrives.
        service = Robolectric.buildService(MyMessagingService.class, event).create().get();
        manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
    }

    @Test
    public void messagePostsNotification999AndANewerOneReplacesIt() {
        service.onMessageReceived(message("Tenses", "Use the past perfect for the earlier action."));
        service.onMessageReceived(message("Articles", "Use 'an' before a vowel sound."));

        StatusBarNotification[] posted = manager.getActiveNotifications();
        // Two messages but one active notification: the second, posted under the same id 999, must
        // have replaced the first.
        assertEquals(1, posted.length);
        assertEquals(999, posted[0].getId());
        Notification notification = posted[0].getNotification();
        assertEquals("Articles", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Use 'an' before a vowel sound.", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Masks the flags word for the auto-cancel bit; a nonzero result means the notification
        // dismisses itself when tapped.
        assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        assertEquals(R.drawable.ic_launcher_background, notification.getSmallIcon().getResId());
        assertEquals("MyNotification", notification.getChannelId());
        assertNotNull("the channel exists", manager.getNotificationChannel("MyNotification"));
    }

    @Test
    public void dataOnlyMessagePostsNothing() {
        Bundle data = new Bundle();
        data.putString("lesson", "12");
        service.onMessageReceived(new RemoteMessage(data));
        assertEquals(0, manager.getActiveNotifications().length);
    }

    private static RemoteMessage message(String title, String body) {
        Bundle bundle = new Bundle();
        bundle.putString("gcm.notification.title", title);
        bundle.putString("gcm.notification.body", body);
        return new RemoteMessage(bundle);
    }
}
