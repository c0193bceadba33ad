/*
 * Maps GraphQL introspection directive-location strings to Kotlin constants, with UNKNOWN__ as the
 * fallback for any string not listed. The companion object provides three things: the schema-side
 * EnumType, the list of real constants, and a lookup that turns a raw server string into a
 * constant without throwing. The lookup compares strings exactly, so safeValueOf("QUERY") gives
 * QUERY, while "query" or an unlisted name such as "VARIABLE_DEFINITION" gives UNKNOWN__.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.EnumType

enum class __DirectiveLocation(
  val rawValue: String
) {
  QUERY("QUERY"),
  MUTATION("MUTATION"),
  FIELD("FIELD"),
  FRAGMENT_DEFINITION("FRAGMENT_DEFINITION"),
  FRAGMENT_SPREAD("FRAGMENT_SPREAD"),
  INLINE_FRAGMENT("INLINE_FRAGMENT"),
  SCHEMA("SCHEMA"),
  SCALAR("SCALAR"),
  OBJECT("OBJECT"),
  FIELD_DEFINITION("FIELD_DEFINITION"),
  ARGUMENT_DEFINITION("ARGUMENT_DEFINITION"),
  INTERFACE("INTERFACE"),
  UNION("UNION"),
  ENUM("ENUM"),
  ENUM_VALUE("ENUM_VALUE"),
  INPUT_OBJECT("INPUT_OBJECT"),
  INPUT_FIELD_DEFINITION("INPUT_FIELD_DEFINITION"),
  /**
   * UNKNOWN__ is not a schema value. It is left out of type.values and knownEntries, and
   * safeValueOf returns it for any string that matches no rawValue.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * These names must match the rawValue strings above one for one, so adding a constant means
     * updating this list and knownEntries as well.
     */
    val type: EnumType = EnumType(
      name = "__DirectiveLocation",
      values = listOf(
        "QUERY",
        "MUTATION",
        "FIELD",
        "FRAGMENT_DEFINITION",
        "FRAGMENT_SPREAD",
        "INLINE_FRAGMENT",
        "SCHEMA",
        "SCALAR",
        "OBJECT",
        "FIELD_DEFINITION",
        "ARGUMENT_DEFINITION",
        "INTERFACE",
        "UNION",
        "ENUM",
        "ENUM_VALUE",
        "INPUT_OBJECT",
        "INPUT_FIELD_DEFINITION"
      )
    )

    /**
     * Because this is a getter, each read builds a new list. It holds 17 entries, every constant
     * except UNKNOWN__, in declaration order.
     */
    val knownEntries: List<__DirectiveLocation>
      get() = listOf(
        __DirectiveLocation.QUERY,
        __DirectiveLocation.MUTATION,
        __DirectiveLocation.FIELD,
        __DirectiveLocation.FRAGMENT_DEFINITION,
        __DirectiveLocation.FRAGMENT_SPREAD,
        __DirectiveLocation.INLINE_FRAGMENT,
        __DirectiveLocation.SCHEMA,
        __DirectiveLocation.SCALAR,
        __DirectiveLocation.OBJECT,
        __DirectiveLocation.FIELD_DEFINITION,
        __DirectiveLocation.ARGUMENT_DEFINITION,
        __DirectiveLocation.INTERFACE,
        __DirectiveLocation.UNION,
        __DirectiveLocation.ENUM,
        __DirectiveLocation.ENUM_VALUE,
        __DirectiveLocation.INPUT_OBJECT,
        __DirectiveLocation.INPUT_FIELD_DEFINITION
      )

    /**
     * Kept so that existing callers still compile, while the warning points them to knownEntries.
     */
    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries")
    )
    /**
     * Rebuilds knownEntries and copies it into a new array on every call.
     */
    fun knownValues(): Array<__DirectiveLocation> = knownEntries.toTypedArray()

    /**
     * Returns the enum constant of this type with the specified rawValue or UNKNOWN__
     * if not found.
     */
    fun safeValueOf(rawValue: String): __DirectiveLocation = entries.firstOrNull { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
