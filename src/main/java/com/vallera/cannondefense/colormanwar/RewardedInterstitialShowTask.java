package com.vallera.cannondefense.colormanwar;

/**
 * Posted by ShowRewardedInterstitialAds, which passes rep to showAd unchanged. A missing ad object
 * is skipped.
 */
public final class RewardedInterstitialShowTask implements Runnable {
    public final boolean rep;

    public RewardedInterstitialShowTask(boolean rep) {
        this.rep = rep;
    }
    @Override
    public final void run() {
        try{
            if(AdManager.admobrewardedinterstitialad!=null){
                AdManager.admobrewardedinterstitialad.showAd(this.rep);
            }
        }
        catch (Exception e){

        }



    }
}
