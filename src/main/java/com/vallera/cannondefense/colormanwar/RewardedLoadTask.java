package com.vallera.cannondefense.colormanwar;

/**
 * Retries a rewarded load through the load callback's helper.
 */
public final class RewardedLoadTask implements Runnable {
  public RewardedLoadTask(RewardedAdLoadCallback helper) {
    this.helper = helper;
  }

  public final void run() {
    helper.helper.loadAd();
  }
  public final RewardedAdLoadCallback helper;
}
