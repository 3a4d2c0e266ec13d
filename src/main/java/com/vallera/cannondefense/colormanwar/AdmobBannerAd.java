/*
 * Wraps one AdMob banner and acts as its own ad listener. Construction builds the AdView, posts a
 * task that attaches it on the UI thread, and registers a layout listener on the parent layout.
 * loadBanner sizes the banner from the container width as an anchored adaptive banner, then
 * schedules the real load after a delay. Each failed load raises retryAttempt and schedules a
 * retry with a doubling delay capped at 64 seconds. A successful load resets the counter and tells
 * AdManager that the banner is showing.
 */
package com.vallera.cannondefense.colormanwar;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowMetrics;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.common.util.DeviceProperties;

import java.util.concurrent.TimeUnit;

public final class AdmobBannerAd
  extends AdListener
{
  /**
   * Read right after the attach task is posted, so it must be non-null by the end of the
   * runOnUiThread call.
   */
  public ViewGroup parentLayout;
  public final Context context;
  public AdView bannerView;
  /**
   * Its laid-out width sets the banner width; a width of 0 means it has not been measured yet.
   */
  public ViewGroup containerView;
  public final String adUnitId;
  
  public final String logTag = "AdmobBannerAd";
  public boolean loading = false;
  /**
   * Exponent of the backoff delay; onAdLoaded sets it back to 0.
   */
  public int retryAttempt = 0;
  
  /**
   * The context must be an Activity, because createBannerView and loadBanner cast it to one.
   */
  public AdmobBannerAd(final Context context) {
    this.context = context;
    this.adUnitId = "ca-app-pub-3940256099942544/9214589741";
    createBannerView(context);
  }
  
  public final void createBannerView(final Context context) {
    Activity act = (Activity)context;
    bannerView = new AdView(context);
    bannerView.setAdListener(this);
    // Converts dp to px with rounding: 90 dp on tablets, 25 dp otherwise. For example, 25 dp at
    // density 2.0 gives 50.5, which truncates to 50.
    int hpx = (int)((DeviceProperties.isTablet(context) ? 90 : 25) * context.getResources().getDisplayMetrics().density + 0.5);
    Log.e(logTag, "hpx====25");
    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
    // Runs the attach task at once if already on the UI thread, otherwise posts it there.
    act.runOnUiThread(new BannerAttachTask( this,params,context));
    ViewTreeObserver viewTreeObserver = parentLayout.getViewTreeObserver();
    viewTreeObserver.addOnGlobalLayoutListener(new BannerLayoutListener(this));
  }
  
  public final void onAdClicked() {
    Log.e(this.logTag, "onAdClicked");
  }
  
  public final void onAdClosed() { 
    Log.e(this.logTag, "onAdClosed"); }
  
  public final void onAdFailedToLoad(LoadAdError error) {
    Log.e(this.logTag, "onAdFailedToLoad=" + error.getMessage());
    // Retry loading the banner after a backoff delay
    retryAttempt++;
    // Delay is 2^min(6, retryAttempt) seconds: the first failure gives 2 s, the third 8 s, and the
    // sixth or any later one 64 s.
    long delayinterval = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryAttempt)));
    // A Handler made without a Looper binds to the calling thread's looper.
    new Handler().postDelayed(new BannerRetryTask(this), delayinterval);
  }
  
  public final void onAdImpression() {
    Log.e(this.logTag, "onAdImpression"); }
  
  public final void onAdLoaded() {
    Log.e(this.logTag, "onAdLoaded");
    // Restarting the count means the next failure waits only 2 s.
    retryAttempt = 0;
    bannerView.bringToFront();
    AdManager.GetInstance(context).BannerShowByAdmob();
  }
  
  public final void onAdOpened() {
    Log.e(this.logTag, "onAdOpened"); }
  
  public final void loadBanner() {
    Log.d(this.logTag, adUnitId);
    bannerView.setAdUnitId(adUnitId);
    // Get an ad size with screen width that you want to display banner ad.
    
    WindowMetrics mMetrics=null;
    Rect bounds=null;
      // WindowMetrics exists only from API 30; below that, bounds stays null and the display
      // metrics width is used instead.
      if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.R){
        mMetrics = ((Activity)context).getWindowManager().getCurrentWindowMetrics();
        bounds = mMetrics.getBounds();
      }
    float adWidthPixels = this.containerView.getWidth();
    // If the ad hasn't been laid out, default to the full screen width (the display's width below
    // API 30).
    if (adWidthPixels == 0) {
      adWidthPixels = bounds != null ? bounds.width() : context.getResources().getDisplayMetrics().widthPixels;
    }
    // Pixels to dp, as the adaptive size API expects dp. For example, 1080 px at density 2.625
    // gives 411.
    int adWidth = (int)(adWidthPixels/context.getResources().getDisplayMetrics().density);
    AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context,adWidth);
    Log.d(this.logTag, "adsize = "+adSize.getWidth() +"="+adSize.getHeight());
    bannerView.setAdSize(adSize);
    // The load itself also waits the backoff delay, so the first call, with retryAttempt 0, waits
    // 1 s.
    long delayinterval = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryAttempt)));
    new Handler().postDelayed(new BannerLoadTask(this), delayinterval);
  }
}
