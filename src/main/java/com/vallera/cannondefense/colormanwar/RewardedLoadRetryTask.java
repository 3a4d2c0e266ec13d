package com.vallera.cannondefense.colormanwar;

/**
 * Retries a rewarded load through the load listener's owner.
 */
public final class RewardedLoadRetryTask implements Runnable {
  public RewardedLoadRetryTask(RewardedAdLoadListener callback) {
    this.callback = callback;
  }

  public final void run() {
    // owner must be non-null when this runs, or run throws.
    callback.owner.loadAd();
  }
  public final RewardedAdLoadListener callback;
}
