package com.selronix.rydercup.model

import com.selronix.rydercup.utils.empty

/**
 * Representation of navigation header item.
 * @param date formatted date for tournament
 * @param location name of tournament location
 */
data class NavHeaderItem(
    val date: String = String.empty,
    val location: String = String.empty,
)
