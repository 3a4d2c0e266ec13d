package com.vallera.cannondefense.colormanwar;

/**
 * Posted by ShowRewardedInterstitialAds, which passes showToastIfNotReady to showAd unchanged. A
 * missing ad object is skipped.
 */
public final class RewardedInterstitialShowTask implements Runnable {
    public final boolean showToastIfNotReady;

    public RewardedInterstitialShowTask(boolean showToastIfNotReady) {
        this.showToastIfNotReady = showToastIfNotReady;
    }
    @Override
    public final void run() {
        try{
            if(AdManager.admobrewardedinterstitialad!=null){
                AdManager.admobrewardedinterstitialad.showAd(this.showToastIfNotReady);
            }
        }
        catch (Exception e){

        }



    }
}
