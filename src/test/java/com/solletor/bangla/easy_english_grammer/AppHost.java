/*
 * Each screen that start opens is idled, has every non-empty text printed in tree order and is
 * drawn into a PNG under target, so one run leaves a transcript and a picture of each step. Taps
 * chain: the intent a click starts becomes the next screen, and the run ends at the first click
 * that starts no explicit activity. push invokes the service's message handler directly and then
 * prints what the notification manager holds.
 */
package com.solletor.bangla.easy_english_grammer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Runs the app under Robolectric as the Android host would (see README): start opens the
 * manifest's launcher activity and taps the buttons named in -Dtap; push hands MyMessagingService
 * a message made of -Dtitle and -Dbody.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1340dp")
public class AppHost {

    /**
     * Robolectric's application, used for the package name, the package manager and the
     * notification manager.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void start() throws Exception {
        Activity activity = open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        // With tap unset, the empty default splits into one empty label, which the check below
        // skips, so only the launcher screen opens.
        for (String label : System.getProperty("tap", "").split(",")) {
            if (label.isEmpty()) continue;
            System.out.println("tap \"" + label.trim() + "\"");
            // Clicks the first match in depth-first order; if nothing reads the label, the list is
            // empty and get(0) throws, failing the run.
            texts(activity.getWindow().getDecorView(), label.trim(), new ArrayList<>()).get(0).performClick();
            // Runs work the click posted to the main looper before the started intent is read.
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            // An intent without a component, such as a chooser or a URI view, cannot be built as a
            // class, so it is printed and the run stops.
            if (intent == null || intent.getComponent() == null) {
                System.out.println("opened " + (intent == null ? "nothing" : intent.getAction() + " " + intent.toUri(0)));
                // A chooser carries the wrapped intent under EXTRA_INTENT, and printing it shows
                // what would have been sent.
                Intent inner = intent == null ? null : intent.getParcelableExtra(Intent.EXTRA_INTENT);
                if (inner != null) System.out.println("  around " + inner.getAction() + " " + inner.toUri(0));
                return;
            }
            activity = open(intent);
        }
    }

    private Activity open(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup drives the activity through create, start and resume, and visible attaches its
        // window so the decor view takes the size from the Config qualifiers.
        Activity activity = Robolectric.buildActivity(type, intent).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + type.getSimpleName());
        for (TextView text : texts(root, null, new ArrayList<>())) {
            System.out.println("  [" + text.getClass().getSimpleName() + "] " + text.getText());
        }
        // createBitmap rejects a zero width or height, so this depends on visible above having
        // laid the view out.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The file is named by simple class name, so opening a screen twice overwrites its image,
        // and the target directory must already exist.
        String png = "target/" + type.getSimpleName() + ".png";
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen written to " + png);
        return activity;
    }

    /** The texts shown under view, or only those that read label. */
    private static List<TextView> texts(View view, String label, List<TextView> found) {
        // Only non-empty texts count; with a label, the match is exact and case-sensitive, which
        // is why start trims labels.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0
                && (label == null || label.contentEquals(((TextView) view).getText()))) {
            found.add((TextView) view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), label, found);
        }
        return found;
    }

    @Test
    public void push() throws Exception {
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.getPackageName());
        // Takes the first service in the package that declares the Firebase messaging action;
        // get(0) throws if there is none.
        String name = context.getPackageManager().queryIntentServices(event, 0).get(0).serviceInfo.name;
        Service service = Robolectric.buildService(Class.forName(name).asSubclass(Service.class), event).create().get();
        Bundle bundle = new Bundle();
        // An unset property adds no key at all rather than a null value.
        if (System.getProperty("title") != null) bundle.putString("gcm.notification.title", System.getProperty("title"));
        if (System.getProperty("body") != null) bundle.putString("gcm.notification.body", System.getProperty("body"));
        System.out.println("message to " + name + ": " + bundle);
        ((FirebaseMessagingService) service).onMessageReceived(new RemoteMessage(bundle));
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        StatusBarNotification[] posted = manager.getActiveNotifications();
        System.out.println(posted.length + " notification(s) posted");
        for (StatusBarNotification each : posted) {
            Notification n = each.getNotification();
            // Reports whether the notification's channel is registered, and reads auto-cancel by
            // masking FLAG_AUTO_CANCEL out of the flags.
            System.out.println("  id=" + each.getId() + " channel=" + n.getChannelId()
                    + " (exists: " + (manager.getNotificationChannel(n.getChannelId()) != null) + ")"
                    + " title=" + n.extras.getCharSequence(Notification.EXTRA_TITLE)
                    + " body=" + n.extras.getCharSequence(Notification.EXTRA_TEXT)
                    + " autoCancel=" + ((n.flags & Notification.FLAG_AUTO_CANCEL) != 0));
        }
    }
}
