/*
 * Wraps a single AdMob RewardedAd: it loads the ad, reports readiness and shows it on the Activity
 * in context. The constructor schedules the first load. loadAd starts one request at a time, and
 * RewardedAdLoadListener writes the result back into rewardedAd, loading and retryCount. showAd
 * either shows the cached ad or schedules another load and returns false.
 */
package com.vallera.cannondefense.colormanwar;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.TimeUnit;

public final class RewardedAdManager {
    public boolean loading;
    /**
     * Counts consecutive failed loads. The load listener raises it and resets it to 0 on success,
     * and it sets every backoff delay.
     */
    public int retryCount = 0;
    public final String adUnitId;
    public final Context context;
    public RewardedAd rewardedAd;

    public RewardedAdManager(Context context) {
        this.context = context;
        this.adUnitId = "ca-app-pub-3940256099942544/5224354917";
        this.scheduleLoad();
    }
    public final void loadAd() {
        try{
            // No request starts while one is pending or an ad is already cached, so repeated calls
            // are harmless.
            if (!this.loading && (this.rewardedAd == null)) {
                Log.e("AdmobRewardedAd", "loadAd = " + this.adUnitId);
                this.loading = true;
                // Load an ad.
                AdRequest request = new AdRequest.Builder().build();
                RewardedAd.load(this.context, this.adUnitId,request, new RewardedAdLoadListener(this));
            }
        }
        catch (Exception e){

        }

    }
    public final boolean isReady() {
        boolean ready = false;
        try {

            if (this.rewardedAd != null) {
                ready = true;
            } else {
                ready = false;
            }
        }
        catch (Exception e){
            ready = false;
        }

        Log.w("AdmobRewardedAd", "isready=" + ready);

        return ready;
    }

    /**
     * Returns true only when show was called on a cached ad, and only then is the Firebase
     * impression event logged.
     */
    public final boolean showAd() {
        try{
            if (this.rewardedAd != null) {
                Log.d("AdmobRewardedAd", "ShowAd11");
                this.rewardedAd.show((Activity) this.context, new RewardEarnedListener(this));
            } else {
                Log.d("AdmobRewardedAd", "The rewarded ad wasn't ready yet.");
                try {
                    // A retryCount of 0 gives 1000 ms, 1 gives 2000 ms, and 2 or more cap the
                    // delay at 4000 ms.
                    long delaymillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2.0, Math.min(2, this.retryCount)));
                    new Handler().postDelayed(new RewardedAdRetryTask(this), delaymillis);
                }
                catch (Exception e){

                }
                return false;
            }
        }
        catch (Exception e){
            Log.e("AdmobRewardedAd","AdmobRewarded error="+e);
            return false;
        }
        // Logging failures do not affect the result of a shown ad.
        try {
            AdManager.mFirebaseAnalytics = FirebaseAnalytics.getInstance(this.context);
            Bundle bundle = new Bundle();
            bundle.putString("ad_platform", "Admob");
            AdManager.mFirebaseAnalytics.logEvent("AD_IMPRESSION_REWARDED", bundle);
        }
        catch (Exception e){

        }
        return true;
    }

    public final void scheduleLoad() {
        try {
            // Called from the constructor while retryCount is 0, so the first load is posted after
            // 1000 ms. The no-argument Handler binds to the calling thread's Looper.
            long delaymillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2.0, Math.min(2, this.retryCount)));
            new Handler().postDelayed(new RewardedReloadTask(this), delaymillis);


        }catch (Exception e){

        }
    }

}
