// Stand-in for the Gimbal SDK (com.gimbal.android): consent states kept in memory.
package com.gimbal.android;

import java.util.EnumMap;
import java.util.Map;

public class PrivacyManager {
    public enum ConsentType { PLACES_CONSENT }
    public enum ConsentState { CONSENT_UNKNOWN, CONSENT_GRANTED, CONSENT_REFUSED }
    public enum GdprConsentRequirement { REQUIREMENT_UNKNOWN, REQUIRED, NOT_REQUIRED }

    private static final PrivacyManager INSTANCE = new PrivacyManager();
    private final Map<ConsentType, ConsentState> consents = new EnumMap<>(ConsentType.class);

    public static PrivacyManager getInstance() { return INSTANCE; }

    public synchronized ConsentState getUserConsent(ConsentType type) {
        ConsentState state = consents.get(type);
        return state == null ? ConsentState.CONSENT_UNKNOWN : state;
    }

    public synchronized void setUserConsent(ConsentType type, ConsentState state) { consents.put(type, state); }

    /**
     * Always unknown in this stub; the Gimbal SDK reports whether GDPR consent is required.
     */
    public GdprConsentRequirement getGdprConsentRequirement() { return GdprConsentRequirement.REQUIREMENT_UNKNOWN; }
}
