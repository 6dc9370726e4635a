/*
 * Shows a single tips page from its layout with a banner ad and a native ad; there are no click
 * handlers and the only state is the banner field.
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


public class Tips_06 extends AppCompatActivity {

    //////////////////////////////// For Banner Ads ////////////////////////////////////
    private AdView mAdView6;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the ad views are looked up, since findViewById searches
        // it.
        setContentView(R.layout.activity_tips_06);

      //////////////////////////////// For Banner Ads ////////////////////////////////////

        mAdView6 = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView6.loadAd(adRequest);

        ///////////////////////////////// For Native Ads ///////////////////////////////////

        MobileAds.initialize(this, getResources().getString(R.string.app_id));
        // Only a success callback is attached, so a failed native load leaves the template view as
        // laid out.
        AdLoader adLoader = new AdLoader.Builder(this, getResources().getString(R.string.native_ad_unit_id))
                .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        // The template is looked up once the ad has loaded, and it receives the ad
                        // to render.
                        TemplateView template = findViewById(R.id.my_template);
                        template.setNativeAd(unifiedNativeAd);
                    }
                })
                .build();
        AdRequest adRequest2 = new AdRequest.Builder().build();
        adLoader.loadAd(adRequest2);
    }
}
