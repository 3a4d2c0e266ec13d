/*
 * Runnable that calls loadAd on the given AdmobRewardedInterstitialAd when a Handler or thread
 * runs it.
 */
package com.vallera.cannondefense.colormanwar;

public final class RewardedInterstitialLoadTask implements Runnable {
    public final AdmobRewardedInterstitialAd owner;
    public RewardedInterstitialLoadTask(AdmobRewardedInterstitialAd owner) {
        this.owner = owner;
    }
    @Override
    public final void run() {
        this.owner.loadAd();
    }
}
