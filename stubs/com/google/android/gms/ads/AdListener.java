/*
 * Stand-in for the ad service's listener (not served by the package registries here). The ad
 * stand-in never loads an ad, so onAdLoaded is never called.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }
}
