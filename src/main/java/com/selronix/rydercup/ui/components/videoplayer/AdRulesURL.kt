/*
 * Assembles a VAST ad-request URL for the video player from a fixed base endpoint and a fixed set
 * of query parameters held in the companion object. Only the ppid varies per instance. build()
 * appends each pair in a set order through Uri.Builder, which URL-encodes keys and values, then
 * adds a correlator key to the finished string.
 */
package com.selronix.rydercup.ui.components.videoplayer

import android.net.Uri

/**
 * Builds an ad tag URL using the provided ppid and some default properties.
 */
internal class AdRulesURL(
    val ppid: String,
) {
    /**
     * Each constant is a key-to-value Pair, so build() can pass .first and .second straight to
     * appendQueryParameter; every instance shares these values.
     */
    companion object {
        private const val BASE_AD_RULES_URL = "https://pubads.g.doubleclick.net/gampad/ads"
        private const val PARAM_KEY_PPID = "ppid"
        private val PARAM_UI =
            "iu" to "/NETWORK_CODE/AD_UNIT_PATH"
        private val PARAM_DESC_URL = "description_url" to "www.golfevent.example"
        private val PARAM_TFCD = "tfcd" to "0"
        private val PARAM_NPA = "npa" to "0"
        private val PARAM_SZ = "sz" to "640x480"
        private val PARAM_GDFP_REQ = "gdfp_req" to "1"
        private val PARAM_UNVIEWED_POSITION_START =
            "unviewed_position_start" to "1"
        private val PARAM_OUTPUT = "output" to "vast"
        private val PARAM_ENV = "env" to "vp"
        private val PARAM_IMPL = "impl" to "s"
        /**
         * The inner pairs are URL-encoded by appendQueryParameter in build(), so their & and =
         * belong to the single cust_params value rather than reading as top-level parameters.
         */
        private val PARAM_CUST_PARAMS =
            "cust_params" to
                "pos=video&s1=ryder-cup&s2=video"
    }

    /**
     * The result depends only on ppid, so repeated calls with the same ppid give the same string.
     * The ppid goes through appendQueryParameter, so an & or = inside it is percent-encoded rather
     * than splitting the query into extra parameters.
     */
    fun build(): String {
        // The correlator text is concatenated after toString(), so it is not encoded and always
        // sits last, after cust_params.
        return Uri
            .parse(BASE_AD_RULES_URL)
            .buildUpon()
            .appendQueryParameter(PARAM_UI.first, PARAM_UI.second)
            .appendQueryParameter(PARAM_DESC_URL.first, PARAM_DESC_URL.second)
            .appendQueryParameter(PARAM_TFCD.first, PARAM_TFCD.second)
            .appendQueryParameter(PARAM_NPA.first, PARAM_NPA.second)
            .appendQueryParameter(PARAM_SZ.first, PARAM_SZ.second)
            .appendQueryParameter(PARAM_GDFP_REQ.first, PARAM_GDFP_REQ.second)
            .appendQueryParameter(
                PARAM_UNVIEWED_POSITION_START.first,
                PARAM_UNVIEWED_POSITION_START.second,
            ).appendQueryParameter(PARAM_OUTPUT.first, PARAM_OUTPUT.second)
            .appendQueryParameter(PARAM_ENV.first, PARAM_ENV.second)
            .appendQueryParameter(PARAM_IMPL.first, PARAM_IMPL.second)
            .appendQueryParameter(PARAM_KEY_PPID, ppid)
            .appendQueryParameter(PARAM_CUST_PARAMS.first, PARAM_CUST_PARAMS.second)
            .build()
            .toString() +
            "&correlator="
    }
}
