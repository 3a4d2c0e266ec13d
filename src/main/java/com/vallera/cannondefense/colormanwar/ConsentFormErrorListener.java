/*
 * Receives the consent form error, or null when none occurred.
 */
package com.vallera.cannondefense.colormanwar;

import com.google.android.ump.FormError;

public interface ConsentFormErrorListener {
   void onFormError(FormError formError);
}
