/*
 * Serves as the menu screen that sends the user to the tips screens, with banner and native ads,
 * four outward buttons and interstitial ads in front of some destinations. onCreate must run
 * first: it loads both ads, wires the buttons and creates the nine InterstitialAd fields that the
 * Tips_ click handlers later read. Nine handlers show their interstitial when one is loaded and
 * otherwise open the screen directly, while the other nine always open their screen directly. When
 * a shown interstitial is closed, its listener opens the destination and requests the next ad, so
 * each field is reused for later taps.
 */
package com.solletor.bangla.easy_english_grammer;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.UnifiedNativeAd;


/**
 * The numbered Tips_ methods below take a View and return void, which is the form a layout's
 * android:onClick attribute requires; each one only decides how its screen is opened.
 */
public class Main_BTN extends AppCompatActivity {

    //////////////////////////// For Interstitial Ads /////////////////////////////

    private InterstitialAd interstitialAd02; private InterstitialAd interstitialAd12;
    /**
     * Each field gates one destination, and the number in its name matches the Tips_ class its
     * listener opens; the fields stay null until onCreate assigns them, so the click handlers
     * depend on onCreate having run.
     */
    private InterstitialAd interstitialAd18; private InterstitialAd interstitialAd28;
    private InterstitialAd interstitialAd42; private InterstitialAd interstitialAd63;
    private InterstitialAd interstitialAd80; private InterstitialAd interstitialAd91;
    private InterstitialAd interstitialAd101;

    //////////////////////////////// For Banner Ads ////////////////////////////////////

    private AdView mAdView;

