// Stand-in for the members of Apollo Kotlin's apollo-http-cache (3.x) that the app calls, written
// for this project: that artifact is not served for 3.x. httpCache() caches successful HTTP
// responses on disk in the given directory, up to the given size; httpFetchPolicy() chooses, per
// request, how the cache is used; a client's httpCache.clearAll() empties its cache.
package com.apollographql.apollo3.cache.http

import com.apollographql.apollo3.network.http.HttpNetworkTransport

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.MutableExecutionOptions
import com.apollographql.apollo3.api.http.HttpHeader
import com.apollographql.apollo3.api.http.HttpRequest
import com.apollographql.apollo3.api.http.HttpResponse
import com.apollographql.apollo3.network.http.HttpInterceptor
import com.apollographql.apollo3.network.http.HttpInterceptorChain
import okio.Buffer
import okio.ByteString.Companion.encodeUtf8
import java.io.File

enum class HttpFetchPolicy { CacheFirst, CacheOnly, NetworkFirst, NetworkOnly }

private const val FETCH_POLICY_HEADER = "X-APOLLO-FETCH-POLICY"

/** Sets how the HTTP cache is used for this request or client; without it, the cache comes first. */
fun <T> MutableExecutionOptions<T>.httpFetchPolicy(httpFetchPolicy: HttpFetchPolicy): T =
    addHttpHeader(FETCH_POLICY_HEADER, httpFetchPolicy.name)

fun ApolloClient.Builder.httpCache(directory: File, maxSize: Long): ApolloClient.Builder =
    addHttpInterceptor(DiskCacheInterceptor(directory, maxSize))

/** The client's HTTP cache (the one httpCache() gave its builder, if any). */
val ApolloClient.httpCache: ApolloHttpCache
    get() = ApolloHttpCache(
        (networkTransport as? HttpNetworkTransport)?.interceptors.orEmpty().filterIsInstance<DiskCacheInterceptor>()
    )

class ApolloHttpCache internal constructor(private val caches: List<DiskCacheInterceptor>) {
    /** Deletes every cached response. */
    fun clearAll() = caches.forEach { it.clearAll() }
}

internal class DiskCacheInterceptor(private val directory: File, private val maxSize: Long) : HttpInterceptor {

    fun clearAll() {
        directory.listFiles()?.forEach { it.delete() }
    }

    override suspend fun intercept(request: HttpRequest, chain: HttpInterceptorChain): HttpResponse {
        val policy = request.headers.firstOrNull { it.name == FETCH_POLICY_HEADER }
            ?.let { HttpFetchPolicy.valueOf(it.value) } ?: HttpFetchPolicy.CacheFirst
        val body = request.body?.let { Buffer().apply { it.writeTo(this) }.readUtf8() }.orEmpty()
        val forwarded = request.newBuilder().apply {
            headers(request.headers.filter { it.name != FETCH_POLICY_HEADER })
            request.body?.let { body(it) }
        }.build()
        val file = File(directory, "${request.method}${request.url}$body".encodeUtf8().sha256().hex())
        val cached = { if (file.exists()) HttpResponse.Builder(200).body(file.readBytes().toByteString()).build() else null }

        return when (policy) {
            HttpFetchPolicy.CacheOnly -> cached() ?: HttpResponse.Builder(504).build()
            HttpFetchPolicy.CacheFirst -> cached() ?: network(forwarded, chain, file)
            HttpFetchPolicy.NetworkOnly -> network(forwarded, chain, file)
            HttpFetchPolicy.NetworkFirst -> try {
                network(forwarded, chain, file).takeIf { it.statusCode in 200..299 } ?: cached() ?: network(forwarded, chain, file)
            } catch (e: Exception) {
                cached() ?: throw e
            }
        }
    }

    private suspend fun network(request: HttpRequest, chain: HttpInterceptorChain, file: File): HttpResponse {
        val response = chain.proceed(request)
        if (response.statusCode !in 200..299) return response
        val bytes = response.body?.readByteArray() ?: return response
        directory.mkdirs()
        file.writeBytes(bytes)
        trim()
        return HttpResponse.Builder(response.statusCode).headers(response.headers).body(bytes.toByteString()).build()
    }

    /** Drops the oldest responses until the cache fits in its size. */
    private fun trim() {
        val files = directory.listFiles()?.sortedBy { it.lastModified() } ?: return
        var size = files.sumOf { it.length() }
        for (old in files) {
            if (size <= maxSize) break
            size -= old.length()
            old.delete()
        }
    }

    private fun ByteArray.toByteString() = okio.ByteString.of(*this)
}

