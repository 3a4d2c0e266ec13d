// Stand-in for the AppLovin SDK's privacy settings, which no registry here serves as a jar: each
// flag is stored in the app's SharedPreferences.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinPrivacySettings {
    public static final String PREFERENCES = "applovin_privacy_settings";

    public static void setHasUserConsent(boolean hasUserConsent, Context context) {
        store(context, "has_user_consent", hasUserConsent);
    }

    public static void setDoNotSell(boolean doNotSell, Context context) {
        store(context, "do_not_sell", doNotSell);
    }

    public static void setIsAgeRestrictedUser(boolean isAgeRestrictedUser, Context context) {
        store(context, "is_age_restricted_user", isAgeRestrictedUser);
    }

    private static void store(Context context, String key, boolean value) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }
}
