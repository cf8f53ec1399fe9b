// Stand-in for Mobile Ads' full-screen content callback (shrunk name): dismissed, failed, shown.
package com.google.android.gms.ads;

public class l {

    public void b() {
    }

    public void c(a_2 adError) {
    }

    public void e() {
    }
}
