// Stand-in for the Google Mobile Ads SDK's interstitial ad: a load succeeds at once and tells the
// listener; show() counts the ads shown.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public static int shownCount;

    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    public void loadAd(AdRequest request) {
        // Reports success at once on the caller's thread, whereas the SDK loads over the network,
        // calls back later and can report failure.
        adListener.onAdLoaded();
    }

    /**
     * Only counts the call and displays nothing, unlike the SDK, which shows a full-screen ad.
     */
    public void show() {
        shownCount++;
    }
}
