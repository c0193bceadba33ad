// Stand-in for the OneTrust SDK (not served): the result passed to OTCallback.
package com.onetrust.otpublishers.headless.Public.Response;

public class OTResponse {
    private final String responseType, responseMessage, responseData;
    private final int responseCode;

    public OTResponse(String responseType, int responseCode, String responseMessage, String responseData) {
        this.responseType = responseType; this.responseCode = responseCode;
        this.responseMessage = responseMessage; this.responseData = responseData;
    }

    public String getResponseData() { return responseData; }
    public int getResponseCode() { return responseCode; }
    public String getResponseMessage() { return responseMessage; }
    @Override public String toString() {
        return "OTResponse{type=" + responseType + ", code=" + responseCode + ", message=" + responseMessage + ", data=" + responseData + "}";
    }
}
