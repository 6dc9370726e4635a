// Stand-in for the ad network's banner, with no network: a load shows a light blue placeholder with
// the word "Ad" once the main looper runs, as a real ad arrives later.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        // Always shows, where a real banner load can fail.
        post(() -> {
            setText("Ad");
            setTextColor(Color.BLACK);
            setBackgroundColor(Color.rgb(170, 210, 240));
            setGravity(Gravity.CENTER);
            setPadding(0, 16, 0, 16);
        });
    }
}
