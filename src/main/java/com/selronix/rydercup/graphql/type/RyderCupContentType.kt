/*
 * Maps the RyderCupContentType enum strings onto Kotlin constants, with UNKNOWN__ reserved for
 * strings the client does not recognise. UNKNOWN__ is left out of both the schema descriptor and
 * knownEntries, but safeValueOf still scans it.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.EnumType

/**
 * Valid content types for the content endpoint.
 */
enum class RyderCupContentType(
  val rawValue: String,
) {
  VIDEOS("VIDEOS"),
  ARTICLES("ARTICLES"),
  PHOTO_GALLERY("PHOTO_GALLERY"),
  VIDEO_ARTICLES("VIDEO_ARTICLES"),
  ALL("ALL"),
  UNKNOWN__("UNKNOWN__")
  ;

  companion object {
    val type: EnumType = EnumType(
      name = "RyderCupContentType",
      values = listOf(
        "VIDEOS",
        "ARTICLES",
        "PHOTO_GALLERY",
        "VIDEO_ARTICLES",
        "ALL"
      )
    )

    val knownEntries: List<RyderCupContentType>
      get() = listOf(
        VIDEOS,
        ARTICLES,
        PHOTO_GALLERY,
        VIDEO_ARTICLES,
        ALL
      )

    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<RyderCupContentType> = knownEntries.toTypedArray()

    /**
     * The comparison is exact and case-sensitive. For example, "PHOTO_GALLERY" gives
     * PHOTO_GALLERY, while "photo_gallery" or any new server value gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): RyderCupContentType = RyderCupContentType.entries.firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
