package com.vallera.cannondefense.colormanwar;

/**
 * Posted by ShowAds. Nothing happens if the interstitial object was never created.
 */
public final class InterstitialShowTask implements Runnable {
    public final boolean rep;

    public InterstitialShowTask(boolean rep) {
        this.rep = rep;
    }
    @Override
    public final void run() {
        try{
            if(AdManager.admobinterstitialAd!=null){
                AdManager.admobinterstitialAd.showAd(this.rep);
            }
        }
        catch (Exception e){

        }



    }
}
