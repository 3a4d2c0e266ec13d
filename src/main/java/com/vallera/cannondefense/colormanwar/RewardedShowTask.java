/*
 * Runnable posted by ShowRewardedAds. It tries the rewarded ad first and falls back to the
 * rewarded interstitial, the same order IsRewardedReady checks.
 */
package com.vallera.cannondefense.colormanwar;

import android.util.Log;

public final class RewardedShowTask implements Runnable {
    public RewardedShowTask() {
    }
    @Override
    public final void run() {
        try{
            Log.w("AdManagerAdmob","ShowRewardedAds==1");
            boolean shown = false;
            if(AdManager.admobrewardedad != null){
                Log.e("AdManagerAdmob","admobrewardedad resume");
                shown = AdManager.admobrewardedad.showAd();
            }
            else{
                Log.e("AdManagerAdmob","admobrewardedad= failed=");
            }
            // Reached when no rewarded wrapper exists or its showAd returned false. The
            // interstitial is then asked with showToastIfNotReady false, and an exception from
            // either path is logged by the catch below.
            if(!shown){
                Log.e("AdManagerAdmob","admobrewardedinterstitialad= show =");
                AdManager.admobrewardedinterstitialad.showAd(false);
            }
        }catch (Exception e){
            Log.e("AdManagerAdmob","ShowRewardedAds error="+e);
        }



    }
}
