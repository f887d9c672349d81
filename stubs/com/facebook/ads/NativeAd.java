// Stand-in for the Facebook Audience Network SDK (not served here, and no ad service can be reached):
// a native ad answered by adnetwork.AdNetwork; the stand-in network sends no content with it.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

public class NativeAd extends LoadableAd<AdListener> {
    public enum MediaCacheFlag { ALL }

    public static class Image {}

    public NativeAd(Context context, String placementId) {}

    public void unregisterView() {}

    /**
     * Null even after a load here; the real ad returns its title.
     */
    public String getAdTitle() {
        return null;
    }

    public String getAdSocialContext() {
        return null;
    }

    public String getAdBody() {
        return null;
    }

    public String getAdCallToAction() {
        return null;
    }

    public Image getAdIcon() {
        return null;
    }

    public static void downloadAndDisplayImage(Image image, ImageView imageView) {}

    public void registerViewForInteraction(View view, List<View> clickableViews) {}
}
