/*
 * Holds either a failure's throwable or loaded data with an optional time of last update.
 */
package com.valrador.rydercup.mwintegration.client

import java.time.ZonedDateTime

sealed class Resource<T> {
  class Error<T>(val throwable: Throwable) : Resource<T>()
  class Success<T>(val data: T, val lastUpdate: ZonedDateTime? = null) : Resource<T>()
}
