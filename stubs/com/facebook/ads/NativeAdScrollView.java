// Stand-in for the Facebook Audience Network SDK (not served here, and no ad service can be reached):
// the row of a manager's native ads, a plain view here.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class NativeAdScrollView extends View {
    public NativeAdScrollView(Context context, NativeAdsManager manager, NativeAdView.Type type) {
        super(context);
    }
}
