/*
 * Serializable video record where every property has a default, so kotlinx decoding accepts input
 * that omits fields; it also exposes a derived millisecond duration and a helper that maps
 * categories to their names.
 */
package com.selronix.rydercup.model

import com.selronix.rydercup.utils.empty
import kotlinx.serialization.Serializable

@Serializable
data class Video(
    val id: String = String.empty,
    val guid: String? = null,
    val title: String = String.empty,
    val categories: List<MediaCategory> ? = null,
    val categoryDisplayName: String = String.empty,
    val thumbnail: String = String.empty,
    val publishDate: String = String.empty,
    val publishTimeStamp: Long? = null,
    val durationInSec: Int = 0,
    val poster: String? = null,
    val year: String? = null,
    val team: String? = null,
    val description: String? = null,
    val tags: List<MediaTag>? = null,
    val topics: List<MediaTopic>? = null
) {
    /**
     * Recomputed on each access using Int arithmetic, e.g. 90 seconds gives 90000.
     */
    val durationInMS get() = durationInSec * 1000

    object Constants {
        /**
         * Returns null for null input, otherwise each category's name in list order.
         */
        fun toStringList(categories: List<MediaCategory>?) = categories?.map { it.name }
    }
}
