package com.vallera.cannondefense.colormanwar;

import android.util.Log;

import com.google.android.gms.ads.AdRequest;

/**
 * Same reload as BannerRetryTask but with one log line. bannerView must be set.
 */
public final class BannerLoadRetryTask implements Runnable {
    public final AdmobBannerAd banner;

    public BannerLoadRetryTask(AdmobBannerAd banner) {
        this.banner = banner;
    }

    @Override
    public final void run() {
        Log.e(this.banner.logTag, "====onAdLoadFailed= postDelayed==banner.loadAd==");
        AdRequest request = new AdRequest.Builder().build();
        this.banner.bannerView.loadAd(request);
    }
}
