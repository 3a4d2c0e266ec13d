/*
 * Runnable that showAd posts when no interstitial is cached; it calls loadAd again.
 */
package com.vallera.cannondefense.colormanwar;

public final class InterstitialRetryTask implements Runnable {
  public InterstitialRetryTask(AdmobInterstitialAd helper) {
    this.helper = helper;
  }

  public final void run() {
    helper.loadAd();
  }
  public final AdmobInterstitialAd helper;
}
