package com.vallera.cannondefense.colormanwar;

/**
 * Retries a rewarded load through the load callback's helper.
 */
public final class RewardedLoadRetryTask implements Runnable {
  public RewardedLoadRetryTask(RewardedAdLoadListener helper) {
    this.helper = helper;
  }

  public final void run() {
    helper.owner.loadAd();
  }
  public final RewardedAdLoadListener helper;
}
