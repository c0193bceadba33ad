/*
 * Declares a text segment whose only field is a nullable string value.
 */
package com.selronix.rydercup.graphql.fragment

interface RyderCupSegmentsFragment {
  val value: String?
}
