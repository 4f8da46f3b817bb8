package ads.interstitial;

import R1.g_2;

import android.content.Context;

import com.google.android.gms.internal.ads.Qk;
import com.google.android.gms.internal.ads.zo;

/**
 * Carries the load arguments to the executor thread and runs the same Qk load there.
 */
public final class c_2 implements Runnable {
    public final Context t;
    public final String u;
    public final g_2 v;
    public final b_2 w;

    public c_2(
            Context context,
            String adUnitId,
            g_2 adRequest,
            b_2 loadCallback) {
        this.t = context;
        this.u = adUnitId;
        this.v = adRequest;
        this.w = loadCallback;
    }

    @Override
    public final void run() {
        try {
            new Qk(
                    t, u).f(v.a(), w);
        } catch (IllegalStateException ex) {
            // Caught so the exception is reported here instead of escaping the executor thread.
            zo.c(t).a(ex, "InterstitialAd.load");
        }
    }
}
