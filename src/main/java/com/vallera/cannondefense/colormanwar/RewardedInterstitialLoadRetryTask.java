/*
 * Runnable posted by the load listener after a failed rewarded interstitial load. It logs the
 * retry and calls loadAd on the listener's AdmobRewardedInterstitialAd.
 */
package com.vallera.cannondefense.colormanwar;

import android.util.Log;

public final class RewardedInterstitialLoadRetryTask implements Runnable {
    public final RewardedInterstitialLoadListener owner;
    public RewardedInterstitialLoadRetryTask(RewardedInterstitialLoadListener owner) {
        this.owner = owner;
    }
    @Override
    public final void run() {
        this.owner.owner.getClass();
        Log.e("AdmobRewardedInterstitalAd", "====onAdLoadFailed= postDelayed==interstitialAd.loadAd==");
        this.owner.owner.loadAd();
    }
}
