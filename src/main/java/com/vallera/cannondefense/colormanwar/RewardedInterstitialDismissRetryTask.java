/*
 * Runnable posted after a rewarded interstitial is dismissed. It walks from the callback to the
 * load listener to the ad wrapper and calls loadAd to fetch the next ad.
 */
package com.vallera.cannondefense.colormanwar;

public final class RewardedInterstitialDismissRetryTask implements Runnable {
    public final RewardedInterstitialFullScreenCallback owner;

    public RewardedInterstitialDismissRetryTask(RewardedInterstitialFullScreenCallback owner) {
        this.owner = owner;
    }
    @Override
    public final void run() {
        this.owner.owner.owner.loadAd();
    }
}