    /**
     * The layout is set before any findViewById call because each lookup searches the view tree
     * that setContentView builds; looking up views earlier would return null.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main__btn);

        ////////////////////////////// For Banner Ads ////////////////////////////////////

        mAdView = findViewById(R.id.adView);
        // No unit id is set in code, so the banner uses whatever its layout declares; the request
        // carries no extra targeting.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        ////////////////////////////// For Native Ads ////////////////////////////////////

        MobileAds.initialize(this, getResources().getString(R.string.app_id));
        // The native loader uses its own unit id, separate from the interstitials, and only a
        // success callback is registered, so a failed load leaves the template view as the layout
        // drew it.
        AdLoader adLoader = new AdLoader.Builder(this, getResources().getString(R.string.native_ad_unit_id))
                .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        // The template is looked up when the ad arrives, not earlier, and the
                        // loaded ad is handed to it to render.
                        TemplateView template = findViewById(R.id.my_template);
                        template.setNativeAd(unifiedNativeAd);
                    }
                })
                .build();
        AdRequest adRequest2 = new AdRequest.Builder().build();
        // Loading is asynchronous: this call returns at once and the callback above fires later.
        adLoader.loadAd(adRequest2);

        /////////////////////// For Social Media & Play Store Button /////////////////

        final Button facebookButton = findViewById(R.id.Fbtn1);
        // Tries the app through its custom URI scheme first; if no installed activity handles that
        // scheme, startActivity throws ActivityNotFoundException and the same site is opened as a
        // web page instead.
        facebookButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("katana:com.facebook"));
                    startActivity(viewIntent);
                } catch (ActivityNotFoundException e) {
                    Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://facebook.com"));
                    startActivity(viewIntent);
                }
            }
        });

        final Button googleAccountButton = findViewById(R.id.Fbtn2);
        // Opens the accounts web page with ACTION_VIEW, which any installed browser can handle.
        googleAccountButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.google.com/accounts/"));
                    startActivity(viewIntent);
                } catch (ActivityNotFoundException e) {
                    Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.google.com/accounts/"));
                    startActivity(viewIntent);
                }
            }
        });

        final Button shareButton = findViewById(R.id.Fbtn3);
        // Shares the store link as plain text; createChooser makes the system list the apps that
        // accept ACTION_SEND with this type on every tap, rather than reusing a remembered
        // default.
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.solletor.bangla.easy_english_grammer");
                sendIntent.setType("text/plain");
                startActivity(Intent.createChooser(sendIntent, "Share using"));
            }
        });

        final Button rateButton = findViewById(R.id.Fbtn4);
        // Opens the app's store listing through the market: scheme, which only a store app
        // handles.
        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            try {
                Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.solletor.bangla.easy_english_grammer"));
                startActivity(viewIntent);
            } catch (ActivityNotFoundException e) {
                // No Play Store app installed, open the store page in the browser
                Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.solletor.bangla.easy_english_grammer"));
                startActivity(viewIntent);
            }

            }
        });

//////////////////////////// For Interstitial Ads /////////////////////////////

        interstitialAd02 = new InterstitialAd(this);
        // All nine interstitials use the same unit id string, so each one is an independent load
        // from a single unit.
        interstitialAd02.setAdUnitId(getString(R.string.admob_interstitial_id));
        // Loading starts at creation so that an ad may be ready by the time the matching button is
        // tapped.
        interstitialAd02.loadAd(new AdRequest.Builder().build());
        // Setting the listener after loadAd still works, because onAdClosed can only fire after
        // show(), and the click handler calls show() only once isLoaded() is true.
        interstitialAd02.setAdListener(new AdListener() {
             @Override
             public void onAdClosed() {
                 Intent intent_learn = new Intent(Main_BTN.this, Tips_02.class);
                 startActivity(intent_learn);
                 // An InterstitialAd is shown at most once per load, so a fresh request is made
                 // right away; until it finishes, isLoaded() is false and the next tap opens
                 // Tips_02 without an ad.
                 interstitialAd02.loadAd(new AdRequest.Builder().build());
             }});

        // The blocks from here on repeat the one above, each pairing its own field with the Tips_
        // class in its name, so any change to the pattern has to be made in every block.
        interstitialAd12 = new InterstitialAd(this);
        interstitialAd12.setAdUnitId(getString(R.string.admob_interstitial_id));
        interstitialAd12.loadAd(new AdRequest.Builder().build());
        interstitialAd12.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Intent intent_learn = new Intent(Main_BTN.this, Tips_12.class);
                startActivity(intent_learn);
                interstitialAd12.loadAd(new AdRequest.Builder().build());
            }});

        interstitialAd18 = new InterstitialAd(this);
        interstitialAd18.setAdUnitId(getString(R.string.admob_interstitial_id));
        interstitialAd18.loadAd(new AdRequest.Builder().build());
        interstitialAd18.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Intent intent_learn = new Intent(Main_BTN.this, Tips_18.class);
                startActivity(intent_learn);
                interstitialAd18.loadAd(new AdRequest.Builder().build());
            }});

        interstitialAd28 = new InterstitialAd(this);
        interstitialAd28.setAdUnitId(getString(R.string.admob_interstitial_id));
        interstitialAd28.loadAd(new AdRequest.Builder().build());
        interstitialAd28.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Intent intent_learn = new Intent(Main_BTN.this, Tips_28.class);
                startActivity(intent_learn);
                interstitialAd28.loadAd(new AdRequest.Builder().build());
            }});

        interstitialAd42 = new InterstitialAd(this);
        interstitialAd42.setAdUnitId(getString(R.string.admob_interstitial_id));
        interstitialAd42.loadAd(new AdRequest.Builder().build());
        interstitialAd42.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Intent intent_learn = new Intent(Main_BTN.this, Tips_42.class);
                startActivity(intent_learn);
                interstitialAd42.loadAd(new AdRequest.Builder().build());
            }});

        interstitialAd63 = new InterstitialAd(this);
        interstitialAd63.setAdUnitId(getString(R.string.admob_interstitial_id));
        interstitialAd63.loadAd(new AdRequest.Builder().build());
        interstitialAd63.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Intent intent_learn = new Intent(Main_BTN.this, Tips_63.class);
                startActivity(intent_learn);
                interstitialAd63.loadAd(new AdRequest.Builder().build());
            }});

        interstitialAd80 = new InterstitialAd(this);
        interstitialAd80.setAdUnitId(getString(R.string.admob_interstitial_id));
        interstitialAd80.loadAd(new AdRequest.Builder().build());
        interstitialAd80.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Intent intent_learn = new Intent(Main_BTN.this, Tips_80.class);
                startActivity(intent_learn);
                interstitialAd80.loadAd(new AdRequest.Builder().build());
            }});

        interstitialAd91 = new InterstitialAd(this);
        interstitialAd91.setAdUnitId(getString(R.string.admob_interstitial_id));
        interstitialAd91.loadAd(new AdRequest.Builder().build());
        interstitialAd91.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Intent intent_learn = new Intent(Main_BTN.this, Tips_91.class);
                startActivity(intent_learn);
                interstitialAd91.loadAd(new AdRequest.Builder().build());
            }});

        interstitialAd101 = new InterstitialAd(this);
        interstitialAd101.setAdUnitId(getString(R.string.admob_interstitial_id));
        interstitialAd101.loadAd(new AdRequest.Builder().build());
        interstitialAd101.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Intent intent_learn = new Intent(Main_BTN.this, Tips_101.class);
                startActivity(intent_learn);
                // The last field is reloaded like the others, so Tips_101 can be gated again on
                // the next tap.
                interstitialAd101.loadAd(new AdRequest.Builder().build());
            }});
    }

    /**
     * Opens its screen directly, with no ad in front.
     */
    public void Tips_01 (View view) {
        Intent intent_learn=new Intent(Main_BTN.this, Tips_01.class);
        startActivity(intent_learn);
    }

