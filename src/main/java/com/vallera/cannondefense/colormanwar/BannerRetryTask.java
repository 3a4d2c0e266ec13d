/*
 * Runnable that builds a fresh default AdRequest and loads it into the banner's bannerView, which
 * must already be set. The log tag comes from the banner.
 */
package com.vallera.cannondefense.colormanwar;

import android.util.Log;

import com.google.android.gms.ads.AdRequest;

public final class BannerRetryTask implements Runnable {
    public final AdmobBannerAd banner;

    public BannerRetryTask(AdmobBannerAd banner) {
        this.banner = banner;
    }

    @Override
    public final void run() {
        Log.e(this.banner.logTag, "====onAdLoadFailed= postDelayed==banner.loadAd==");
        AdRequest request = new AdRequest.Builder().build();
        Log.e(this.banner.logTag, "loadad");
        this.banner.bannerView.loadAd(request);
    }
}
