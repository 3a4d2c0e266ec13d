/*
 * Runnable posted after a rewarded ad fails to show; it calls loadAd on the RewardedAdManager
 * reached through the load listener.
 */
package com.vallera.cannondefense.colormanwar;

public final class RewardedFailReloadTask implements Runnable {
  public RewardedFailReloadTask(RewardedFullScreenCallback callback) {
    super();
    this.callback = callback;
  }

  public final void run() {
    callback.parentCallback.owner.loadAd();
  }
  public final RewardedFullScreenCallback callback;
}
