/*
 * Keeps the server error messages and joins them, one per line, as its message.
 */
package com.valrador.rydercup.mwintegration.client

class RepositoryServerErrorException(val errorMessages: List<String>) :
  Exception(errorMessages.joinToString(System.lineSeparator()))
