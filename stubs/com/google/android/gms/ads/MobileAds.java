// Stand-in for the ad network's SDK: no ad network is reached from this build.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    public static void initialize(Context context, String applicationId) {
    }
}
