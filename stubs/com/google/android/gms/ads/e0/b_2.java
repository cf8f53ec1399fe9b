// Stand-in for Mobile Ads' interstitial load callback (shrunk name): a(m) fails, b(a_2) loaded.
package com.google.android.gms.ads.e0;

import com.google.android.gms.ads.m;

public abstract class b_2 {

    public abstract void a(m loadAdError);

    public abstract void b(a_2 ad);
}
