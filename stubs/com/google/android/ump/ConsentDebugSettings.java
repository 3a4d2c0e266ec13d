// Stand-in for Google's User Messaging Platform debug settings.
package com.google.android.ump;

import android.content.Context;

/**
 * Drops test device ids, so the geography applies on any device, while UMP limits it to listed
 * test devices.
 */
public class ConsentDebugSettings {
    final int debugGeography;

    ConsentDebugSettings(Builder builder) {
        this.debugGeography = builder.debugGeography;
    }

    public static final class DebugGeography {
        public static final int DEBUG_GEOGRAPHY_DISABLED = 0;
        public static final int DEBUG_GEOGRAPHY_EEA = 1;
    }

    public static class Builder {
        private int debugGeography = DebugGeography.DEBUG_GEOGRAPHY_DISABLED;

        public Builder(Context context) {
        }

        public Builder setDebugGeography(int debugGeography) {
            this.debugGeography = debugGeography;
            return this;
        }

        public Builder addTestDeviceHashedId(String hashedId) {
            return this;
        }

        public ConsentDebugSettings build() {
            return new ConsentDebugSettings(this);
        }
    }
}
