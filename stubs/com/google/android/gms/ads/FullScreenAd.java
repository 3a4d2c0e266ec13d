// Stand-in for what the Google Mobile Ads SDK's full-screen ads share: an ad object shows once;
// the player closing it is posted to the main looper.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.rewarded.RewardItem;

public abstract class FullScreenAd {
    public static final int ERROR_CODE_AD_REUSED = 1;

    private FullScreenContentCallback callback;
    private boolean shown;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    protected void present(OnUserEarnedRewardListener rewardListener) {
        if (shown) {
            callback.onAdFailedToShowFullScreenContent(
                    new AdError(ERROR_CODE_AD_REUSED, "The ad has already been shown.", "com.google.android.gms.ads"));
            return;
        }
        shown = true;
        // A null callback throws here; the SDK shows anyway.
        callback.onAdShowedFullScreenContent();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (rewardListener != null) {
                rewardListener.onUserEarnedReward(new RewardItem(1, "reward"));
            }
            callback.onAdDismissedFullScreenContent();
        });
    }
}
