// Stand-in for the Google Mobile Ads SDK's flag holder; the flag reads as off.
package com.google.android.gms.internal.ads;

public class Xg {
    public static final Xg i = new Xg();

    public Object e() {
        return Boolean.FALSE;
    }
}
