/*
 * Maps the schema's three summary row names to Kotlin values, with UNKNOWN__ absorbing any name
 * the client does not recognise.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.EnumType

enum class SummaryRowType(
  val rawValue: String,
) {
  OUT("OUT"),
  IN("IN"),
  TOTAL("TOTAL"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val knownEntries: List<SummaryRowType>
    get() = entries.filter { it != UNKNOWN__ }

    @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith(expression = "this.knownEntries"))
    fun knownValues(): Array<SummaryRowType> = knownEntries.toTypedArray()

    val type: EnumType = EnumType(name = "SummaryRowType",
      values = listOf("OUT", "IN", "TOTAL"))

    /**
     * Matching is exact and case-sensitive: "IN" gives IN, while "in" or "SUBTOTAL" gives
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): SummaryRowType = entries.find {
        it.rawValue == rawValue} ?: UNKNOWN__
  }
}
