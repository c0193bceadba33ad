package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

/**
 * A round of a cup event.
 */
class CupRound {
    companion object {
        /**
         * Descriptor declares the name only, with no interfaces or key fields.
         */
        val type: ObjectType = ObjectType.Builder(name = "CupRound").build()
    }
}
