/*
 * Acts as a submenu: it opens tips screens 04 to 08, placing an interstitial ad in front of 04, 06
 * and 08, while 05 and 07 open directly, and it also shows a banner and a native ad. onCreate
 * creates the three interstitials and starts loading them, and their close listeners open the
 * matching screen and request the next ad. The click handlers read these fields, so they rely on
 * onCreate having run.
 */
package com.solletor.bangla.easy_english_grammer;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.UnifiedNativeAd;



/**
 * The Tips_0N methods have the public void (View) form that a layout's android:onClick attribute
 * calls.
 */
public class Tips_03 extends AppCompatActivity {

    //////////////////////////// For Interstitial Ads /////////////////////////////
    private InterstitialAd interstitialAd4; private InterstitialAd interstitialAd6;
    private InterstitialAd interstitialAd8;

    //////////////////////////////// For Banner Ads ////////////////////////////////////
    private AdView mAdView3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tips_03);

        //////////////////////////////// For Banner Ads ////////////////////////////////////

        mAdView3 = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView3.loadAd(adRequest);

        ///////////////////////////////// For Native Ads ///////////////////////////////////

        MobileAds.initialize(this, getResources().getString(R.string.app_id));
        // Only a success callback is attached, so a failed native load leaves the template as laid
        // out.
        AdLoader adLoader = new AdLoader.Builder(this, getResources().getString(R.string.native_ad_unit_id))
                .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        TemplateView template = findViewById(R.id.my_template);
                        template.setNativeAd(unifiedNativeAd);
                    }
                })
                .build();
        AdRequest adRequest2 = new AdRequest.Builder().build();
        adLoader.loadAd(adRequest2);

//////////////////////////// For Interstitial Ads /////////////////////////////

        interstitialAd4 = new InterstitialAd(this);
        // The three interstitials share one unit id string and load independently of each other.
        interstitialAd4.setAdUnitId(getString(R.string.admob_interstitial_id));
        interstitialAd4.loadAd(new AdRequest.Builder().build());
        // The listener can be set after loadAd because onAdClosed fires only after show(), which
        // Tips_04 calls only once the ad is loaded.
        interstitialAd4.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Intent intent_learn = new Intent(Tips_03.this, Tips_04.class);
                startActivity(intent_learn);
                // An interstitial is shown at most once per load, so a new request follows each
                // close; until it completes, Tips_04 opens without an ad.
                interstitialAd4.loadAd(new AdRequest.Builder().build());
            }
        });

        // The same pattern applies for Tips_06 here and for Tips_08 below.
        interstitialAd6 = new InterstitialAd(this);
        interstitialAd6.setAdUnitId(getString(R.string.admob_interstitial_id));
        interstitialAd6.loadAd(new AdRequest.Builder().build());
        interstitialAd6.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Intent intent_learn = new Intent(Tips_03.this, Tips_06.class);
                startActivity(intent_learn);
                interstitialAd6.loadAd(new AdRequest.Builder().build());
            }
        });

        interstitialAd8 = new InterstitialAd(this);
        interstitialAd8.setAdUnitId(getString(R.string.admob_interstitial_id));
        interstitialAd8.loadAd(new AdRequest.Builder().build());
        interstitialAd8.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Intent intent_learn = new Intent(Tips_03.this, Tips_08.class);
                startActivity(intent_learn);
                interstitialAd8.loadAd(new AdRequest.Builder().build());
            }
        });
    }


    public void Tips_04 (View view) {
        // Exactly one path starts Tips_04 per tap: showing the ad defers the start to onAdClosed,
        // and otherwise the screen starts now. A tap before the first load finishes finds
        // isLoaded() false and goes straight through.
        if (interstitialAd4.isLoaded())
            interstitialAd4.show();
        else {
            Intent intent_learn=new Intent(Tips_03.this, Tips_04.class);
            startActivity(intent_learn);
        }
    }

    public void Tips_05 (View view) {
        // Opens directly, with no ad.
        Intent intent_learn=new Intent(Tips_03.this, Tips_05.class);
        startActivity(intent_learn);
    }

    public void Tips_06 (View view) {
        if (interstitialAd6.isLoaded())
            interstitialAd6.show();
        else {
            Intent intent_learn=new Intent(Tips_03.this, Tips_06.class);
            startActivity(intent_learn);
        }
    }

    public void Tips_07 (View view) {
        Intent intent_learn=new Intent(Tips_03.this, Tips_07.class);
        startActivity(intent_learn);
    }

    /**
     * Uses the same check-then-show logic as Tips_04, for Tips_08.
     */
    public void Tips_08 (View view) {
        if (interstitialAd8.isLoaded())
            interstitialAd8.show();
        else {
            Intent intent_learn=new Intent(Tips_03.this, Tips_08.class);
            startActivity(intent_learn);
        }
    }
}
