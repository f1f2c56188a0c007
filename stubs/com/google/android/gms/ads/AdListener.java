/*
 * Stand-in for the ad service's listener: no ad service is rebuilt here. See README.md.
 */
package com.google.android.gms.ads;

/**
 * Hears what happens to an interstitial; each callback does nothing unless overridden.
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
