/*
 * A 3-second countdown started from the consent callback. Its ticks do nothing, and finishing only
 * logs.
 */
package com.vallera.cannondefense.colormanwar;

import android.os.CountDownTimer;
import android.util.Log;

public final class InterstitialLoadTimer extends CountDownTimer {
  public InterstitialLoadTimer(AdmobInterstitialAd helper) {
    // 3000 ms total with a 50 ms interval, about 60 ticks.
    super(3000L, 50L);
    this.helper = helper;
  }

  public final void onFinish() {
    String str = "done";
    String tag = "AdmobInterstitialAd";
    Log.e(tag, str);
  }

  public final void onTick(long l) {
    // Nothing to do on each tick.
  }
  public final AdmobInterstitialAd helper;
}
