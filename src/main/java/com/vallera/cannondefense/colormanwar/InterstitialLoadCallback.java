/*
 * Receives load results for one AdmobInterstitialAd, held in helper. On success it caches the ad,
 * clears loading and retryAttempt, and attaches a full-screen callback. On failure it clears the
 * ad, raises retryAttempt and posts InterstitialLoadRetryTask after 2^min(2, retryAttempt)
 * seconds. So the first failure waits 2 s and every later one 4 s.
 */
package com.vallera.cannondefense.colormanwar;

import android.os.Handler;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
  public InterstitialLoadCallback(AdmobInterstitialAd admobInterstitialAd) {
    helper = admobInterstitialAd;
  }

  public final void onAdLoaded(InterstitialAd ad) {
    InterstitialAd interstitialAd = ad;
    helper.interstitialAd = interstitialAd;
    helper.loading = false;
    // Resetting the count makes the next failure start again at 2 s.
    helper.retryAttempt = 0;
    String str = "onAdLoaded!";
    String tag = "AdmobInterstitialAd";
    Log.i(tag, str);
    // Passes this so the callback can reach helper after dismissal.
    interstitialAd.setFullScreenContentCallback(new InterstitialFullScreenCallback(this));
  }

  public final void onAdFailedToLoad(LoadAdError adError) {
    String message = "onAdFailedToLoad=" + adError.getMessage();
    String tag = "AdmobInterstitialAd";
    Log.i(tag, message);
    message = "code=" + adError.getCode();
    tag = "AdmobInterstitialAd";
    Log.i(tag, message);
    helper.interstitialAd = null;
    // loading must be cleared, or the retry's loadAd would skip the request.
    helper.loading = false;
    helper.retryAttempt++;

    // For example, retryAttempt 1 gives 2000 ms, and 3 is capped to 2, giving 4000 ms.
    long delayinterval = TimeUnit.SECONDS.toMillis((long) Math.pow(2.0, Math.min(2, helper.retryAttempt)));

    int code = adError.getCode();
    Log.i("AdmobInterstitialAd", "Ads code=" + code + "retryAttempt" + helper.retryAttempt + " delaymillis=" + delayinterval);
    String.format(
            Locale.US,
            "domain: %s, code: %d, message: %s",
            adError.getDomain(), code, adError.getMessage());
    new Handler().postDelayed(new InterstitialLoadRetryTask(this), delayinterval);
  }

  public final AdmobInterstitialAd helper;
}
