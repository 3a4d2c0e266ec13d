/*
 * Runnable that starts a new ad load through callback.parentCallback.helper each time it runs;
 * callback must be non-null by then.
 */
package com.vallera.cannondefense.colormanwar;

public final class InterstitialDismissReloadTask implements Runnable {
    public InterstitialDismissReloadTask(InterstitialFullScreenCallback callback) {
        super();
        this.callback = callback;
    }

    public final InterstitialFullScreenCallback callback;

    public final void run() {
        this.callback.parentCallback.helper.loadAd();
    }
}
