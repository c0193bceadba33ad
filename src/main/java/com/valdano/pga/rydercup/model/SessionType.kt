/*
 * Wraps one session type string as a BaseModel data class.
 */
package com.valdano.pga.rydercup.model

data class SessionType(val sessionType: String) : BaseModel()
