/*
 * Encodes a JSON string with non-ASCII characters as gzip and then Base64, decodes the Base64, and
 * checks that Unzip.decompress returns exactly the original text.
 */
package com.selronix.rydercup

import android.app.Application
import android.util.Base64
import com.selronix.rydercup.utils.Unzip
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.ByteArrayOutputStream
import java.util.zip.GZIPOutputStream

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PayloadTest {

    @Test
    fun compressedPayloadDecodesToUtf8Json() {
        // The cedilla and the en dash take more than one byte each in UTF-8, so the strings match
        // only if the decompressor reads its bytes as UTF-8.
        val json = """{"fragments":[{"__typename":"RyderCupCard","title":"Ça commence – 2027"}],"totalLength":1}"""
        val gzip = ByteArrayOutputStream().also { out -> GZIPOutputStream(out).use { it.write(json.toByteArray()) } }
        val payload = Base64.encodeToString(gzip.toByteArray(), Base64.DEFAULT)

        assertEquals(json, Unzip.decompress(Base64.decode(payload, Base64.DEFAULT)))
    }
}
