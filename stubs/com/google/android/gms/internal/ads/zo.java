// Stand-in for the Google Mobile Ads SDK's error reporter; it only logs.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

public class zo {
    private static final zo INSTANCE = new zo();

    public static zo c(Context context) {
        return INSTANCE;
    }

    public void a(Throwable error, String where) {
        Log.w("Ads", where, error);
    }
}
