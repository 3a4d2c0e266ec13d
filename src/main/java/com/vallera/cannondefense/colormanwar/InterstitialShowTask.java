/*
 * Runnable posted by AdManager.ShowAds that passes showToastIfNotReady to the interstitial's
 * showAd on the UI thread. A missing wrapper is skipped and exceptions are ignored.
 */
package com.vallera.cannondefense.colormanwar;

public final class InterstitialShowTask implements Runnable {
    public final boolean showToastIfNotReady;

    public InterstitialShowTask(boolean showToastIfNotReady) {
        this.showToastIfNotReady = showToastIfNotReady;
    }
    @Override
    public final void run() {
        try{
            if(AdManager.admobinterstitialAd!=null){
                AdManager.admobinterstitialAd.showAd(this.showToastIfNotReady);
            }
        }
        catch (Exception e){

        }



    }
}
