/*
 * Stand-in for the ad service's banner view (not served by the package registries here). It is an
 * empty container usable in layouts: it serves no ad, so it takes no room beyond its padding.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
    }
}
