/*
 * Handles full-screen events of a rewarded ad owned by a RewardedAdManager, reached through the
 * RewardedAdLoadListener that created this callback. Dismissal and a failed show both clear the
 * owner's cached ad and loading flag, then post a reload task after 2^min(2, retryCount) seconds.
 * The other events only log.
 */
package com.vallera.cannondefense.colormanwar;

import android.os.Handler;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import java.util.concurrent.TimeUnit;

public final class RewardedFullScreenCallback extends FullScreenContentCallback {
  public RewardedFullScreenCallback(RewardedAdLoadListener callback) {
    parentCallback = callback;
  }

  public final void onAdClicked() {
    String str = "Ad was clicked.";
    String tag = "AdmobRewardedAd";
    Log.d(tag, str);
  }

  public final void onAdDismissedFullScreenContent() {
    String str = "Ad dismissed fullscreen content.";
    String tag = "AdmobRewardedAd";
    Log.d(tag, str);
    RewardedAdManager rewardedHelper = parentCallback.owner;
    // Cleared before the reload is posted, so the owner holds no spent ad when the reload runs.
    rewardedHelper.rewardedAd = null;
    rewardedHelper.loading = false;
    try {

      // For example, retryCount 0 waits 1 s, and 4 is capped to 2, waiting 4 s.
      long delayinterval = TimeUnit.SECONDS.toMillis((long) Math.pow(2.0, Math.min(2, rewardedHelper.retryCount)));
      new Handler().postDelayed(new RewardedDismissReloadTask(this), delayinterval);
    } catch (Exception exception) {

    }
  }

  public final void onAdFailedToShowFullScreenContent(AdError adError) {
    String str = "Ad failed to show fullscreen content.";
    String tag = "AdmobRewardedAd";
    Log.e(tag, str);
    RewardedAdManager rewardedHelper = parentCallback.owner;
    // Same reset as on dismissal, so a failed show also leads to a fresh load.
    rewardedHelper.rewardedAd = null;
    rewardedHelper.loading = false;
    try {

      long delayinterval = TimeUnit.SECONDS.toMillis((long) Math.pow(2.0, Math.min(2, rewardedHelper.retryCount)));
      // Failures to schedule the reload are ignored, leaving no reload pending.
      new Handler().postDelayed(new RewardedFailReloadTask(this), delayinterval);
    } catch (Exception exception) {

    }
  }

  public final void onAdImpression() {
    String str = "Ad recorded an impression.";
    String tag = "AdmobRewardedAd";
    Log.d(tag, str);
  }

  public final void onAdShowedFullScreenContent() {
    String str = "Ad showed fullscreen content.";
    String tag = "AdmobRewardedAd";
    Log.d(tag, str);
  }
  public final RewardedAdLoadListener parentCallback;
}
