/*
 * Static facade the game calls to set up and show ads. The ad wrappers and the shared Context live
 * in static fields that AdInitTask fills. Setup runs once: the first constructor or Init call made
 * while no context is stored records the context and posts AdInitTask to the UI thread. Show calls
 * are posted to the UI thread, readiness calls read the wrappers directly, and videostatus records
 * whether the last rewarded view earned its reward.
 */
package com.vallera.cannondefense.colormanwar;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.LogLevel;
import com.google.firebase.analytics.FirebaseAnalytics;

public class AdManager {
    private static final String ADMOB_APPOPEN_UNIT_ID = "ca-app-pub-3940256099942544/9257395921";
    private static final String ADMOB_BANNER_UNIT_ID = "ca-app-pub-3940256099942544/9214589741";
    private static final String ADMOB_INTERSTITIAL_UNIT_ID = "ca-app-pub-3940256099942544/1033173712";
    private static final String ADMOB_REWARDED_INTERSTITIAL_UNIT_ID = "ca-app-pub-3940256099942544/5354046379";
    private static final String ADMOB_REWARDED_UNIT_ID = "ca-app-pub-3940256099942544/5224354917";

    private static final String TAG = "AdManagerAdmob";
    public static FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Set by InitDdMob so the Adjust setup runs at most once per process, even when it threw.
     */
    private static Boolean initmob = false;
    /**
     * Set only while null, by the constructor or Init. It must be an Activity, because every
     * runOnUiThread call casts it.
     */
    static Context context;
    static AdmobBannerAd admobbanner;
    private static AppOpenAdHolder admobappopenad;
    static AdmobInterstitialAd admobinterstitialAd;

    static AdmobRewardedInterstitialAd admobrewardedinterstitialad;
    static RewardedAdManager admobrewardedad;
    /**
     * Cleared by ShowRewardedAds and ShowRewardedInterstitialAds before each show and set to true
     * by the reward listeners. GetVideoStatus returns it.
     */
    public static boolean videostatus = false;
    private static AdManager instance = null;
    private String APP_TOKEN = "";

    /**
     * Returns the cached instance and creates it on the first call. Later calls ignore context1.
     */
    public static AdManager GetInstance(Context context1) {
        if(instance == null) {
            instance = new AdManager(context1);
        }
        return instance;
    }
    public static boolean GetVideoStatus()
    {
        return videostatus;
    }

    public AdManager(Context context1) {
        if (context == null) {
            context = context1;
            InitAds();
        }
    }

    private void InitAds()
    {
         ((Activity) context).runOnUiThread(new AdInitTask(this));
    }

    public void Init(Context context1)
    {
        if (context == null) {
            context = context1;
            InitAds();
        }
    }
    /**
     * Checks the rewarded ad first and falls back to the rewarded interstitial, the same order
     * RewardedShowTask uses to show them. Any exception yields false.
     */
    public boolean IsRewardedReady() {
        boolean ready = false;
        try {
            if(admobrewardedad != null){
                ready = admobrewardedad.isReady();
            }
            if(!ready){
                if(admobrewardedinterstitialad != null){
                    ready = admobrewardedinterstitialad.isReady();
                }
            }
        }
        catch (Exception e){

        }
        Log.w(TAG,"IsRewardedReady="+ready);
        return  ready;
    }
    public boolean IsIntersReady(){
        try {
            if(admobinterstitialAd != null){
                return admobinterstitialAd.isReady();
            }
        }
        catch (Exception e){

        }
        return false;
    }
    public boolean IsRewardedInterstitialReady(){
        boolean ready = false;
        try {
            if(admobrewardedinterstitialad != null){
                ready = admobrewardedinterstitialad.isReady();
            }
        }
        catch (Exception e){

        }
        Log.w(TAG,"IsRewardedInterstitialReady="+ready);
        return ready;
    }

    /**
     * Returns false at once, because the interstitial is shown later on the UI thread. The return
     * value therefore says nothing about whether an ad appeared.
     */
    public boolean ShowAds(boolean showToastIfNotReady)
    {
        ((Activity) context).runOnUiThread(new InterstitialShowTask(showToastIfNotReady));
        return false;
    }
    public boolean ShowOpenAds()
    {
        ((Activity) context).runOnUiThread(new VideoStatusCheckTask());
        return false;
    }
    /**
     * Clears videostatus before posting the show, so a reward from an earlier ad cannot be read as
     * belonging to this one. Returns true whatever the outcome.
     */
    public boolean ShowRewardedAds(boolean ads)
    {
        videostatus = false;
        ((Activity) context).runOnUiThread(new RewardedShowTask());
        return true;
    }
    public boolean ShowRewardedInterstitialAds(boolean showToastIfNotReady)
    {
        videostatus = false;
        ((Activity) context).runOnUiThread(new RewardedInterstitialShowTask(showToastIfNotReady));
        return true;
    }

    public void SetBanner(int position) {

    }
    public void BannerShowByAdmob() {
        BannerShow();
    }


    public void GetBanner() {

    }

    /**
     * Adjust errors are logged and swallowed, and initmob is set anyway, so a failed setup is not
     * retried.
     */
    public void InitDdMob(Context activity)
    {
        try {
            if(!initmob){
                try {

                    String appToken = "";
                    AdjustConfig config = new AdjustConfig(activity, appToken, AdjustConfig.ENVIRONMENT_PRODUCTION);
                    config.setLogLevel(LogLevel.VERBOSE);
                    Adjust.onCreate(config);
                }
                catch (Exception e1){
                    e1.printStackTrace();
                    Log.e(TAG,"adjust error="+e1);
                }

                initmob = true;
            }
        }
        catch (Exception e){
            Log.e(TAG,"init ddmob error");
        }


    }

    /**
     * Requires admobbanner to exist, which means AdInitTask has run. Only the visibility changes;
     * the view stays attached.
     */
    public void BannerDestory() {
        if(AdManager.admobbanner.bannerView!=null) AdManager.admobbanner.bannerView.setVisibility(View.INVISIBLE);
    }

    public void BannerShow() {
        if(AdManager.admobbanner.bannerView!=null) AdManager.admobbanner.bannerView.setVisibility(View.VISIBLE);
    }
    public void BannerShow(int position) {
        if(AdManager.admobbanner.bannerView!=null){
            AdManager.admobbanner.bannerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Logs a Firebase event named mes with a single string parameter, eventNameET=param. Any
     * failure is ignored.
     */
    public void LogLevel(String mes,String eventNameET,String param) {
        try {

            Bundle bundle = new Bundle();
            bundle.putString(eventNameET, param);
            AdManager.mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
            AdManager.mFirebaseAnalytics.logEvent(mes, bundle);
        } catch (Exception e) {

        }
    }
}
