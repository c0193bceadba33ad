/*
 * Maps GraphQL introspection type-kind strings to Kotlin constants, with UNKNOWN__ standing in for
 * any kind the client does not list. The EnumType, knownEntries and safeValueOf work the same way
 * as in the directive-location enum. For example, safeValueOf("LIST") gives LIST, and "list" gives
 * UNKNOWN__.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.EnumType

enum class __TypeKind(
  val rawValue: String
) {
  SCALAR("SCALAR"),
  OBJECT("OBJECT"),
  INTERFACE("INTERFACE"),
  UNION("UNION"),
  ENUM("ENUM"),
  INPUT_OBJECT("INPUT_OBJECT"),
  LIST("LIST"),
  NON_NULL("NON_NULL"),
  /**
   * This is the fallback only. It is absent from type.values and knownEntries.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "__TypeKind",
      values = listOf(
        "SCALAR",
        "OBJECT",
        "INTERFACE",
        "UNION",
        "ENUM",
        "INPUT_OBJECT",
        "LIST",
        "NON_NULL"
      )
    )

    /**
     * Each read builds a new list of the 8 real kinds in declaration order.
     */
    val knownEntries: List<__TypeKind>
      get() = listOf(
        __TypeKind.SCALAR,
        __TypeKind.OBJECT,
        __TypeKind.INTERFACE,
        __TypeKind.UNION,
        __TypeKind.ENUM,
        __TypeKind.INPUT_OBJECT,
        __TypeKind.LIST,
        __TypeKind.NON_NULL
      )

    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries")
    )
    /**
     * Copies a freshly built knownEntries into a new array on every call.
     */
    fun knownValues(): Array<__TypeKind> = knownEntries.toTypedArray()

    /**
     * Returns the enum constant of this type with the specified rawValue or UNKNOWN__ if
     * not found.
     */
    fun safeValueOf(rawValue: String): __TypeKind = entries.firstOrNull { it.rawValue == rawValue
        } ?: UNKNOWN__
  }
}
