/*
 * Builds a fresh Main_BTN from the launch intent for each test, clicks one button or list entry,
 * and inspects the intent Robolectric recorded as started. External links are checked twice: first
 * with every intent resolving, then with only a browser able to handle the web address, so the
 * fallback runs. The static helpers find tip entries by visible label and work on any activity
 * whose entries sit beside adView.
 */
package com.solletor.bangla.easy_english_grammer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Main_BTN as the manifest's launcher entry starts it, its buttons clicked. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    /**
     * Store web address for this package, expected both as the shared text and as the rate
     * fallback.
     */
    static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=com.solletor.bangla.easy_english_grammer";

    private Main_BTN home;

    @Before
    public void startFromLauncher() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.solletor.bangla.easy_english_grammer");
        // Fails early if the launcher entry is not Main_BTN.
        assertEquals(Main_BTN.class.getName(), launch.getComponent().getClassName());
        home = Robolectric.buildActivity(Main_BTN.class, launch).setup().get();
    }

    @Test
    public void startShowsBannerAndNativeAd() {
        // Casting to TextView means this passes only where both ad ids are text views showing
        // exactly these words.
        assertEquals("Ad", ((TextView) home.findViewById(R.id.adView)).getText().toString());
        assertEquals("Native ad", ((TextView) home.findViewById(R.id.my_template)).getText().toString());
    }

    @Test
    public void facebookOpensTheAppOrElseTheWebPage() {
        // Robolectric starts any intent by default, resolvable or not, so the first click records
        // the app link.
        home.findViewById(R.id.Fbtn1).performClick();
        assertView("katana:com.facebook", shadowOf(home).getNextStartedActivity());

        // From here only the web address resolves, so the next click must fall back to it.
        onlyBrowserOpens("https://facebook.com");
        home.findViewById(R.id.Fbtn1).performClick();
        assertView("https://facebook.com", shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void googleAccountOpensItsPage() {
        home.findViewById(R.id.Fbtn2).performClick();
        assertView("https://www.google.com/accounts/", shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void shareOffersAChooserWithTheStoreLink() {
        home.findViewById(R.id.Fbtn3).performClick();
        Intent chooser = shadowOf(home).getNextStartedActivity();
        // Expects a chooser whose inner intent is a plain-text send of the store address.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share using", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(STORE_PAGE, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateOpensTheStoreAppOrElseTheStorePage() {
        home.findViewById(R.id.Fbtn4).performClick();
        assertView("market://details?id=com.solletor.bangla.easy_english_grammer", shadowOf(home).getNextStartedActivity());

        onlyBrowserOpens(STORE_PAGE);
        home.findViewById(R.id.Fbtn4).performClick();
        assertView(STORE_PAGE, shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void directTipButtonsOpenTheirTip() throws Exception {
        // Nine entries whose click starts the tip at once; each started screen must survive setup
        // without finishing.
        for (String tip : new String[] {"01", "03", "15", "19", "34", "53", "70", "84", "98"}) {
            assertOpens(home, tip);
        }
    }

    @Test
    public void gatedTipButtonsShowTheInterstitialWhenReady() throws Exception {
        for (String tip : new String[] {"02", "12", "18", "28", "42", "63", "80", "91", "101"}) {
            // Each gated tip has its own field named interstitialAd plus the tip number, for
            // example interstitialAd02 for Tip 02.
            assertGated(home, tip, "interstitialAd" + tip);
        }
    }

    /** A ready ad is shown and the tip opens on its close while a new ad loads; a tap before that opens the tip at once. */
    static void assertGated(Activity screen, String tip, String adField) throws Exception {
        // Reads the private field reflectively; getDeclaredField throws NoSuchFieldException for a
        // wrong name.
        Field field = screen.getClass().getDeclaredField(adField);
        field.setAccessible(true);
        InterstitialAd ad = (InterstitialAd) field.get(screen);
        assertTrue(ad.isLoaded());
        // Both taps go through tap, which fails unless each starts an activity named for the tip.
        tap(screen, tip);
        assertFalse("the ready ad was shown", ad.isLoaded());
        tap(screen, tip);
        // Idling lets the new ad request finish before the last check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("a new ad loaded", ad.isLoaded());
    }

    /** Taps the button labelled with the tip, and the tip's screen opens from the intent started. */
    static void assertOpens(Activity screen, String tip) throws Exception {
        Intent intent = tap(screen, tip);
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs the tip through resume; a tip that calls finish during setup fails here.
        assertFalse(Robolectric.buildActivity(type, intent).setup().get().isFinishing());
    }

    /** Taps the button labelled with the tip; the intent started must name the tip's class. */
    static Intent tap(Activity screen, String tip) {
        // Searches only direct children of the banner's parent, so tip entries must sit beside
        // adView in one group.
        ViewGroup list = (ViewGroup) screen.findViewById(R.id.adView).getParent();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i) instanceof TextView && ("Tip " + tip).contentEquals(((TextView) list.getChildAt(i)).getText())) {
                list.getChildAt(i).performClick();
                Intent intent = shadowOf(screen).getNextStartedActivity();
                // Tip "07" expects Tips_07 in Main_BTN's package; a click that starts nothing
                // leaves intent null and getComponent throws.
                assertEquals(Main_BTN.class.getPackage().getName() + ".Tips_" + tip, intent.getComponent().getClassName());
                return intent;
            }
        }
        throw new AssertionError("no button Tip " + tip);
    }

    private void onlyBrowserOpens(String url) {
        // With checking on, starting an intent that nothing resolves throws
        // ActivityNotFoundException.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        // Registers a made-up browser for this exact view intent only, so any other URI still
        // fails to resolve.
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), browser);
    }

    /**
     * Compares only the action and data string, not the component or flags.
     */
    private static void assertView(String uri, Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(uri, intent.getDataString());
    }
}
