/*
 * Runnable that calls loadAd on the given RewardedAdManager when run.
 */
package com.vallera.cannondefense.colormanwar;

public final class RewardedReloadTask implements Runnable {
  public RewardedReloadTask(RewardedAdManager helper) {
    this.helper = helper;
  }

  public final void run() {
    helper.loadAd();
  }
  public final RewardedAdManager helper;
}
