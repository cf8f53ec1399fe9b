// Stand-in for Mobile Ads' ad error (shrunk name).
package com.google.android.gms.ads;

public class a_2 {
}
