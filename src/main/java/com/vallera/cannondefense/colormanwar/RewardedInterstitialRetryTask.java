/*
 * Runnable that, when run, calls loadAd on the AdmobRewardedInterstitialAd it was built with.
 */
package com.vallera.cannondefense.colormanwar;

public final class RewardedInterstitialRetryTask implements Runnable {
    public final AdmobRewardedInterstitialAd owner;
    public RewardedInterstitialRetryTask(AdmobRewardedInterstitialAd owner) {
        this.owner = owner;
    }
    @Override
    public final void run() {
        this.owner.loadAd();
    }
}
