/*
 * Docks an AdmobBannerAd's view at the bottom center of the Activity's content frame on a black
 * background. It writes gravity and margin into the given params and applies them. It then stores
 * the content view as both parentLayout and containerView before adding the banner to it.
 */
package com.vallera.cannondefense.colormanwar;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;

public final class BannerAttachTask implements Runnable {
    public final AdmobBannerAd banner;
    public final FrameLayout.LayoutParams params;
    public final Context context;

    public BannerAttachTask(AdmobBannerAd banner, FrameLayout.LayoutParams params, Context context) {
        this.banner = banner;
        this.params = params;
        this.context = context;
    }

    @Override
    public final void run() {
        this.params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        this.params.bottomMargin = 0;
        this.banner.bannerView.setLayoutParams(this.params);
        this.banner.bannerView.setBackgroundColor(Color.BLACK);
        // context must be an Activity. bannerView must not already have a parent, or addView
        // throws.
        this.banner.parentLayout = ((Activity) this.context).findViewById(android.R.id.content);
        this.banner.containerView = this.banner.parentLayout;
        this.banner.containerView.addView(this.banner.bannerView);
    }
}
