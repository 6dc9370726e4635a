// Stand-in for the native ad template view: a native ad set into it shows as a pale yellow
// placeholder with the words "Native ad".
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class TemplateView extends TextView {

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The ad is ignored, unlike the real template, which fills its views from it.
     */
    public void setNativeAd(UnifiedNativeAd nativeAd) {
        setText("Native ad");
        setTextColor(Color.BLACK);
        setBackgroundColor(Color.rgb(255, 236, 150));
        setGravity(Gravity.CENTER);
        setPadding(0, 48, 0, 48);
    }
}
