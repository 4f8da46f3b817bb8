/*
 * Callback type taken by InterstitialAd.load; it adds nothing to e_2.
 */
package ads.interstitial;

import R1.e_2;

public abstract class InterstitialAdLoadCallback extends e_2 {
}
