/*
 * Serializable content fragment whose only field, typename, defaults to "UndefinedType".
 */
package com.selronix.rydercup.model

import kotlinx.serialization.Serializable

@Serializable
internal data class UndefinedContentFragmentType(override val typename: String = "UndefinedType") :
    RyderCupContentFragment()
