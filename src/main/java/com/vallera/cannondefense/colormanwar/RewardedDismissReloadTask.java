/*
 * Runnable posted after a rewarded ad is dismissed; it calls loadAd on the RewardedAdManager
 * reached through the load listener.
 */
package com.vallera.cannondefense.colormanwar;

public final class RewardedDismissReloadTask implements Runnable {
  public RewardedDismissReloadTask(RewardedFullScreenCallback callback) {
    this.callback = callback;
  }

  public final void run() {
    callback.parentCallback.owner.loadAd();
  }
  public final RewardedFullScreenCallback callback;
}
