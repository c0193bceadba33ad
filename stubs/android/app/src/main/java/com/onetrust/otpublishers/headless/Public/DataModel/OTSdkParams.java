// Stand-in for the OneTrust SDK (not served): start parameters (only the profile switch is used).
package com.onetrust.otpublishers.headless.Public.DataModel;

public class OTSdkParams {
    private final String createProfile;

    private OTSdkParams(String createProfile) { this.createProfile = createProfile; }

    public static class SdkParamsBuilder {
        private String createProfile = "false";

        public static SdkParamsBuilder newInstance() { return new SdkParamsBuilder(); }
        public SdkParamsBuilder shouldCreateProfile(String value) { createProfile = value; return this; }
        public OTSdkParams build() { return new OTSdkParams(createProfile); }
    }
}
