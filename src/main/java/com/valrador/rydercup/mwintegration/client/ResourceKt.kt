/*
 * Returns Success data or null for Error, so a nullable Success value also reads as null.
 */
@file:JvmName("ResourceKt")

package com.valrador.rydercup.mwintegration.client

fun <T> Resource<T>.getDataOrNull(): T? = when (this) {
  is Resource.Error -> null
  is Resource.Success -> this.data
}