    /**
     * Either path starts Tips_02 once per tap: with an ad ready, show() displays it and the
     * listener starts the screen after it is closed; otherwise the screen starts right away. For
     * example, a tap before the first load finishes finds isLoaded() false and opens Tips_02
     * directly, leaving the pending load to serve a later tap.
     */
    public void Tips_02 (View view) {
        if (interstitialAd02.isLoaded())
            interstitialAd02.show();
        else {
            Intent intent_learn=new Intent(Main_BTN.this, Tips_02.class);
            startActivity(intent_learn);
        }
    }

    /**
     * Tips_03 is itself a menu with its own gated buttons, and it is reached here without an ad.
     */
    public void Tips_03 (View view) {
        Intent intent_learn=new Intent(Main_BTN.this, Tips_03.class);
        startActivity(intent_learn);
    }

    public void Tips_12 (View view) {
        if (interstitialAd12.isLoaded())
            interstitialAd12.show();
        else {
            Intent intent_learn=new Intent(Main_BTN.this, Tips_12.class);
            startActivity(intent_learn);
        }
    }

    public void Tips_15 (View view) {
        Intent intent_learn=new Intent(Main_BTN.this, Tips_15.class);
        startActivity(intent_learn);
    }

    public void Tips_18 (View view) {
        if (interstitialAd18.isLoaded())
            interstitialAd18.show();
        else {
            Intent intent_learn=new Intent(Main_BTN.this, Tips_18.class);
            startActivity(intent_learn);
        }
    }

    public void Tips_19 (View view) {
        Intent intent_learn=new Intent(Main_BTN.this, Tips_19.class);
        startActivity(intent_learn);
    }

    public void Tips_28 (View view) {
        if (interstitialAd28.isLoaded())
            interstitialAd28.show();
        else {
            Intent intent_learn=new Intent(Main_BTN.this, Tips_28.class);
            startActivity(intent_learn);
        }
    }

    public void Tips_34 (View view) {
        Intent intent_learn=new Intent(Main_BTN.this, Tips_34.class);
        startActivity(intent_learn);
    }

    public void Tips_42 (View view) {
        if (interstitialAd42.isLoaded())
            interstitialAd42.show();
        else {
            Intent intent_learn=new Intent(Main_BTN.this, Tips_42.class);
            startActivity(intent_learn);
        }
    }

    public void Tips_53 (View view) {
        Intent intent_learn=new Intent(Main_BTN.this, Tips_53.class);
        startActivity(intent_learn);
    }

    public void Tips_63 (View view) {
        if (interstitialAd63.isLoaded())
            interstitialAd63.show();
        else {
            Intent intent_learn=new Intent(Main_BTN.this, Tips_63.class);
            startActivity(intent_learn);
        }
    }

    public void Tips_70 (View view) {
        Intent intent_learn=new Intent(Main_BTN.this, Tips_70.class);
        startActivity(intent_learn);
    }

    public void Tips_80 (View view) {
        if (interstitialAd80.isLoaded())
            interstitialAd80.show();
        else {
            Intent intent_learn=new Intent(Main_BTN.this, Tips_80.class);
            startActivity(intent_learn);
        }
    }

    public void Tips_84 (View view) {
        Intent intent_learn=new Intent(Main_BTN.this, Tips_84.class);
        startActivity(intent_learn);
    }

    public void Tips_91 (View view) {
        if (interstitialAd91.isLoaded())
            interstitialAd91.show();
        else {
            Intent intent_learn=new Intent(Main_BTN.this, Tips_91.class);
            startActivity(intent_learn);
        }
    }

    public void Tips_98 (View view) {
        Intent intent_learn=new Intent(Main_BTN.this, Tips_98.class);
        startActivity(intent_learn);
    }

    /**
     * Uses the same check-then-show pattern as Tips_02, for the last gated screen.
     */
    public void Tips_101 (View view) {

        if (interstitialAd101.isLoaded())
            interstitialAd101.show();
        else {
            Intent intent_learn=new Intent(Main_BTN.this, Tips_101.class);
            startActivity(intent_learn);
        }
    }

}
