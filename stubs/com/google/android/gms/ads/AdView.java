// Stand-in for the Google Mobile Ads SDK (not served here, and no ad service can be reached):
// a banner view that a layout inflates; it shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** No listener is set on a banner, so nothing hears the answer. */
    public void loadAd(AdRequest request) {}
}
