// Stand-in for AdMob's MobileAds: an ad service is not rebuilt, so it starts nothing and calls no network.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    /**
     * Empty here; AdMob's initialize starts the SDK.
     */
    public static void initialize(Context context, String applicationCode) {
    }
}
