// Stand-in for Google's User Messaging Platform consent state. Consent is required when the request
// asks for the EEA debug geography; ads may be requested once it is not required or answered.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * The status comes only from the debug geography, with EEA giving REQUIRED, and the failure
 * listener is never called. UMP also weighs region and stored consent and can report failures.
 */
public class ConsentInformation {
    public enum PrivacyOptionsRequirementStatus { UNKNOWN, NOT_REQUIRED, REQUIRED }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }

    final Context application;
    private PrivacyOptionsRequirementStatus status = PrivacyOptionsRequirementStatus.UNKNOWN;
    boolean answered;

    ConsentInformation(Context application) {
        this.application = application;
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener success, OnConsentInfoUpdateFailureListener failure) {
        new Handler(Looper.getMainLooper()).post(() -> {
            ConsentDebugSettings debug = params.consentDebugSettings;
            boolean eea = debug != null && debug.debugGeography == ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA;
            status = eea ? PrivacyOptionsRequirementStatus.REQUIRED : PrivacyOptionsRequirementStatus.NOT_REQUIRED;
            success.onConsentInfoUpdateSuccess();
        });
    }

    boolean isConsentRequired() {
        return status == PrivacyOptionsRequirementStatus.REQUIRED;
    }

    public boolean canRequestAds() {
        return status == PrivacyOptionsRequirementStatus.NOT_REQUIRED || answered;
    }
}
