/*
 * Stand-in for the ad service's interstitial: no ad service is rebuilt and no ad is fetched or
 * drawn. See README.md.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Loading posts onAdLoaded to the main looper, after the caller's current work, so a listener
 * set after loadAd hears it; showing posts onAdClosed, as if the user closed the ad at once.
 */
public class InterstitialAd {

    private final Handler main = new Handler(Looper.getMainLooper());
    private AdListener listener = new AdListener() {
    };

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        listener = adListener;
    }

    public void loadAd(AdRequest request) {
        main.post(new Runnable() {
            public void run() {
                listener.onAdLoaded();
            }
        });
    }

    public void show() {
        main.post(new Runnable() {
            public void run() {
                listener.onAdClosed();
            }
        });
    }
}
