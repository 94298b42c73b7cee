// Stand-in for the Google Mobile Ads banner: with no ad network, an empty View that is gone.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    public AdView(Context context) {
        super(context);
        setVisibility(GONE);
    }

    /**
     * Ignored here; the SDK keeps the size and throws if it is set twice.
     */
    public void setAdSize(AdSize adSize) {}

    public void setAdUnitId(String adUnitId) {}

    /**
     * Fetches nothing, where the SDK requests and displays an ad.
     */
    public void loadAd(AdRequest request) {}
}
