// Stand-in for the app's backend, written for this project's tests and start command. One JDK
// HttpsServer on 127.0.0.1 answers every host the app calls, each under a path prefix named after
// the host (https://127.0.0.1:PORT/client-api.qa.streamapp.example/gql/v2/ for the GraphQL API,
// https://127.0.0.1:PORT/identity-api.qa.streamapp.example/v1/... for identity, and so on); a
// path without a host prefix is served the same way. GraphQL takes Apollo's automatic persisted
// queries: a hash-only GET of an unknown hash answers PersistedQueryNotFound, the POST with the
// document runs it and remembers it for later GETs. It speaks TLS with a self-signed certificate
// made at start by the JDK's keytool, as the app's clients allow only TLS (and, in this qa build,
// accept any certificate). It also serves the catalog's image host: image links name that host on
// this server, and each image is one solid colour computed from its path.
package com.selrano.descarga.stubs.server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.File
import java.security.KeyStore
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.util.zip.CRC32
import java.util.zip.DeflaterOutputStream
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class BackendServer private constructor(
    private val server: HttpServer,
    private val pool: ExecutorService,
    /** The analytics collector (Segment's hosts) and the events it received. */
    val segment: SegmentIntake,
    private val catalog: Catalog,
    /** Trusts this server's certificate only, for a client that checks certificates (an image loader). */
    val clientSslContext: SSLContext,
    private val accounts: Accounts
) {
    val port: Int get() = server.address.port

    /** The consent receipts accepted (POST /request/v1/consentreceipts), by their link token. */
    val consents: Map<String, Obj> get() = accounts.consents
    val baseUrl: String get() = "https://127.0.0.1:$port"

    /** Changes one of the catalog's settings while running, e.g. "minAppVersion" for the client config. */
    fun setSetting(key: String, value: Any?) { catalog.settings[key] = value }

    fun stop() { server.stop(0); pool.shutdownNow() }

    companion object {
        /** Starts a server on 127.0.0.1:[port] (0 = any free port) over the packaged catalog. */
        @JvmStatic
        fun start(port: Int = 0): BackendServer {
            val catalog = Catalog(BackendServer::class.java.getResourceAsStream("/backend/catalog.json")!!.reader().readText())
            val accounts = Accounts(catalog)
            val gql = GraphQLBackend(catalog, accounts)
            val persisted = ConcurrentHashMap<String, String>()
            val server = HttpsServer.create(InetSocketAddress("127.0.0.1", port), 0)
            val (serverContext, clientContext) = selfSignedContexts()
            server.httpsConfigurator = HttpsConfigurator(serverContext)
            val pool = Executors.newFixedThreadPool(8)
            server.executor = pool
            val segment = SegmentIntake()
            server.createContext("/") { ex -> ex.use { handle(it, accounts, gql, persisted, segment) } }
            // The image host is served here as the other hosts are, and image links name it here.
            val imageHost = catalog.settings["imageBase"].toString().substringAfter("://").trimEnd('/')
            server.createContext("/$imageHost/") { ex -> ex.use { image(it, it.requestURI.rawPath.removePrefix("/$imageHost")) } }
            catalog.settings["imageBase"] = "https://127.0.0.1:${server.address.port}/$imageHost"
            server.start()
            return BackendServer(server, pool, segment, catalog, clientContext, accounts)
        }

        @JvmStatic
        fun main(args: Array<String>) {
            val s = start(args.firstOrNull()?.toInt() ?: 8080)
            println("Stand-in backend on ${s.baseUrl} (GraphQL: ${s.baseUrl}/client-api.qa.streamapp.example/gql/v2/)")
        }

        /**
         * A server TLS context over a key pair and certificate for 127.0.0.1 that keytool makes now,
         * and a client context that trusts that certificate.
         */
        private fun selfSignedContexts(): Pair<SSLContext, SSLContext> {
            val password = "stand-in".toCharArray()
            val file = File.createTempFile("backend", ".p12").apply { delete(); deleteOnExit() }
            val keytool = File(System.getProperty("java.home"), "bin/keytool").path
            val made = ProcessBuilder(keytool, "-genkeypair", "-alias", "backend", "-keyalg", "RSA", "-keysize", "2048",
                "-validity", "30", "-dname", "CN=127.0.0.1", "-ext", "SAN=IP:127.0.0.1", "-storetype", "PKCS12", "-keystore", file.path,
                "-storepass", String(password), "-keypass", String(password)).redirectErrorStream(true).start()
            check(made.waitFor() == 0) { made.inputStream.reader().readText() }
            val keys = KeyStore.getInstance("PKCS12").apply { file.inputStream().use { load(it, password) } }
            val managers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keys, password) }
            val trusted = KeyStore.getInstance(KeyStore.getDefaultType()).apply { load(null); setCertificateEntry("backend", keys.getCertificate("backend")) }
            val trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply { init(trusted) }
            return SSLContext.getInstance("TLS").apply { init(managers.keyManagers, null, null) } to
                SSLContext.getInstance("TLS").apply { init(null, trust.trustManagers, null) }
        }

        /**
         * A PNG of one colour computed from [path]; its size is the width and aspect ratio that the
         * image service's `tr` parameter asks for (`w-400,ar-16-9`), else 320x180.
         */
        private fun image(ex: HttpExchange, path: String) {
            val tr = query(ex.requestURI.rawQuery)["tr"].orEmpty().split(',').associate { it.substringBefore('-') to it.substringAfter('-') }
            val width = (tr["w"]?.toIntOrNull() ?: 320).coerceIn(1, 1920)
            val ratio = tr["ar"]?.split('-')?.mapNotNull { it.toIntOrNull() }?.takeIf { it.size == 2 && it.all { n -> n > 0 } } ?: listOf(16, 9)
            val height = (width * ratio[1] / ratio[0]).coerceIn(1, 1920)
            // The path gives the hue; saturation and brightness stay at 60 %, so white text stays readable.
            val digest = MessageDigest.getInstance("SHA-256").digest(path.toByteArray())
            val hue = ((digest[0].toInt() and 0xff) * 256 + (digest[1].toInt() and 0xff)) % 360 / 60.0
            val x = 1 - Math.abs(hue % 2 - 1)
            val rgb = when (hue.toInt()) { 0 -> listOf(1.0, x, 0.0); 1 -> listOf(x, 1.0, 0.0); 2 -> listOf(0.0, 1.0, x)
                3 -> listOf(0.0, x, 1.0); 4 -> listOf(x, 0.0, 1.0); else -> listOf(1.0, 0.0, x) }
                .map { (255 * (0.24 + 0.36 * it)).toInt().toByte() }
            val row = ByteArray(1 + width * 3) { i -> if (i == 0) 0 else rgb[(i - 1) % 3] }
            val pixels = ByteArrayOutputStream().apply { DeflaterOutputStream(this).use { z -> repeat(height) { z.write(row) } } }.toByteArray()
            val png = ByteArrayOutputStream().apply {
                write(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10))
                chunk("IHDR", ByteBuffer.allocate(13).putInt(width).putInt(height).put(8).put(2).put(0).put(0).put(0).array())
                chunk("IDAT", pixels)
                chunk("IEND", ByteArray(0))
            }.toByteArray()
            ex.responseHeaders.add("Content-Type", "image/png")
            ex.sendResponseHeaders(200, png.size.toLong())
            ex.responseBody.write(png)
        }

        private fun ByteArrayOutputStream.chunk(type: String, data: ByteArray) {
            val typed = type.toByteArray() + data
            write(ByteBuffer.allocate(4).putInt(data.size).array())
            write(typed)
            write(ByteBuffer.allocate(4).putInt(CRC32().apply { update(typed) }.value.toInt()).array())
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

        private fun handle(ex: HttpExchange, accounts: Accounts, gql: GraphQLBackend, persisted: MutableMap<String, String>, segment: SegmentIntake) {
            try {
                // Drop a leading host segment ("/identity-api.qa.streamapp.example/v1/..." -> "/v1/...").
                var path = ex.requestURI.rawPath
                val first = path.removePrefix("/").substringBefore('/')
                if ('.' in first) path = path.removePrefix("/$first")
                if (path.isEmpty()) path = "/"
                if (segment.handle(ex, first, path)) return
                val params = query(ex.requestURI.rawQuery)
                val text = ex.requestBody.readBytes().toString(Charsets.UTF_8)
                val body = if (text.isBlank()) null else runCatching { gson.fromJson(text, LinkedHashMap::class.java).asObj() }
                    .getOrElse { return reply(ex, 400, mapOf("error" to "INVALID_JSON", "code" to 400)) }
                val h = ex.requestHeaders
                if (path.trimEnd('/') == "/gql/v2") {
                    // A user token that is not this server's, or has expired, is refused as the API refuses it.
                    val userToken = h.getFirst("x-vix-user-token")
                    if (userToken != null && accounts.claims(userToken) == null) {
                        return reply(ex, 401, mapOf("errors" to listOf(mapOf("message" to "INVALID_TOKEN"))))
                    }
                    val caller = accounts.caller(userToken, h.getFirst("x-vix-country-code-override"))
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
