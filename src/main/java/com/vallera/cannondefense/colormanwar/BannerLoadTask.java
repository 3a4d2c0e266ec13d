package com.vallera.cannondefense.colormanwar;

import android.util.Log;

import com.google.android.gms.ads.AdRequest;

/**
 * Posted by loadBanner once the banner is sized; it loads bannerView, which must be set.
 */
public final class BannerLoadTask implements Runnable {
    public final AdmobBannerAd banner;

    public BannerLoadTask(AdmobBannerAd banner) {
        this.banner = banner;
    }

    @Override
    public final void run() {
        Log.e(this.banner.logTag, "====onAdLoadFailed= postDelayed==banner.loadAd==");
        AdRequest request = new AdRequest.Builder().build();
        // bannerView must already be created here; run throws NullPointerException while it is
        // still null.
        this.banner.bannerView.loadAd(request);
    }
}
