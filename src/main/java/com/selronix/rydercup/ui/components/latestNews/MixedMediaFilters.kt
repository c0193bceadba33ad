/*
 * Bundles the mixed-media query filters: by default every filter is null, offset is 0 and
 * ascending is false.
 */
package com.selronix.rydercup.ui.components.latestNews

import com.selronix.rydercup.graphql.type.RyderCupContentType
import com.selronix.rydercup.graphql.type.RyderCupTeamType

data class MixedMediaFilters(
    val ascending: Boolean = false,
    val player: List<String>? = null,
    val team: RyderCupTeamType? = null,
    val type: RyderCupContentType? = null,
    val topic: String? = null,
    val year: Int? = null,
    val offset: Int = 0
)
