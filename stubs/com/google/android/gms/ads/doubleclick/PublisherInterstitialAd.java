// Stand-in for the Google Mobile Ads interstitial: with no ad network, loadAd reports
// onAdLoaded on the main thread and show() has nothing to show.
package com.google.android.gms.ads.doubleclick;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdListener;

public class PublisherInterstitialAd {
    AdListener listener;
    boolean loaded;

    public PublisherInterstitialAd(Context context) {}

    /**
     * Ignored here; the SDK throws from loadAd when no ad unit ID was set.
     */
    public void setAdUnitId(String adUnitId) {}

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(PublisherAdRequest request) {
        // Always succeeds without using the request or a network, where the SDK may report a
        // failure; a listener must be set first, since the posted task calls it.
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            listener.onAdLoaded();
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {}
}
