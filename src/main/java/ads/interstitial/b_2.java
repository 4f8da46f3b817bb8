package ads.interstitial;

import R1.e_2;

/**
 * Callback type taken by InterstitialAd.load; declares nothing beyond e_2.
 */
public abstract class b_2 extends e_2 {
}
