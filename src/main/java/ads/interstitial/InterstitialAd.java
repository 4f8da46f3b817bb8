/*
 * Starts an ad load from the main thread and declares, through four abstract methods, what a
 * loaded ad offers. The static load method checks its arguments and the thread, then calls
 * Xf.a(context). It then either queues a LoadRunnable on d2.c_2.b and returns at once, or makes
 * the same Qk call inline.
 */
package ads.interstitial;

import R1.g_2;
import R1.l_2;
import R1.u_2;

import Z1.B_2;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.internal.ads.Qk;
import com.google.android.gms.internal.ads.Xf;
import com.google.android.gms.internal.ads.Xg;

import com.google.android.gms.common.internal.Preconditions;

public abstract class InterstitialAd {

    public static void load(
            Context context,
            String adUnitId,
            g_2 adRequest,
            final InterstitialAdLoadCallback loadCallback) {
        Preconditions.checkNotNull(context, "Context cannot be null.");
        Preconditions.checkNotNull(adUnitId, "AdUnitId cannot be null.");
        Preconditions.checkNotNull(adRequest, "AdRequest cannot be null.");
        Preconditions.checkNotNull(loadCallback, "LoadCallback cannot be null.");
        // This runs after the four null checks, so a null argument is reported before a wrong
        // thread is.
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");

        Xf.a(context);
        // Loads on a background executor only when both flags are enabled
        if (((Boolean) Xg.i.e()).booleanValue()) {
            if (((Boolean) B_2.c().b(Xf.Fb)).booleanValue()) {
                d2.c_2.b.execute(
                        new LoadRunnable(context, adUnitId, adRequest, loadCallback));
                return;
            }
        }

        // Reached when either flag is off. Unlike LoadRunnable.run, this path lets an
        // IllegalStateException reach the caller.
        new Qk(context, adUnitId).f(adRequest.a(), loadCallback);
    }

    public abstract u_2 getResponseInfo();

    public abstract void setFullScreenContentCallback(l_2 callback);

    public abstract void setImmersiveMode(boolean enabled);

    public abstract void show(Activity activity);
}
