// Stand-in for play-services-basement's DeviceProperties, which no registry here serves as a jar.
package com.google.android.gms.common.util;

import android.content.Context;

public final class DeviceProperties {
    public static final int TABLET_SMALLEST_WIDTH_DP = 600;

    public static boolean isTablet(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= TABLET_SMALLEST_WIDTH_DP;
    }
}
