/*
 * Holds the app configuration as a state flow. At construction it seeds the flow from the cached
 * file in the cache directory, or from bundled build resources when that file is absent or
 * unreadable. It then starts a background fetch on the IO dispatcher. A parsed server response
 * replaces the flow value and is written back to the cache, so later launches start from it. A
 * fetch with no body leaves the seeded value in place; a parse failure re-reads the cache or
 * bundled config and emits that instead.
 */
package com.selronix.rydercup.configuration

import android.content.Context
import android.util.Log
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody

/**
 * The cached copy is read at startup and overwritten after each successful download.
 */
private const val CACHED_CONFIG_FILE_NAME = "config.json"

/**
 * Read timeout for the config request, in milliseconds.
 */
private const val TIME_OUT_MS: Long = 10000

@Singleton
class AppConfigurationManager @Inject constructor(
    @ApplicationContext private val context: Context
) {
    private val tag = "AppConfigManager"
    private val configLoader = AppConfigurationLoader()
    
    private val cachedConfigFile = File(context.cacheDir, CACHED_CONFIG_FILE_NAME)
    
    /**
     * Assigned in init before anything can read it, so the flow never starts empty.
     */
    private val _currentConfigFlow: MutableStateFlow<AppConfiguration>
    
    init {
        val initialConfig = if (cachedConfigFile.exists()) {
            try {
                configLoader.fromFile(cachedConfigFile)
            } catch (e: Throwable) {
                Log.e(tag, "Could not load cached config", e)
                configLoader.fromBuildResources(context)
            }
        } else {
            configLoader.fromBuildResources(context)
        }
        
        _currentConfigFlow = MutableStateFlow(initialConfig.config)
        
        // Refresh from the server in the background, falling back to the cache or bundled config
        CoroutineScope(Dispatchers.IO).launch {
            // A null result means the request returned no usable body; nothing is emitted then and
            // the startup value stays.
            val result = try {
                updateFromServer()
            } catch (e: Throwable) {
                Log.e(tag, "Could not load cached config", e)
                if (cachedConfigFile.exists()) {
                    try {
                        configLoader.fromFile(cachedConfigFile)
                    } catch (e: Throwable) {
                        Log.e(tag, "Could not load cached config", e)
                        configLoader.fromBuildResources(context)
                    }
                } else {
                    configLoader.fromBuildResources(context)
                }
            }
            
            // Emitting here replaces any value set earlier through configuration, since the
            // refresh can finish at any time after construction.
            result?.let { _currentConfigFlow.emit(it.config) }
        }
    }
    
    val currentConfigFlow: StateFlow<AppConfiguration>
        get() = _currentConfigFlow
    
    /**
     * Writes go straight into the flow, so collectors of currentConfigFlow see them as well.
     */
    var configuration: AppConfiguration
        get() = _currentConfigFlow.value
        set(value) {
            _currentConfigFlow.value = value
        }
    
    @Throws(Exception::class)
    private fun updateFromServer(): AppConfigLoadResults? {
        // A failed request yields null rather than an exception, so the caller skips its fallback
        // path.
        val responseBodyFromServer = getResponseBodyFromServer() ?: return null
        
        val configuration = try {
            responseBodyFromServer.use { configLoader.fromInputStream(it.byteStream()) }
        } catch (e: Throwable) {
            Log.e(javaClass.name, "Could not parse app configuration from remote.", e)
            throw Exception()
        }
        
        val configurationCopy = configuration.copy()
        
        // Caching runs on its own coroutine so the write does not delay returning the downloaded
        // config; write errors are only logged.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                saveToCache(configurationCopy)
            } catch (e: Throwable) {
                Log.w(javaClass.name, "Could not cache app configuration from remote.", e)
            }
        }
        
        return AppConfigLoadResults(configurationCopy, ConfigFileType.DOWNLOADED)
    }
    
    @Throws(IOException::class)
    private fun saveToCache(configurationToSave: AppConfiguration) {
        configLoader.saveToFile(cachedConfigFile, configurationToSave)
    }
    
    private fun getResponseBodyFromServer(): ResponseBody? {
        val request = Request.Builder()
            .get()
            .url("https://config.example/config/android")
            .build()
        
        return try {
            // On a successful status the body is returned open and unread; the caller closes it
            // with use after parsing.
            val response = OkHttpClient().newBuilder()
                .readTimeout(TIME_OUT_MS, TimeUnit.MILLISECONDS)
                .build()
                .newCall(request)
                .execute()
            
            if (response.isSuccessful) {
                response.body
            } else {
                Log.e(javaClass.name, "Could not fetch app configuration from remote. HTTP status ${response.code}")
                response.close()
                null
            }
        } catch (e: Exception) {
            Log.e(javaClass.name, "Could not fetch app configuration from remote.", e)
            null
        }
    }
}
