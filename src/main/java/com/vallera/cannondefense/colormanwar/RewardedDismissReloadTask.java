package com.vallera.cannondefense.colormanwar;

/**
 * Reloads the rewarded ad after dismissal.
 */
public final class RewardedDismissReloadTask implements Runnable {
  public RewardedDismissReloadTask(RewardedFullScreenCallback callback) {
    helper = callback;
  }

  public final void run() {
    helper.helper.owner.loadAd();
  }
  public final RewardedFullScreenCallback helper;
}
