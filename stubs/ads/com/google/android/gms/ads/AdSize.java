// Stand-in for AdMob's AdSize (an ad service, not served here): it never shows an ad.
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize BANNER = new AdSize();
}
