/*
 * Load callback for AdmobRewardedInterstitialAd that writes each result into its loading,
 * retryAttempt and rewardedInterstitialAd fields. A failure posts a
 * RewardedInterstitialLoadRetryTask after a backoff delay. A success stores the ad, resets the
 * counter and attaches a RewardedInterstitialFullScreenCallback, which reloads after dismissal.
 */
package com.vallera.cannondefense.colormanwar;

import android.os.Handler;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

import java.util.concurrent.TimeUnit;

/*
 * Callback when an ad finishes loading or fails to load.
 */
public final class RewardedInterstitialLoadListener extends RewardedInterstitialAdLoadCallback {
    public final AdmobRewardedInterstitialAd owner;
    public RewardedInterstitialLoadListener(AdmobRewardedInterstitialAd owner) {
        this.owner = owner;
    }
    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        owner.getClass();
        Log.d("AdmobRewardedInterstitalAd", loadAdError.toString());

        owner.loading = false;
        // The counter is raised before the delay is computed. The first failure therefore waits
        // 2^1 = 2000 ms, and every later one waits 4000 ms until a load succeeds.
        int retryAttempt = ++owner.retryAttempt;
        owner.rewardedInterstitialAd = null;
        long delaymillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2.0, Math.min(2, retryAttempt)));
        owner.getClass();
        Log.i("AdmobRewardedInterstitalAd","Ads code="+loadAdError.getCode()+"retryAttempt"+owner.retryAttempt+" delaymillis="+delaymillis);
        // The no-argument Handler uses the Looper of the thread that delivers this callback.
        new Handler().postDelayed(new RewardedInterstitialLoadRetryTask(this), delaymillis);
    }
    @Override
    public final void onAdLoaded(RewardedInterstitialAd rewardedInterstitialAd) {
        owner.getClass();
        Log.d("AdmobRewardedInterstitalAd", "Ad was loaded.");
        owner.loading = false;
        // Resetting the counter here restarts the backoff at its shortest step for the next
        // failure.
        owner.retryAttempt = 0;

        this.owner.rewardedInterstitialAd = rewardedInterstitialAd;
        rewardedInterstitialAd.setFullScreenContentCallback(new RewardedInterstitialFullScreenCallback(this));
    }
}
