// Stand-in for the Google Mobile Ads SDK's ad request. It answers a load on the main looper, as a
// network would: an ad when the load names an ad unit, otherwise a LoadAdError.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public class AdRequest {
    public static final int ERROR_CODE_INVALID_REQUEST = 1;

    public void answer(boolean valid, Runnable loaded, Consumer<LoadAdError> failed) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (valid) {
                loaded.run();
            } else {
                failed.accept(new LoadAdError(ERROR_CODE_INVALID_REQUEST, "Invalid request: no ad unit id or ad size",
                        "com.google.android.gms.ads"));
            }
        });
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
