/*
 * Manages one AdMob interstitial. Construction gets the shared ConsentManager, asks for consent
 * and schedules a first load. loadAd starts a request only when none is running and no ad is
 * cached, and InterstitialLoadCallback fills or retries it. showAd shows the cached ad and logs a
 * Firebase event numbered by showCount. With no cached ad it may show a toast and schedules
 * another load. Delays here are 2^min(2, retryAttempt) seconds: 1, 2 or at most 4 s.
 */
package com.vallera.cannondefense.colormanwar;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.ump.FormError;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AdmobInterstitialAd {
  public final Context context;
  /**
   * Non-null means an ad is ready; InterstitialFullScreenCallback clears it after dismissal or a
   * failed show.
   */
  public InterstitialAd interstitialAd;
  public final String adUnitId;
  /**
   * Set before each request and cleared by the load callbacks, so overlapping loadAd calls start
   * only one request.
   */
  public boolean loading;
  public int retryAttempt;
  public ConsentManager consentManager;
  /**
   * getAndSet lets only the first check that sees canRequestAds true take the init branch.
   */
  public final AtomicBoolean sdkInitialized = new AtomicBoolean(false);
  public InterstitialLoadTimer timeoutTimer;
  /**
   * Starts at 1 and is raised before logging, so the first show logs AD_IMPRESSION_2 and the
   * second AD_IMPRESSION_3.
   */
  public int showCount;
  
  public AdmobInterstitialAd(Context context) {
    this.loading = false;
    this.retryAttempt = 0;
    this.showCount =1;
    this.context = context;
    this.adUnitId = "ca-app-pub-3940256099942544/1033173712";
   initialize(context);
  }
  
  public final void initialize(Context context) {
    // The shared ConsentManager is built from the application context, so the static instance
    // holds no Activity.
    Context applicationContext = context.getApplicationContext();
    // Created lazily; later instances reuse the first one.
    if (ConsentManager.instance == null) {
      ConsentManager.instance = new ConsentManager(applicationContext);
    }

 
    
    this.consentManager = ConsentManager.instance;
    Activity act = (Activity) context;
    // Request user consent for ads.
    this.consentManager.requestConsent(act, this::handleConsentError);

    // This check also runs in handleConsentError; the sdkInitialized flag keeps the branch to
    // whichever check passes first.
    if (this.consentManager.consentInformation.canRequestAds() && !this.sdkInitialized.getAndSet(true)) {
      Log.e("AdmobInterstitialAd", "initializeMobileAdsSdk");
    }

    try {
      // With retryAttempt still 0, the first load starts after 1 s.
      long delayinterval = TimeUnit.SECONDS.toMillis((long) Math.pow(2.0, Math.min(2, this.retryAttempt)));
      new Handler().postDelayed(new InterstitialReloadTask(this), delayinterval);
    } catch (Exception exception) {
    }


    Log.e("AdmobInterstitialAd", "admobinit");
  }
  
  public final void loadAd() {
    String statusMessage = "loadAd = " + this.adUnitId + "adIsLoading=" + this.loading;
    Log.e("AdmobInterstitialAd", statusMessage);
    boolean alreadyLoading = this.loading;
    InterstitialAd ad = this.interstitialAd;
    // Skips the request while one is running or an ad is already cached.
    if (!alreadyLoading && ad == null) {
      String loadMessage = "loadAd = " + this.adUnitId;
      Log.e("AdmobInterstitialAd", loadMessage);
      this.loading = true;
      AdRequest request = new AdRequest.Builder().build();
      String unitId = this.adUnitId;
      InterstitialAd.load(this.context, unitId, request, new InterstitialLoadCallback(this));
    }
  }
  
  /**
   * Receives the form error, or null when none occurred. It logs any error, replaces the running
   * 3-second timer with a new one and repeats the init check.
   */
  private void handleConsentError(FormError error) {
    if (error != null) {
      Log.w("AdmobInterstitialAd", String.format("%s: %s", error.getErrorCode(), error.getMessage()));
    }
    InterstitialLoadTimer timer = this.timeoutTimer;
    if (timer != null) {
      timer.cancel();
    }
    this.timeoutTimer = new InterstitialLoadTimer(this);
    this.timeoutTimer.start();
    if (this.consentManager.consentInformation.canRequestAds() && !this.sdkInitialized.getAndSet(true)) {
      Log.e("AdmobInterstitialAd", "initializeMobileAdsSdk");
    }
  }
  
  /**
   * True only while an ad is cached and a context exists.
   */
  public final boolean isReady() {
    boolean ret = false;
    if (this.interstitialAd != null && this.context != null) {
      ret = true;
    }
    
    return ret;
  }
  
  public final void showAd(boolean showToastIfNotReady) {
    Log.d("AdmobInterstitialAd", "The interstitial ShowAd");
    if (this.interstitialAd != null) {
      if (this.context != null) {
        Log.d("AdmobInterstitialAd", "The mInterstitialAd.show");
        // The context must be an Activity to show full screen.
        this.interstitialAd.show((Activity)this.context);
        this.showCount++;
        try {
          AdManager.mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
          Bundle bundle=new Bundle();
          bundle.putString("ad_platform", "Admob");
          // With showCount already raised above 1, the name gets the count appended, for example
          // AD_IMPRESSION_2.
          String eventName=((this.showCount > 1) ? "AD_IMPRESSION_" : "ad_impression");
          if(this.showCount > 1)
          {
        	  AdManager.mFirebaseAnalytics.logEvent(eventName+showCount, bundle);
        	  }else {
        		  AdManager.mFirebaseAnalytics.logEvent(eventName, bundle);
        		  }
  
        } catch (Exception exception) {
          return;
        }
      }
    } else {
        Log.d("AdmobInterstitialAd", "The interstitial ad wasn't ready yet.");
        if (showToastIfNotReady) {
            try {
                Toast.makeText(this.context, "No Ads Ready", Toast.LENGTH_SHORT).show();
            } catch (Exception exception) {

            }
        }

        // No ad is cached, so a reload is scheduled after 1 to 4 s; loadAd skips it if a load is
        // already running.
        try {
            long delayinterval = TimeUnit.SECONDS.toMillis((long) Math.pow(2.0, Math.min(2, this.retryAttempt)));
            new Handler().postDelayed(new InterstitialRetryTask(this), delayinterval);
        } catch (Exception exception) {
          return;
        }
    }

  }
  
  
}
