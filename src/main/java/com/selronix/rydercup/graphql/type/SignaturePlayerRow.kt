/*
 * Defines the SignaturePlayerRow union, whose members are the SignaturePlayer and
 * SignatureInfoLine object types.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.UnionType

class SignaturePlayerRow {
  companion object {
    val type: UnionType = UnionType(
      "SignaturePlayerRow",
      SignaturePlayer.type,
      SignatureInfoLine.type
    )
  }
}
