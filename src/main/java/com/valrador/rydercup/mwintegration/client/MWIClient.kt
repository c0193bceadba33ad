/*
 * Runs an Apollo GraphQL query as a flow and turns each response into a Resource, passing
 * successful data through a caller-supplied mapper.
 */
package com.valrador.rydercup.mwintegration.client

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Query
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class MWIClient(private val apolloClient: ApolloClient) {
  private fun <Result : Query.Data> executeQueryForFlow(query: Query<Result>): Flow<ApolloResponse<Result>> =
    apolloClient.query(query).toFlow()

  fun <T, Result : Query.Data> getDataForQuery(
    query: Query<Result>,
    mapper: (Result) -> T,
  ): Flow<Resource<T>> {
    // The second map rebuilds Error with the same throwable to retype it. It applies mapper
    // only to Success, whose lastUpdate is always null here.
    return executeQueryForFlow(query).map { response ->
      val data = response.data
      // A null error list is treated as empty, so a response with no data and no errors falls
      // through to NoConnectionException.
      val errors = response.errors ?: listOf()
      // Data is checked first, so a response that carries both data and errors still yields
      // Success and its errors are dropped.
      when {
        data != null -> Resource.Success(data)
        errors.isNotEmpty() -> Resource.Error(RepositoryServerErrorException(
          errors.map { it.message },
        ))
        else -> Resource.Error(NoConnectionException())
      }
    }.map { resource ->
      when (resource) {
        is Resource.Error -> Resource.Error(resource.throwable)
        is Resource.Success -> Resource.Success(mapper(resource.data), resource.lastUpdate)
      }
    }
  }
}
