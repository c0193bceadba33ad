/*
 * Decompresses a whole gzip byte array in memory and decodes it as UTF-8 text.
 */
package com.selronix.rydercup.utils

import java.io.ByteArrayInputStream
import java.io.InputStreamReader
import java.util.zip.GZIPInputStream

object Unzip {
    fun decompress(input: ByteArray): String {
        val gis = GZIPInputStream(ByteArrayInputStream(input))
        // The stream is closed even on failure; invalid gzip data throws an IOException.
        return gis.use {
            InputStreamReader(it, Charsets.UTF_8).readText()
        }
    }

}
