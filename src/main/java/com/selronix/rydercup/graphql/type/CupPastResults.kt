package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

/**
 * Information for all OOM events in a cup.
 */
class CupPastResults {
    companion object {
        /**
         * Descriptor carries only the name, which must match the schema type exactly.
         */
        val type: ObjectType = ObjectType.Builder(name = "CupPastResults").build()
    }
}
