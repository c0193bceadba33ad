/*
 * Holds fixed exception message text shared by the client's exceptions.
 */
package com.valrador.rydercup.mwintegration.client

object ExceptionMessages {
  const val DATA_NOT_RECEIVED = "No data was received from the repository endpoint"
}
