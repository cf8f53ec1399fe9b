// Stand-in for Mobile Ads' load error (shrunk name).
package com.google.android.gms.ads;

public class m {
}
