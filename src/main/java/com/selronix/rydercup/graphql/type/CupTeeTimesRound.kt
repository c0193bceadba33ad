package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

/**
 * A round of the cup tee times.
 */
class CupTeeTimesRound {
    companion object {
        /**
         * Descriptor declares the name only, with no interfaces or key fields.
         */
        val type: ObjectType = ObjectType.Builder(name = "CupTeeTimesRound").build()
    }
}
