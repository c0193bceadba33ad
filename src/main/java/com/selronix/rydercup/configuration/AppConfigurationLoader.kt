/*
 * Reads AppConfiguration JSON from either a cached file or the bundled raw config resource,
 * tagging each result with its source. It also writes a configuration back to a file. All paths
 * share one Json instance that ignores unknown keys and parses leniently, so saveToFile output
 * reads back through fromFile.
 */
package com.selronix.rydercup.configuration

import android.content.Context
import com.selronix.rydercup.R
import java.io.File
import java.io.FileInputStream
import java.io.FileWriter
import java.io.InputStream
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromStream

class AppConfigurationLoader {
    val jsonManager = Json { ignoreUnknownKeys = true; isLenient = true }

    /**
     * Malformed JSON throws from decoding to the caller; use closes the stream either way.
     */
    fun fromFile(file: File) =
        AppConfigLoadResults(
            FileInputStream(file).use { fromInputStream(it) },
            ConfigFileType.CACHED
        )

    @OptIn(ExperimentalSerializationApi::class)
    fun fromInputStream(inputStream: InputStream): AppConfiguration =
        jsonManager.decodeFromStream<AppConfiguration>(inputStream)

    fun fromBuildResources(context: Context): AppConfigLoadResults {
        val jsonStream = context.resources.openRawResource(R.raw.config)
        val loadFromInputStream = jsonStream.use { fromInputStream(it) }

        return AppConfigLoadResults(loadFromInputStream, ConfigFileType.BUNDLED)
    }

    /**
     * FileWriter replaces any existing contents of the file.
     */
    fun saveToFile(file: File, configurationToSave: AppConfiguration) {
        val fileWriter = FileWriter(file)
        fileWriter.write(jsonManager.encodeToString(configurationToSave))
        fileWriter.close()
    }
}
