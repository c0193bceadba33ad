/*
 * Serializable tooltip data: a ranking-tooltip id with optional logo, header and detail copy,
 * every field nullable.
 */
package com.selronix.rydercup.model

import com.selronix.rydercup.graphql.type.RYDER_CUP_RANKING_TOOLTIP
import kotlinx.serialization.Serializable

@Serializable
 data class ToolTipComponent(
    val id: RYDER_CUP_RANKING_TOOLTIP?,
    val logo: String?,
    val header: String?,
    val detailCopy: String?,
)
