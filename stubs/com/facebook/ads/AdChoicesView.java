// Stand-in for the Facebook Audience Network SDK (not served here, and no ad service can be reached):
// the AdChoices icon of a native ad, a plain view.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdChoicesView extends View {
    public AdChoicesView(Context context, NativeAd nativeAd, boolean expandable) {
        super(context);
    }
}
