/*
 * Holds four logo variants as strings, each defaulting to empty.
 */
package com.selronix.rydercup.model

import com.selronix.rydercup.utils.empty

data class Logo(
    val logo: String = String.empty,
    val smallLogo: String = String.empty,
    val smallLogoDark: String = String.empty,
    val statsLogo: String = String.empty
)
