/*
 * Runnable that showAd posts when no ad is cached. It calls loadAd, whose guard skips the request
 * if one is already pending.
 */
package com.vallera.cannondefense.colormanwar;

public final class RewardedAdRetryTask implements Runnable {
    public final RewardedAdManager owner;
    public RewardedAdRetryTask(RewardedAdManager owner) {
        this.owner = owner;
    }
    @Override
    public final void run() {
        this.owner.loadAd();
    }
}
