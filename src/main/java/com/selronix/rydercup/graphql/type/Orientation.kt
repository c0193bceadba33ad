package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.EnumType

enum class Orientation(
  val rawValue: String,
) {
  Landscape("Landscape"),
  Portrait("Portrait"),
  /**
   * An enum value that is only used if the value returned from a server isn't
   * known to this schema version.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * The schema's value list omits UNKNOWN__, matching knownEntries; add new values to the schema
     * list, knownEntries and the enum together.
     */
    val type: EnumType = EnumType("Orientation", kotlin.collections.listOf("Landscape", "Portrait"))

    /**
     * A list of all known [Orientation]s.
     */
    val knownEntries: List<Orientation>
      get() = listOf(Landscape, Portrait)

    /**
     * A list of all known [Orientation]s.
     */
    @Deprecated(message = "Use knownEntries instead", replaceWith =
        ReplaceWith(expression = "this.knownEntries", imports = []))
    fun knownValues(): Array<Orientation> = knownEntries.toTypedArray()

    /**
     * Exact, case-sensitive match: "portrait" returns UNKNOWN__ rather than throwing as valueOf
     * would.
     */
    fun safeValueOf(rawValue: String): Orientation = entries.firstOrNull { it.rawValue == rawValue}
        ?: UNKNOWN__
  }
}
