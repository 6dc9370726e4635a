/*
 * Renders a tip held wholly in its layout and fills two ad slots there. A banner request goes
 * directly to adView, and the native ad an AdLoader returns is passed to the TemplateView
 * my_template in its callback.
 */
package com.solletor.bangla.easy_english_grammer;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

/** Tip screen with a banner and a native template ad. Main_BTN may show an interstitial first. */
public class Tips_63 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed before the findViewById calls below, which look in this content view.
        setContentView(R.layout.activity_tips_63);

        AdView adView = findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());

        MobileAds.initialize(this, getResources().getString(R.string.app_id));
        new AdLoader.Builder(this, getResources().getString(R.string.native_ad_unit_id))
                .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        // Looked up only when the ad has loaded; without one the template stays as
                        // laid out.
                        TemplateView template = findViewById(R.id.my_template);
                        template.setNativeAd(unifiedNativeAd);
                    }
                })
                .build().loadAd(new AdRequest.Builder().build());
    }
}
