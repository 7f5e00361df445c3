// Stand-in for the app's backend, written for this project's tests and start command. One JDK
// HttpServer on 127.0.0.1 answers every host the app calls, each under a path prefix named after
// the host (http://127.0.0.1:PORT/client-api.qa.streamapp.example/gql/v2/ for the GraphQL API,
// http://127.0.0.1:PORT/identity-api.qa.streamapp.example/v1/... for identity, and so on); a
// path without a host prefix is served the same way. GraphQL takes Apollo's automatic persisted
// queries: a hash-only GET of an unknown hash answers PersistedQueryNotFound, the POST with the
// document runs it and remembers it for later GETs.
package com.selrano.descarga.stubs.server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class BackendServer private constructor(private val server: HttpServer, private val pool: ExecutorService) {
    val port: Int get() = server.address.port
    val baseUrl: String get() = "http://127.0.0.1:$port"

    fun stop() { server.stop(0); pool.shutdownNow() }

    companion object {
        /** Starts a server on 127.0.0.1:[port] (0 = any free port) over the packaged catalog. */
        @JvmStatic
        fun start(port: Int = 0): BackendServer {
            val catalog = Catalog(BackendServer::class.java.getResourceAsStream("/backend/catalog.json")!!.reader().readText())
            val accounts = Accounts(catalog)
            val gql = GraphQLBackend(catalog, accounts)
            val persisted = ConcurrentHashMap<String, String>()
            val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
            val pool = Executors.newFixedThreadPool(8)
            server.executor = pool
            server.createContext("/") { ex -> ex.use { handle(it, accounts, gql, persisted) } }
            server.start()
            return BackendServer(server, pool)
        }

        @JvmStatic
        fun main(args: Array<String>) {
            val s = start(args.firstOrNull()?.toInt() ?: 8080)
            println("Stand-in backend on ${s.baseUrl} (GraphQL: ${s.baseUrl}/client-api.qa.streamapp.example/gql/v2/)")
        }

        private fun query(raw: String?): Map<String, String> = raw.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8") }

        private fun sha256(s: String) = MessageDigest.getInstance("SHA-256").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }

        private fun reply(ex: HttpExchange, status: Int, body: Any?) {
            val bytes = when (body) { null -> ByteArray(0); is String -> body.toByteArray(); else -> gson.toJson(body).toByteArray() }
            ex.responseHeaders.add("Content-Type", if (body is String) "text/plain; charset=utf-8" else "application/json; charset=utf-8")
            ex.sendResponseHeaders(status, if (status == 204 || bytes.isEmpty()) -1 else bytes.size.toLong())
            if (bytes.isNotEmpty() && status != 204) ex.responseBody.write(bytes)
        }

        private fun handle(ex: HttpExchange, accounts: Accounts, gql: GraphQLBackend, persisted: MutableMap<String, String>) {
            try {
                // Drop a leading host segment ("/identity-api.qa.streamapp.example/v1/..." -> "/v1/...").
                var path = ex.requestURI.rawPath
                val first = path.removePrefix("/").substringBefore('/')
                if ('.' in first) path = path.removePrefix("/$first")
                if (path.isEmpty()) path = "/"
                val params = query(ex.requestURI.rawQuery)
                val text = ex.requestBody.readBytes().toString(Charsets.UTF_8)
                val body = if (text.isBlank()) null else runCatching { gson.fromJson(text, LinkedHashMap::class.java).asObj() }
                    .getOrElse { return reply(ex, 400, mapOf("error" to "INVALID_JSON", "code" to 400)) }
                val h = ex.requestHeaders
                if (path.trimEnd('/') == "/gql/v2") {
                    val caller = accounts.caller(h.getFirst("x-vix-user-token"), h.getFirst("x-vix-country-code-override"))
                    val req: Obj = body ?: linkedMapOf<String, Any?>().apply {
                        params["query"]?.let { put("query", it) }; put("operationName", params["operationName"])
                        params["variables"]?.let { put("variables", gson.fromJson(it, LinkedHashMap::class.java)) }
                        params["extensions"]?.let { put("extensions", gson.fromJson(it, LinkedHashMap::class.java)) }
                    }
                    val hash = (req["extensions"] as? Map<*, *>)?.get("persistedQuery")?.let { (it as Map<*, *>)["sha256Hash"] as? String }
                    var doc = req["query"] as? String
                    if (doc == null) {
                        doc = hash?.let(persisted::get)
                            ?: return reply(ex, 200, mapOf("errors" to listOf(mapOf("message" to "PersistedQueryNotFound",
                                "extensions" to mapOf("code" to "PERSISTED_QUERY_NOT_FOUND")))))
                    } else if (hash != null) {
                        if (sha256(doc) != hash) return reply(ex, 200, mapOf("errors" to listOf(mapOf("message" to "provided sha does not match query"))))
                        persisted[hash] = doc
                    }
                    @Suppress("UNCHECKED_CAST")
                    return reply(ex, 200, gql.execute(doc, req["operationName"] as? String, req["variables"] as? Map<String, Any?>, caller))
                }
                val bearer = h.getFirst("Authorization")?.removePrefix("Bearer")?.trim()
                val r = accounts.rest(ex.requestMethod, path, params, body, bearer)
                    ?: return reply(ex, 404, mapOf("error" to "NOT_FOUND", "code" to 404))
                reply(ex, r.status, r.body)
            } catch (e: Exception) {
                reply(ex, 500, mapOf("error" to (e.message ?: e.javaClass.name), "code" to 500))
            }
        }
    }
}
