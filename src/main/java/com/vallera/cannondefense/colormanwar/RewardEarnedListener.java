/*
 * Reward listener that RewardedAdManager.showAd hands to RewardedAd.show. Setting
 * AdManager.videostatus to true is its only lasting effect. Because ShowRewardedAds clears that
 * flag before showing, GetVideoStatus afterwards tells whether this view earned its reward.
 */
package com.vallera.cannondefense.colormanwar;

import android.util.Log;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class RewardEarnedListener implements OnUserEarnedRewardListener {
    public final RewardedAdManager owner;
    public RewardEarnedListener(RewardedAdManager owner) {
        this.owner = owner;
    }
    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        AdManager.videostatus = true;
        this.owner.getClass();
        Log.d("AdmobRewardedAd", "The user earned the reward.");
        rewardItem.getAmount();
        rewardItem.getType();
    }
}
