/*
 * Signals a response with neither data nor errors, using a fixed message.
 */
package com.valrador.rydercup.mwintegration.client

class NoConnectionException : Exception(ExceptionMessages.DATA_NOT_RECEIVED)
