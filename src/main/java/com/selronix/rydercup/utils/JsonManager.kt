package com.selronix.rydercup.utils

import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule

/**
 * Json for the decompressed content payloads. Their objects carry __typename and fields the
 * models don't declare, so unknown keys are ignored; absent nullable fields decode as null.
 */
fun jsonManager(module: SerializersModule): Json = Json {
    serializersModule = module
    ignoreUnknownKeys = true
    explicitNulls = false
}
