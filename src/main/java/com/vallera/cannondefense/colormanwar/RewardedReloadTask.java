package com.vallera.cannondefense.colormanwar;

/**
 * Deferred loadAd for the rewarded wrapper.
 */
public final class RewardedReloadTask implements Runnable {
  public RewardedReloadTask(AdmobRewardedAd helper) {
    this.helper = helper;
  }

  public final void run() {
    helper.loadAd();
  }
  public final AdmobRewardedAd helper;
}
