// Stand-in for the Google Mobile Ads SDK's flag definitions; nothing is set up.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class Xf {
    public static final Object Fb = "background_load";

    public static void a(Context context) {
    }
}
