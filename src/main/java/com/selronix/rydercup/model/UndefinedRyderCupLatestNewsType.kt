package com.selronix.rydercup.model

import kotlinx.serialization.Serializable

/**
 * Undefined RyderCup latest news for unknown or unsupported types
 */
@Serializable
data class UndefinedRyderCupLatestNewsType(
    override val typename: String = "UndefinedType"
) : RyderCupLatestNews()
