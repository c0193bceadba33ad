/*
 * Fallback ppid used until, or instead of, a readable advertising id.
 */
@file:JvmName("AdsManagerKt")

package com.selronix.rydercup.ads

const val DEFAULT_PPID = "00000000-0000-0000-0000-000000000000"
