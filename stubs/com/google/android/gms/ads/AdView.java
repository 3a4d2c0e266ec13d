// Stand-in for the Google Mobile Ads SDK's banner view: a plain FrameLayout that answers its load
// on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.text.TextUtils;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdListener adListener;
    private String adUnitId;
    private AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void loadAd(AdRequest request) {
        // Unset id or size fails; the SDK throws.
        request.answer(!TextUtils.isEmpty(adUnitId) && adSize != null, adListener::onAdLoaded, adListener::onAdFailedToLoad);
    }
}
