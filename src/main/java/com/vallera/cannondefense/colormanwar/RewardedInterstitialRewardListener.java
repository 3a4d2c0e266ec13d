/*
 * Reward listener for rewarded interstitials that sets AdManager.videostatus to true when the user
 * earns the reward. ShowRewardedInterstitialAds clears that flag before showing, so GetVideoStatus
 * then reflects this view.
 */
package com.vallera.cannondefense.colormanwar;

import android.util.Log;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class RewardedInterstitialRewardListener implements OnUserEarnedRewardListener {
    public final AdmobRewardedInterstitialAd owner;
    public RewardedInterstitialRewardListener(AdmobRewardedInterstitialAd owner) {
        this.owner = owner;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        this.owner.getClass();
        Log.d("AdmobRewardedInterstitalAd", "The user earned the reward.");
        AdManager.videostatus = true;
        rewardItem.getAmount();
        rewardItem.getType();
    }
}
