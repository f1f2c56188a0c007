/*
 * Stand-in for the ad service's request: no ad service is rebuilt here. See README.md.
 */
package com.google.android.gms.ads;

/**
 * A request for an ad; it carries nothing.
 */
public class AdRequest {

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
