/*
 * Declares a mixed-media item whose only field is a string payload.
 */
package com.selronix.rydercup.graphql.fragment

interface MixedMediaFragment {
  val payload: String
}
