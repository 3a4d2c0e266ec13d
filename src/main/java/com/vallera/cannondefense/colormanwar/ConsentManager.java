/*
 * Wraps the UMP consent state; AdmobInterstitialAd creates the one shared instance kept in the
 * static field. requestConsent refreshes consent information and, on success, shows the consent
 * form if one is required. The listener is then called from the form callback or the failure
 * callback, with the error or null.
 */
package com.vallera.cannondefense.colormanwar;

import android.app.Activity;
import android.content.Context;

import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

public final class ConsentManager {
   /**
    * Shared instance, created lazily by AdmobInterstitialAd.initialize.
    */
   public static ConsentManager instance;
   public final ConsentInformation consentInformation;
   
   public ConsentManager(Context context) {
      this.consentInformation = UserMessagingPlatform.getConsentInformation(context);
   }
   
   public final void requestConsent(Activity activity, final ConsentFormErrorListener listener) {
      // The debug settings force EEA geography only for the device whose hashed id is listed.
      ConsentDebugSettings debugSettings = new ConsentDebugSettings.Builder(activity).setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA).addTestDeviceHashedId("YOUR-DEVICE-HERE").build();
      ConsentRequestParameters params = new ConsentRequestParameters.Builder().setConsentDebugSettings(debugSettings).build();
      // On success, the form is loaded and shown only if UMP says it is required.
      this.consentInformation.requestConsentInfoUpdate(activity, params, () -> {
    	  UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, formError -> {
    	         listener.onFormError(formError);
    	      });
      }, formError -> {
    	  
          // A failed update skips the form, and the listener receives the error directly.
          listener.onFormError(formError);
    	  
      });
   }

}
