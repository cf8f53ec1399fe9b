// Stand-in for Mobile Ads' initialization status (shrunk name).
package com.google.android.gms.ads.d0;

public class b_2 {
}
