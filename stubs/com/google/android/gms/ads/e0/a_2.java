// Stand-in for Mobile Ads' interstitial ad (shrunk name): every load succeeds at once, and showing
// displays nothing but tells the callback that the ad was shown and then dismissed.
package com.google.android.gms.ads.e0;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.f;
import com.google.android.gms.ads.l;

public class a_2 {
    private l callback;

    public static void b(Context context, String adUnitId, f request, b_2 loadCallback) {
        loadCallback.b(new a_2());
    }

    public void c(l callback) {
        this.callback = callback;
    }

    public void e(Activity activity) {
        callback.e();
        callback.b();
    }
}
