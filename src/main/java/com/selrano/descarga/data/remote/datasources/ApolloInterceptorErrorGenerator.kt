package com.selrano.descarga.data.remote.datasources

import com.apollographql.apollo3.api.ApolloRequest
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.interceptor.ApolloInterceptor
import com.apollographql.apollo3.interceptor.ApolloInterceptorChain
import com.selrano.descarga.domain.repositories.AuthenticationRepository
import com.selrano.descarga.domain.utils.logger.Timber
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.withContext

/**
 * Turns a GraphQL request rejected for its token (HTTP 401 or 403) into a token error on
 * [AuthenticationRepository.onRefreshToken], so the app can renew the session. The request still
 * fails with the same exception for its caller.
 */
class ApolloInterceptorErrorGenerator(
    private val authenticationRepository: AuthenticationRepository,
    private val dispatcher: CoroutineDispatcher,
) : ApolloInterceptor {

    override fun <D : Operation.Data> intercept(
        request: ApolloRequest<D>,
        chain: ApolloInterceptorChain,
    ): Flow<ApolloResponse<D>> =
        chain.proceed(request).catch { error ->
            if (error is ApolloHttpException && error.statusCode in TOKEN_ERROR_CODES) {
                Timber.d("UserToken rejected by ${request.operation.name()}: ${error.statusCode}")
                withContext(dispatcher) {
                    authenticationRepository.sendTokenFailed(error).collect()
                }
            }
            throw error
        }

    private companion object {
        val TOKEN_ERROR_CODES = setOf(401, 403)
    }
}
