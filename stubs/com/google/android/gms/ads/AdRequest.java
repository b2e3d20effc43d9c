/*
 * Stand-in for the ad service's request (not served by the package registries here). It carries
 * nothing: no ad is ever requested.
 */
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
