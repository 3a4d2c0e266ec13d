/*
 * Handles full-screen events of a loaded interstitial, reaching the owning AdmobInterstitialAd
 * through the InterstitialLoadCallback that created it. Dismissal clears the cached ad and loading
 * flag and schedules a reload after 1 to 4 s. A failed show only clears the cached ad.
 */
package com.vallera.cannondefense.colormanwar;

import android.os.Handler;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import java.util.concurrent.TimeUnit;

public final class InterstitialFullScreenCallback extends FullScreenContentCallback {

	public InterstitialFullScreenCallback(InterstitialLoadCallback callback) {
		super();
		this.parentCallback=callback;
	}

	public final InterstitialLoadCallback parentCallback;

	@Override
	public final void onAdDismissedFullScreenContent() {
		AdmobInterstitialAd helper = this.parentCallback.helper;
		// Clearing the ad makes isReady false and lets loadAd get past its guard.
		helper.interstitialAd = null;
		helper.loading = false;
		String str = "The ad was dismissed.";
		String tag = "TAG";
		Log.d(tag, str);
		try {
			// Reload waits 2^min(2, retryAttempt) seconds; onAdLoaded has reset the count, so the
			// wait is usually 1 s.
			long delayinterval = TimeUnit.SECONDS.toMillis((long) Math.pow(2.0, Math.min(2, helper.retryAttempt)));
			new Handler().postDelayed(new InterstitialDismissReloadTask(this), delayinterval);
		} catch (Exception exception) {
			return;
		}
	}

	@Override
	public final void onAdShowedFullScreenContent() {
		String str = "The ad was shown.";
		String tag = "TAG";
		Log.d(tag, str);
	}

	@Override
	public final void onAdFailedToShowFullScreenContent(AdError adError) {
		// loading needs no reset here, because onAdLoaded already cleared it.
		parentCallback.helper.interstitialAd = null;
		String str = "The ad failed to show.";
		String tag = "TAG";
		Log.d(tag, str);
	}
}
