package com.selronix.rydercup.model

import kotlinx.serialization.Polymorphic
import kotlinx.serialization.Serializable

/**
 * Content fragment might be in different forms.
 * A polymorphic serializer picks the concrete type for each fragment.
 */
@Polymorphic
@Serializable(with = RyderCupContentFragmentsSerializer::class)
abstract class RyderCupContentFragment {
    /**
     * Abstract with no default, so every concrete fragment must supply its own value.
     */
    abstract val typename: String
}
