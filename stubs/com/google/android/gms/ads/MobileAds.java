// Stand-in for Google Mobile Ads (an ad service), like the rest of this package: no network, no real ad.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.d0.b_2;
import com.google.android.gms.ads.d0.c_2;

public class MobileAds {

    public static void a(Context context, c_2 listener) {
        listener.a(new b_2());
    }
}
