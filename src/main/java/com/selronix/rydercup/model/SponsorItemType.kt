/*
 * Sponsors, each paired with a lowercase, hyphenated view string.
 */
package com.selronix.rydercup.model

import com.selronix.rydercup.utils.empty

/**
 * view defaults to empty, though every constant here passes its own.
 */
enum class SponsorItemType(val view: String = String.empty) {
    AON("aon"),
    BMW("bmw"),
    CAPGEMINI("capgemini"),
    CITI("citi"),
    DP_WORLD("dp-world"),
    ROLEX("rolex"),
    SAP("sap")
}
