/*
 * Global layout listener that starts the banner load on the first layout pass. Setting loading
 * before calling loadBanner stops later passes from loading again.
 */
package com.vallera.cannondefense.colormanwar;

import android.view.ViewTreeObserver;

public final class BannerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final AdmobBannerAd banner;

    public BannerLayoutListener(AdmobBannerAd banner) {
        this.banner = banner;
    }

    @Override
    public final void onGlobalLayout() {
        if ( !this.banner.loading) {
            this.banner.loading = true;
            this.banner.loadBanner();
        }
    }
}
