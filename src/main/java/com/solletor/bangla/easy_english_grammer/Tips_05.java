/*
 * Shows one tips page from its layout, adding a banner ad and a native ad; the activity has no
 * buttons and stores only the banner view.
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


public class Tips_05 extends AppCompatActivity {

    //////////////////////////////// For Banner Ads ////////////////////////////////////
    private AdView mAdView5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view tree must exist before the lookups below, since findViewById searches it.
        setContentView(R.layout.activity_tips_05);

        //////////////////////////////// For Banner Ads ////////////////////////////////////

        mAdView5 = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView5.loadAd(adRequest);

        ///////////////////////////////// For Native Ads ///////////////////////////////////

        MobileAds.initialize(this, getResources().getString(R.string.app_id));
        // No failure callback is registered, so if nothing loads, the template is left as the
        // layout drew it.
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
        // Returns immediately; the ad arrives later through the callback above.
        adLoader.loadAd(adRequest2);
    }
}
