package com.valdano.pga.rydercup.utils.notification

import android.webkit.WebResourceResponse
import okhttp3.OkHttpClient
import okhttp3.Request
import timber.log.Timber
import java.io.IOException
import java.util.regex.Pattern

object AuthenticateWebViewClient {

    /**
     * Loads URLs matching the given pattern through the given OkHttpClient
     *
     * @param url String to download (could be null)
     * @param stageOkHttpClient OkHttpClient to perform download client with (could be null)
     * @param stageUrlPattern Regular expression to match remote URLs that are loaded with the client (could be null)
     * @return WebResourceResponse when the URL matches the pattern, otherwise null
     */
    @JvmStatic
    fun shouldInterceptRequest(url: String?, stageOkHttpClient: OkHttpClient?, stageUrlPattern: Pattern?): WebResourceResponse? {
        try {
            // Returning null lets the WebView load the URL itself. This is also the result for a
            // missing client or pattern, a non-matching URL, or an I/O failure.
            if (url == null || url.isBlank() || stageOkHttpClient == null || stageUrlPattern == null) {
                return null
            }

            val matcher = stageUrlPattern.matcher(url)
            // find() matches anywhere in the URL, not the whole string.
            if (matcher.find()) {
                val request = Request.Builder().apply {
                    url(url)
                }.build()

                // we return a "lazy" stream to deliver the file while streaming
                val response = stageOkHttpClient.newCall(request).execute()
                if (!response.isSuccessful) {
                    response.close()
                    return null
                }
                // The MIME type is left null. The encoding comes from the content-type charset,
                // defaulting to "utf-8". The body stream is handed over unread and is not closed
                // here.
                return WebResourceResponse(null,
                        response.body()?.contentType()?.charset()?.name() ?: "utf-8", response.body()?.byteStream())
            }
        } catch (e: IOException) {
            // Only IOException is caught. An IllegalArgumentException from an unparseable URL
            // still propagates.
            Timber.e(e, "Exception loading webview")
        }

        return null
    }
}
