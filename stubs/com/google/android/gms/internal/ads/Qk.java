// Stand-in for the Google Mobile Ads SDK's interstitial loader: it answers every load with "no ad".
package com.google.android.gms.internal.ads;

import R1.e_2;

import android.content.Context;

public class Qk {
    private final String adUnitId;

    public Qk(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void f(Object request, e_2 callback) {
        callback.a("No ad for " + adUnitId);
    }
}
