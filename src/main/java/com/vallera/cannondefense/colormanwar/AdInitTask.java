/*
 * Setup step that AdManager.InitDdMob's caller, AdManager.InitAds, posts to the UI thread, so all
 * of it runs there. It runs the one-time Adjust setup through InitDdMob and starts the Mobile Ads
 * SDK with InitializationLogger as the completion listener. It then sets the AppLovin privacy
 * flags and creates each ad wrapper into AdManager's static fields.
 */
package com.vallera.cannondefense.colormanwar;

import android.util.Log;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.google.android.gms.ads.MobileAds;

public final class AdInitTask implements Runnable {
    public final AdManager adManager;
    public AdInitTask(AdManager owner) {
        this.adManager = owner;
    }
    @Override
    public final void run() {
        try {

            this.adManager.InitDdMob(AdManager.context);

            MobileAds.initialize(AdManager.context, new InitializationLogger());
            // A failure while setting the privacy flags is ignored, so the ad wrappers below are
            // still created.
            try {
                AppLovinPrivacySettings.setHasUserConsent(true, AdManager.context);
                AppLovinPrivacySettings.setDoNotSell(true, AdManager.context);
                AppLovinPrivacySettings.setIsAgeRestrictedUser(true, AdManager.context);
            }catch (Exception e){

            }
            // Each wrapper is created only while its field is null, so a second run keeps the
            // existing instances. An exception in any earlier step skips these lines and is logged
            // by the outer catch.
            if(AdManager.admobinterstitialAd==null) AdManager.admobinterstitialAd = new AdmobInterstitialAd(AdManager.context);
            if(AdManager.admobrewardedinterstitialad==null) AdManager.admobrewardedinterstitialad = new AdmobRewardedInterstitialAd(AdManager.context);
            if(AdManager.admobrewardedad == null) AdManager.admobrewardedad = new RewardedAdManager(AdManager.context);
            if(AdManager.admobbanner==null) AdManager.admobbanner = new AdmobBannerAd(AdManager.context);

        }
        catch (Exception e){
            Log.e("AdManagerAdmob", "init ads error=" + e);
        }

    }
}
