package com.selrano.descarga.data.remote.services

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.cache.http.HttpFetchPolicy
import kotlinx.coroutines.flow.Flow

/**
 * The GraphQL calls of the remote data sources. A failed request throws from [query] and ends
 * the flow of [asFlow] with the exception; GraphQL errors come back inside the response.
 */
interface GraphQLClient {

    suspend fun <D : Query.Data> query(q: Query<D>): ApolloResponse<D>

    /** A mutation always goes to the network. */
    suspend fun <D : Mutation.Data> mutate(m: Mutation<D>): ApolloResponse<D>

    /**
     * [policy] is the HTTP cache policy of the request; left out, the client's default applies.
     */
    fun <D : Query.Data> asFlow(
        q: Query<D>,
        policy: HttpFetchPolicy = HttpFetchPolicy.CacheFirst,
    ): Flow<ApolloResponse<D>>

    /**
     * A request that busts the local cache goes to the network only; any other is answered from
     * the cache when it holds the response.
     */
    fun getCachePolicy(bustLocalCache: Boolean): HttpFetchPolicy
}
