// Stand-in for the analytics collector the app's Segment client talks to, written for this
// project's tests and start command: the settings the client fetches at start
// (GET /v1/projects/<write key>/settings on cdn-settings.segment.com) and the batch upload
// (POST /v1/b on api.segment.io, gzip-compressed JSON). Received events are kept in memory, in
// arrival order, for tests to read; nothing is forwarded.
package com.selrano.descarga.stubs.server

import com.sun.net.httpserver.HttpExchange
import java.util.concurrent.CopyOnWriteArrayList
import java.util.zip.GZIPInputStream

class SegmentIntake {
    /** Every event of every accepted batch (identify, track, screen, ...), as parsed JSON. */
    val events: MutableList<Map<String, Any?>> = CopyOnWriteArrayList()

    /** Answers [ex] when it is for a Segment host ([host] is the path's host segment), else returns false. */
    fun handle(ex: HttpExchange, host: String, path: String): Boolean {
        when {
            host == CDN_HOST && path.matches(Regex("/v1/projects/[^/]+/settings")) -> {
                // Only the Segment destination, with no host of its own: the client keeps the
                // API host it was configured with. A metrics sample rate of 0 keeps the client's
                // own telemetry (sent to Segment's host) off.
                val key = path.removePrefix("/v1/projects/").substringBefore('/')
                reply(ex, 200, gson.toJson(mapOf("integrations" to mapOf("Segment.io" to mapOf("apiKey" to key)),
                    "plan" to emptyMap<String, Any>(), "edgeFunction" to emptyMap<String, Any>(),
                    "metrics" to mapOf("sampleRate" to 0.0))))
            }
            host == API_HOST && path == "/v1/b" && ex.requestMethod == "POST" -> {
                val raw = ex.requestBody.readBytes()
                val gzipped = ex.requestHeaders.getFirst("Content-Encoding")?.contains("gzip") == true
                val text = (if (gzipped) GZIPInputStream(raw.inputStream()).readBytes() else raw).toString(Charsets.UTF_8)
                val body = runCatching { gson.fromJson(text, Map::class.java) }.getOrNull()
                val batch = body?.get("batch") as? List<*> ?: return true.also { reply(ex, 400, """{"error":"bad batch"}""") }
                batch.filterIsInstance<Map<*, *>>().forEach { event ->
                    @Suppress("UNCHECKED_CAST")
                    events.add(event as Map<String, Any?>)
                }
                reply(ex, 200, "{}")
            }
            else -> return false
        }
        return true
    }

    private fun reply(ex: HttpExchange, status: Int, json: String) {
        val bytes = json.toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.write(bytes)
    }

    private companion object {
        const val API_HOST = "api.segment.io"
        const val CDN_HOST = "cdn-settings.segment.com"
    }
}
