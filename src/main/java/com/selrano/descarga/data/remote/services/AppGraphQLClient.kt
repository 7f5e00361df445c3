package com.selrano.descarga.data.remote.services

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.cache.http.HttpFetchPolicy
import com.apollographql.apollo3.cache.http.httpFetchPolicy
import kotlinx.coroutines.flow.Flow

class AppGraphQLClient(
    private val apolloClient: ApolloClient,
) : GraphQLClient {

    override suspend fun <D : Query.Data> query(q: Query<D>): ApolloResponse<D> =
        apolloClient.query(q).execute()

    override suspend fun <D : Mutation.Data> mutate(m: Mutation<D>): ApolloResponse<D> =
        apolloClient.mutation(m).httpFetchPolicy(HttpFetchPolicy.NetworkOnly).execute()

    override fun <D : Query.Data> asFlow(
        q: Query<D>,
        policy: HttpFetchPolicy,
    ): Flow<ApolloResponse<D>> =
        apolloClient.query(q).httpFetchPolicy(policy).toFlow()

    override fun getCachePolicy(bustLocalCache: Boolean): HttpFetchPolicy =
        if (bustLocalCache) HttpFetchPolicy.NetworkOnly else HttpFetchPolicy.CacheFirst
}
