/*
 * Carries the four arguments of InterstitialAd.load to the executor on its background path. When
 * it runs, it makes the same Qk call that load makes on its direct path.
 */
package ads.interstitial;

import R1.g_2;

import android.content.Context;

import com.google.android.gms.internal.ads.Qk;
import com.google.android.gms.internal.ads.zo;

public final class LoadRunnable implements Runnable {
    public final Context context;
    public final String adUnitId;
    public final g_2 adRequest;
    public final InterstitialAdLoadCallback loadCallback;

    public LoadRunnable(
            Context context,
            String adUnitId,
            g_2 adRequest,
            InterstitialAdLoadCallback loadCallback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.adRequest = adRequest;
        this.loadCallback = loadCallback;
    }

    @Override
    public final void run() {
        try {
            new Qk(
                    context, adUnitId).f(adRequest.a(), loadCallback);
        } catch (IllegalStateException ex) {
            // An IllegalStateException from the load goes, with the tag "InterstitialAd.load", to
            // zo.c(context).a instead of being thrown on the executor thread. Any other exception
            // still leaves run.
            zo.c(context).a(ex, "InterstitialAd.load");
        }
    }
}
