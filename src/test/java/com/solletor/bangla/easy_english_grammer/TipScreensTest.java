package com.solletor.bangla.easy_english_grammer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every tip screen, and Tips_03's own buttons. */
@RunWith(RobolectricTestRunner.class)
public class TipScreensTest {

    @Test
    public void everyTipOpensWithItsLayoutBannerAndNativeAd() throws Exception {
        for (String tip : new String[] {"01", "02", "03", "04", "05", "06", "07", "08", "12", "15", "18", "19",
                "28", "34", "42", "53", "63", "70", "80", "84", "91", "98", "101"}) {
            // Builds the class name from Main_BTN's package; a missing Tips class throws
            // ClassNotFoundException and a non-Activity throws ClassCastException, failing the
            // test.
            Class<? extends Activity> type = Class.forName(Main_BTN.class.getPackage().getName() + ".Tips_" + tip)
                    .asSubclass(Activity.class);
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
            assertNotNull("in the manifest: Tips_" + tip, RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0));
            // setup() carries the screen through create, start and resume before its views are
            // read.
            Activity screen = Robolectric.buildActivity(type, intent).setup().get();
            assertEquals("Tips_" + tip, "Ad", ((TextView) screen.findViewById(R.id.adView)).getText().toString());
            assertEquals("Tips_" + tip, "Native ad", ((TextView) screen.findViewById(R.id.my_template)).getText().toString());
        }
    }

    @Test
    public void tips03OpensItsTipsDirectlyOrThroughTheInterstitial() throws Exception {
        Activity tips03 = Robolectric.buildActivity(Tips_03.class).setup().get();
        HomeScreenTest.assertOpens(tips03, "05");
        HomeScreenTest.assertOpens(tips03, "07");
        for (String tip : new String[] {"04", "06", "08"}) {
            // The expected field name drops the leading zero: "04" parses to 4, giving
            // interstitialAd4.
            HomeScreenTest.assertGated(tips03, tip, "interstitialAd" + Integer.parseInt(tip));
        }
    }
}
