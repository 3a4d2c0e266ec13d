/*
 * Manages one AdMob rewarded interstitial. Construction schedules a first load after the backoff
 * delay. loadAd starts a request only when idle with no ad cached, and
 * RewardedInterstitialLoadListener handles the result. showAd shows the cached ad with a
 * RewardedInterstitialRewardListener and then logs a Firebase impression event. With no ad cached,
 * it may show a toast and schedules a reload instead. Delays are 2^min(2, retryAttempt) seconds,
 * so at most 4 s.
 */
package com.vallera.cannondefense.colormanwar;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.TimeUnit;

/**
 * Rewarded interstitial wrapper; rewardedInterstitialAd stays non-null only while a loaded ad is
 * waiting to be shown.
 */
public final class AdmobRewardedInterstitialAd {
    public final Context context;
    public final String adUnitId;
    public RewardedInterstitialAd rewardedInterstitialAd;
    /**
     * Backoff exponent, capped at 2 when the delay is computed.
     */
    public int retryAttempt = 0;
    /**
     * Set before each request so that overlapping loadAd calls start only one.
     */
    public boolean loading = false;
    
    public AdmobRewardedInterstitialAd(Context context) {
        this.context = context;
        this.adUnitId = "ca-app-pub-3940256099942544/5354046379";
        scheduleReload();
    }
    
    public final void scheduleReload() {
        try {
            // For example, retryAttempt 0 gives 2^0 = 1 s, and retryAttempt 5 is capped to 2,
            // giving 4 s.
            long coll = (long) Math.pow(2.0, Math.min(2, this.retryAttempt));
            long delayinterval = TimeUnit.SECONDS.toMillis(coll);
            new Handler().postDelayed(new RewardedInterstitialLoadTask(this), delayinterval);
        } catch (Exception exception) {
            return;
        }
    }
    
    /**
     * Logs the result on every call.
     */
    public final boolean isReady() {
        boolean ret;
        try {
            if (this.rewardedInterstitialAd != null) {
                ret = true;
            } else {
                ret = false;
            }
        } catch (Exception exception) {
            ret = false;
        }
        Log.w("AdmobRewardedInterstitalAd", "isready=" + ret);
        return ret;
    }
    
    public final void loadAd() {
        boolean alreadyLoading = this.loading;
        RewardedInterstitialAd rewardedInterstitialAd = this.rewardedInterstitialAd;
        // Skips the request while one is running or an ad is already cached.
        if (!alreadyLoading && rewardedInterstitialAd == null) {
            String message = "loadAd = " + this.adUnitId;
            Log.e("AdmobRewardedInterstitalAd", message);
            this.loading = true;
            AdRequest request = new AdRequest.Builder().build();
            String unitId = this.adUnitId;
            RewardedInterstitialAd.load(this.context,
                    unitId,
                    request,
                    new RewardedInterstitialLoadListener(this));
        }
    }
    
    public final void showAd(final boolean showToastIfNotReady) {
        try {
            RewardedInterstitialAd ad = this.rewardedInterstitialAd;
            if (ad != null) {
                // Showing requires the context to be an Activity.
                ad.show((Activity) this.context, new RewardedInterstitialRewardListener(this));
            } else {
                Log.d("AdmobRewardedInterstitalAd", "The rewarded ad wasn't ready yet.");

                if (showToastIfNotReady) {
                    try {
                        Toast.makeText(this.context, "No Rewarded Ads Ready", Toast.LENGTH_SHORT).show();
                    } catch (Exception exception) {

                    }
                }

                try {
                    long delayinterval = TimeUnit.SECONDS.toMillis((long) Math.pow(2.0, Math.min(2, this.retryAttempt)));
                    new Handler().postDelayed(new RewardedInterstitialRetryTask(this), delayinterval);
                    // Returning here skips the analytics block, so only an actual show is logged.
                    return;
                } catch (Exception e) {
                    return;
                }
            }
        } catch (Exception error) {
            // Any exception from show ends here, before the impression event is logged.
            Log.e("AdmobRewardedInterstitalAd", "showrewardedInterstitialAd error" + error);

            return;

        }

        // Reached only after show returns normally; any analytics failure is ignored.
        try {
            AdManager.mFirebaseAnalytics = FirebaseAnalytics.getInstance(this.context);
            Bundle bundle = new Bundle();
            bundle.putString("ad_platform", "Admob");
            AdManager.mFirebaseAnalytics.logEvent("AD_IMPRESSION_REWARDED_INTERSTITIAL", bundle);
        } catch (Exception exception) {

        }
    }
}
