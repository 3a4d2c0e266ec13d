/*
 * Runnable posted after a failed interstitial load. It calls loadAd on the owner reached through
 * the load callback, and loadAd does nothing if an ad is already cached or loading.
 */
package com.vallera.cannondefense.colormanwar;

import android.util.Log;

public final class InterstitialLoadRetryTask implements Runnable {
  public InterstitialLoadRetryTask(InterstitialLoadCallback callback) {
    this.callback = callback;
  }

  public final void run() {
    String str = "====onAdLoadFailed= postDelayed==interstitialAd.loadAd==";
    String tag = "AdmobInterstitialAd";
    Log.e(tag, str);
    callback.helper.loadAd();
  }
  public final InterstitialLoadCallback callback;
}
