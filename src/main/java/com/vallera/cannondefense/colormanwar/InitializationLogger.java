/*
 * Completion listener that AdInitTask passes to MobileAds.initialize. It only logs the returned
 * InitializationStatus at error level under the AdManagerAdmob tag.
 */
package com.vallera.cannondefense.colormanwar;

import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class InitializationLogger implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(final InitializationStatus initializationStatus) {
        Log.e("AdManagerAdmob","onInitializationComplete="+initializationStatus);
    }
}
