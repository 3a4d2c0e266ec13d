/*
 * Load callback for RewardedAdManager that keeps its rewardedAd, loading and retryCount fields in
 * step with each result. A failure clears the ad and posts a retry with exponential backoff. A
 * success stores the ad, resets the counter and attaches a RewardedFullScreenCallback.
 */
package com.vallera.cannondefense.colormanwar;

import android.os.Handler;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.util.concurrent.TimeUnit;

/*
 * Callback when an ad finishes loading or fails to load.
 */
public final class RewardedAdLoadListener extends RewardedAdLoadCallback {
    public final RewardedAdManager owner;
    public RewardedAdLoadListener(RewardedAdManager owner) {
        this.owner = owner;
    }
    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        this.owner.getClass();
        Log.d("AdmobRewardedAd", loadAdError.toString());
        // Clearing loading here lets the retried loadAd pass its guard.
        owner.rewardedAd = null;
        owner.loading = false;
        int retryAttempt = ++owner.retryCount;

        try {
            // The delay is 2^min(2, attempt) seconds, with attempt already incremented. The first
            // failure waits 2000 ms; the second and every later one wait 4000 ms.
            long delaymillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2.0, Math.min(2, retryAttempt)));
            owner.getClass();
            Log.i("AdmobRewardedAd","Ads code="+loadAdError.getCode()+"retryAttempt"+owner.retryCount+" delaymillis="+delaymillis);
            new Handler().postDelayed(new RewardedLoadRetryTask(this), delaymillis);
        }
        catch (Exception e){

        }
    }
    @Override
    public final void onAdLoaded(RewardedAd rewardedAd) {
        final String tag = "AdmobRewardedAd";

        owner.rewardedAd = rewardedAd;
        owner.loading = false;
        owner.retryCount = 0;
        Log.d(tag, "Ad was loaded.");
        rewardedAd.setFullScreenContentCallback(new RewardedFullScreenCallback(this));
    }
}
