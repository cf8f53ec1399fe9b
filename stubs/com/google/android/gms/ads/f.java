// Stand-in for Mobile Ads' ad request and its builder (shrunk names).
package com.google.android.gms.ads;

public class f {

    public static class a_2 {

        public f c() {
            return new f();
        }
    }
}
