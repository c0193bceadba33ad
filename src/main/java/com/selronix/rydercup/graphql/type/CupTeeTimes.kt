package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

/**
 * Representation of a single cup team tee times
 */
class CupTeeTimes {
    companion object {
        /**
         * The name must equal the schema type; nothing else is declared.
         */
        val type: ObjectType = ObjectType.Builder(name = "CupTeeTimes").build()
    }
}
