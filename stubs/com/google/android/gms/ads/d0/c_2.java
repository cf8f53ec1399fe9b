// Stand-in for Mobile Ads' initialization listener (shrunk name).
package com.google.android.gms.ads.d0;

public interface c_2 {
    void a(b_2 initializationStatus);
}
