/*
 * Sets Gimbal places consent to granted when it is still undecided and GDPR consent is required or
 * its requirement is unknown.
 */
package com.valdano.pga.rydercup.utils;

import com.gimbal.android.PrivacyManager;

import timber.log.Timber;

public class GimbalUtils {
    /**
     * If places consent is unknown and gdpr consent is required or unknown, grants places consent
     */
    public static void checkForGDPRConsent(){
        if (PrivacyManager.getInstance().getUserConsent(PrivacyManager.ConsentType.PLACES_CONSENT) ==  PrivacyManager.ConsentState.CONSENT_UNKNOWN){
            // When GDPR consent is not required, places consent stays unknown and only a debug
            // line is logged.
            if(PrivacyManager.getInstance().getGdprConsentRequirement() == PrivacyManager.GdprConsentRequirement.REQUIREMENT_UNKNOWN ||
                    PrivacyManager.getInstance().getGdprConsentRequirement() ==  PrivacyManager.GdprConsentRequirement.REQUIRED){
                PrivacyManager.getInstance().setUserConsent(PrivacyManager.ConsentType.PLACES_CONSENT, PrivacyManager.ConsentState.CONSENT_GRANTED);
            } else {
                Timber.d("Gimbal - consent is not required for current GDPR location.");
            }
        }
    }
}
