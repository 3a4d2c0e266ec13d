/*
 * Full-screen callback attached to each loaded rewarded interstitial. Its owner is the load
 * listener, and owner.owner is the AdmobRewardedInterstitialAd whose fields it updates. Most
 * events are only logged. Dismissal clears the ad and the loading flag and schedules a fresh load;
 * a failed show only clears the ad.
 */
package com.vallera.cannondefense.colormanwar;

import android.os.Handler;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import java.util.concurrent.TimeUnit;

public final class RewardedInterstitialFullScreenCallback extends FullScreenContentCallback {
    public final RewardedInterstitialLoadListener owner;
    public RewardedInterstitialFullScreenCallback(RewardedInterstitialLoadListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdClicked() {
        this.owner.owner.getClass();
        Log.d("AdmobRewardedInterstitalAd", "Ad was clicked.");
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        owner.owner.getClass();
        Log.d("AdmobRewardedInterstitalAd", "Ad dismissed fullscreen content.");

        // Both this field and loading are reset before the reload is posted, so the wrapper holds
        // no ad and no pending load when loadAd runs.
        this.owner.owner.rewardedInterstitialAd= null;

        this.owner.owner.loading = false;

        try {
            // retryAttempt is 0 right after a successful load, which gives 2^0 = 1000 ms. The min
            // caps the delay at 4000 ms.
            long delayMillis =
                    TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(2, this.owner.owner.retryAttempt)));
            new Handler().postDelayed(new RewardedInterstitialDismissRetryTask(this), delayMillis);

        }catch (Exception e){

        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        owner.owner.getClass();
        Log.e("AdmobRewardedInterstitalAd","Ad failed to show fullscreen content.");
        this.owner.owner.rewardedInterstitialAd = null;
    }

    @Override
    public final void onAdImpression() {
        this.owner.owner.getClass();
        Log.d("AdmobRewardedInterstitalAd", "Ad recorded an impression.");
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        this.owner.owner.getClass();
        Log.d("AdmobRewardedInterstitalAd", "Ad showed fullscreen content.");
    }
}
