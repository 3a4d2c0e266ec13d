/*
 * Runnable posted by AdmobInterstitialAd.initialize; it starts the first interstitial load after
 * the backoff delay.
 */
package com.vallera.cannondefense.colormanwar;

public final class InterstitialReloadTask implements Runnable {
  public InterstitialReloadTask(AdmobInterstitialAd admobInterstitialAd) {
    helper = admobInterstitialAd;
  }

  public final void run() {
    helper.loadAd();
  }
  public final AdmobInterstitialAd helper;
}
