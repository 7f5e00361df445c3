// Stand-in for the app's backend, written for this project's tests and start command: users,
// sessions and tokens, watch progress and play sessions kept in memory, and the REST endpoints of
// the identity, heartbeat, consent, ad-id, Braze, carrier, bootstrap and bid-link hosts.
package com.selrano.descarga.stubs.server

import java.security.SecureRandom
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

class Accounts(private val catalog: Catalog) {
    class Session(val subject: String, val installId: String?, @Volatile var userId: String?) {
        @Volatile var refreshToken = ""; @Volatile var userToken = ""
    }
    class Watch(val mediaId: String, val seriesMediaId: String?, val position: Long, val duration: Long, val updatedAt: Long)

    private val secret = ByteArray(32).also { SecureRandom().nextBytes(it) }
    private val users = ConcurrentHashMap<String, Obj>().apply { catalog.users.forEach { put((it["email"] as String).lowercase(), LinkedHashMap(it)) } }
    private val sessions = ConcurrentHashMap<String, Session>()          // by subject
    private val byRefresh = ConcurrentHashMap<String, Session>()
    private val byUserToken = ConcurrentHashMap<String, Session>()
    private val brazeIds = ConcurrentHashMap<String, String>()            // Braze id by device id
    private val watched = ConcurrentHashMap<String, MutableMap<String, Watch>>()   // by userId or subject
    private val playSessions = ConcurrentHashMap<String, Pair<String, Long>>()    // id -> (owner, expiry)
    val consents = ConcurrentHashMap<String, Obj>()
    private val accessTtl = 3600L

    init {
        // The catalog's users start with the titles they left part-way, the first listed watched last.
        val now = System.currentTimeMillis()
        for (user in catalog.users) for ((i, w) in user["watching"].asList().withIndex()) {
            val video = catalog.byId[w.asObj()["media"] as String]!!
            record(user["id"] as String, Watch(video["id"] as String, video["series"] as? String, w.asObj()["position"].num(),
                video["duration"].num(), now - i * 60_000L))
        }
    }

    // ---- tokens (HS256 JWTs: sub, iss, exp, installation, accessLevel) -------------------------

    private fun b64(b: ByteArray) = Base64.getUrlEncoder().withoutPadding().encodeToString(b)
    private fun sign(s: String) = b64(Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(secret, "HmacSHA256")) }.doFinal(s.toByteArray()))
    private fun jwt(claims: Map<String, Any?>): String {
        val body = b64("""{"alg":"HS256","typ":"JWT"}""".toByteArray()) + "." + b64(gson.toJson(claims).toByteArray())
        return body + "." + sign(body)
    }
    /** Claims of a token this server signed and that has not expired, else null. */
    fun claims(token: String?): Map<*, *>? {
        val parts = token?.split(".")?.takeIf { it.size == 3 } ?: return null
        if (sign(parts[0] + "." + parts[1]) != parts[2]) return null
        val c = gson.fromJson(String(Base64.getUrlDecoder().decode(parts[1])), Map::class.java)
        return c.takeIf { (it["exp"] as Number).toLong() * 1000 > System.currentTimeMillis() }
    }
    private fun level(s: Session) = s.userId?.let { id -> users.values.firstOrNull { it["id"] == id }?.get("accessLevel") as? String } ?: "ANONYMOUS"

    private fun issue(s: Session): Obj {
        val now = System.currentTimeMillis() / 1000
        val base = mapOf("sub" to s.subject, "iss" to "stand-in-identity", "iat" to now, "installation" to s.installId,
            "accessLevel" to level(s), "userId" to s.userId)
        byRefresh.remove(s.refreshToken); byUserToken.remove(s.userToken)
        s.refreshToken = UUID.randomUUID().toString(); s.userToken = jwt(base + ("typ" to "user") + ("exp" to now + 30L * 86400))
        byRefresh[s.refreshToken] = s; byUserToken[s.userToken] = s
        return obj("accessToken" to jwt(base + ("typ" to "access") + ("exp" to now + accessTtl)),
            "refreshToken" to s.refreshToken, "userToken" to s.userToken)
    }

    /** The caller a user token (GraphQL) or bearer access token (REST) names; anonymous without one. */
    fun caller(token: String?, country: String?): Caller {
        val c = claims(token)
        val s = (c?.get("sub") as? String)?.let(sessions::get)
        val user = s?.userId?.let { id -> users.values.firstOrNull { it["id"] == id } }
        val profile = user?.get("profiles").asList().firstOrNull()?.asObj()
        return Caller(c?.get("accessLevel") as? String ?: "ANONYMOUS", s?.subject ?: "anonymous", s?.userId,
            profile?.get("id") as? String, s?.installId, user?.get("name") as? String, country ?: catalog.settings["country"] as String)
    }

    // ---- subscriptions -----------------------------------------------------------------------

    /** Registered subscriptions by purchase token or entitlement: user, plan, source, transaction id. */
    val subscriptions = ConcurrentHashMap<String, Obj>()

    /**
     * Registers the caller's purchase of [planId]: a Google Play purchase token that the store
     * (StandInPlayStore) holds for that plan gives the user SUBSCRIBER and answers a transaction id.
     * Other sources are refused: no Amazon store stands in here, and the carrier stand-in knows no
     * paid package, so it issues no entitlement. A refusal throws its SubscriptionErrors name.
     */
    fun subscribe(caller: Caller, planId: String, token: String, source: String): String {
        val user = users.values.firstOrNull { it["id"] == caller.userId } ?: throw IllegalStateException("REQUIRES_REGISTRATION")
        if (catalog.plans.none { it["id"] == planId }) throw IllegalStateException("UNPROCESSABLE_ENTITY")
        if (subscriptions.containsKey(token)) throw IllegalStateException("TOKEN_ALREADY_USED")
        if (source != "GOOGLE_PLAY" || !com.selrano.descarga.stubs.billing.StandInPlayStore.isPurchased(token, planId))
            throw IllegalStateException("VERIFICATION_FAILED_AT_SOURCE")
        val transactionId = "tx-" + UUID.randomUUID()
        subscriptions[token] = obj("userId" to user["id"], "planId" to planId, "source" to source, "transactionId" to transactionId)
        user["accessLevel"] = "SUBSCRIBER"
        return transactionId
    }

    // ---- watch progress --------------------------------------------------------------------

    fun watchList(c: Caller): List<Watch> = watched[c.userId ?: c.subject]?.values?.sortedByDescending { it.updatedAt } ?: emptyList()
    private fun record(owner: String, w: Watch) { watched.getOrPut(owner) { ConcurrentHashMap() }[w.mediaId] = w }

    // ---- REST ------------------------------------------------------------------------------

    class Reply(val status: Int, val body: Any?)
    private fun error(status: Int, error: String) = Reply(status, obj("error" to error, "code" to status))

    fun rest(method: String, path: String, query: Map<String, String>, body: Obj?, bearer: String?): Reply? {
        val caller = bearer?.let { claims(it) }?.let { sessions[it["sub"]] }
        val b = body ?: obj()
        fun s(k: String) = (b[k] as? String)?.trim()
        return when ("$method $path") {
            "POST /v1/auth/key/anon-user" -> {
                val install = s("installId")?.takeIf { it.isNotEmpty() } ?: return error(400, "INVALID_INSTALL_ID")
                val session = Session("anon-" + UUID.randomUUID(), install, null).also { sessions[it.subject] = it }
                Reply(200, issue(session))
            }
            "PUT /v1/auth/token/reg-user" -> {
                val email = s("email")?.lowercase() ?: ""
                val password = b["password"] as? String ?: ""
                if (!Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email)) return error(400, "INVALID_EMAIL")
                if (password.length < 8) return error(400, "INVALID_PASSWORD")
                if (users.containsKey(email)) return error(409, "EMAIL_ALREADY_REGISTERED")
                val anon = byRefresh[s("refreshToken")] ?: caller
                val id = "u-" + UUID.randomUUID()
                users[email] = obj("id" to id, "email" to email, "password" to password, "name" to email.substringBefore('@'),
                    "accessLevel" to "FREE", "profiles" to listOf(obj("id" to "p-$id", "avatarId" to "avatar-1", "name" to email.substringBefore('@'))))
                val session = anon ?: Session("reg-" + UUID.randomUUID(), null, null).also { sessions[it.subject] = it }
                watched.remove(session.subject)?.let { watched[id] = it }
                session.userId = id
                Reply(200, issue(session))
            }
            "POST /v1/auth/token/reg-user/login" -> {
                val user = users[s("email")?.lowercase() ?: ""]
                if (user == null || user["password"] != b["password"]) return error(401, "INVALID_CREDENTIALS")
                val session = Session("reg-" + UUID.randomUUID(), caller?.installId, user["id"] as String).also { sessions[it.subject] = it }
                val t = issue(session)
                Reply(200, t + obj("tokenType" to "Bearer", "expiresIn" to accessTtl, "accessLevel" to user["accessLevel"], "profiles" to user["profiles"]))
            }
            "POST /v1/auth/token/reg-user/logout" -> {
                val session = byUserToken[s("token")] ?: return error(401, "INVALID_TOKEN")
                sessions.remove(session.subject); byRefresh.remove(session.refreshToken); byUserToken.remove(session.userToken)
                Reply(204, null)
            }
            "POST /v1/auth/open/refresh-token" -> {
                val session = byRefresh[s("refreshToken")] ?: return error(400, "INVALID_REFRESH_TOKEN")
                if (b["isLoggedIn"] == true && session.userId == null) return error(403, "INVALID_TOKEN")
                Reply(200, issue(session))
            }
            "GET /v1/auth/token/reg-user/me" -> {
                val user = users.values.firstOrNull { it["id"] == caller?.userId } ?: return error(401, "INVALID_TOKEN")
                Reply(200, obj("id" to user["id"], "email" to user["email"], "name" to user["name"], "accessLevel" to user["accessLevel"]))
            }
            "PATCH /v1/reg-user" -> {
                val user = users.values.firstOrNull { it["id"] == caller?.userId } ?: return error(401, "INVALID_TOKEN")
                s("name")?.let { user["name"] = it }
                Reply(200, obj("id" to user["id"], "email" to user["email"], "name" to user["name"]))
            }
            "POST /v1/auth/token/reg-user/reset-pwd" -> {
                val email = s("email") ?: ""
                if (!email.contains('@')) return error(400, "INVALID_EMAIL")
                // The same answer for known and unknown addresses.
                Reply(200, obj("message" to "If $email is registered, a reset link was sent."))
            }
            "POST /v1/media-activity/continue-watching" -> {
                val session = caller ?: return error(401, "INVALID_TOKEN")
                val items = b["itemsList"].asList().map { it.asObj() }
                for (i in items) {
                    val id = i["mediaId"] as? String ?: return error(400, "INVALID_ITEM")
                    if (catalog.byId[id] == null) return error(404, "UNKNOWN_MEDIA")
                    val at = runCatching { java.time.Instant.parse(i["updatedAt"] as String).toEpochMilli() }.getOrElse { return error(400, "INVALID_DATE") }
                    record(session.userId ?: session.subject, Watch(id, i["seriesMediaId"] as? String, i["currentPosition"].num(), i["duration"].num(), at))
                }
                Reply(204, null)
            }
            "POST /v1/play-sessions" -> {
                val session = caller ?: return error(401, "INVALID_TOKEN")
                val type = query["userType"]
                if (type != "SVOD" && type != "AVOD") return error(400, "INVALID_USER_TYPE")
                if (type == "SVOD" && level(session) != "SUBSCRIBER") return error(403, "NOT_SUBSCRIBED")
                val id = UUID.randomUUID().toString()
                playSessions[id] = (session.userId ?: session.subject) to System.currentTimeMillis() + 300_000
                Reply(200, playSession(id))
            }
            "GET /live/live-control.json" -> Reply(200, catalog.bootstrap["liveControl"])
            "GET /live/takeover.json" -> Reply(200, catalog.bootstrap["takeOver"])
            "POST /request/v1/consentreceipts" -> {
                val purposes = b["purposes"].asList().map { it.asObj() }
                if (purposes.isEmpty()) return Reply(400, obj("message" to "purposes required"))
                val receipt = jwt(mapOf("sub" to (b["principalId"] ?: b["dsDataElements"].asObj()["advertisingId"]), "purposes" to purposes,
                    "iat" to System.currentTimeMillis() / 1000, "exp" to System.currentTimeMillis() / 1000 + 365L * 86400))
                val link = UUID.randomUUID().toString()
                consents[link] = b
                Reply(200, obj("receipt" to receipt, "instantLinkToken" to link))
            }
            "GET /api/v1/ifa" -> when {
                query["ifa"].isNullOrBlank() || query["ifa_type"] !in setOf("afai", "aaid") || query["lmt"] !in setOf("0", "1") -> Reply(400, "Bad Request")
                else -> Reply(200, "OK")
            }
            "POST /users/export/ids" -> {
                // Any non-blank bearer is accepted as the API key here, whereas Braze's REST API
                // rejects a key it does not know with 401.
                if (bearer.isNullOrBlank()) return Reply(401, obj("message" to "Invalid API key"))
                // By device: the Braze user of that device, one Braze id per device id.
                (b["device_id"] as? String)?.takeIf { it.isNotBlank() }?.let { deviceId ->
                    return Reply(200, obj("message" to "success", "users" to listOf(
                        obj("braze_id" to brazeIds.getOrPut(deviceId) { UUID.randomUUID().toString().replace("-", "").take(24) }, "device_id" to deviceId))))
                }
                val ids = (b["external_ids"] ?: b["externalIds"]).asList().map { it.toString().lowercase() }
                Reply(200, obj("message" to "success", "users" to ids.mapNotNull { users[it] ?: users.values.firstOrNull { u -> u["id"] == it } }
                    .map { obj("external_id" to it["id"], "email" to it["email"], "first_name" to it["name"], "custom_attributes" to obj("accessLevel" to it["accessLevel"])) }))
            }
            else -> when {
                method == "PUT" && path.startsWith("/v1/play-sessions/") -> {
                    val id = path.removePrefix("/v1/play-sessions/")
                    val (owner, expiry) = playSessions[id] ?: return error(404, "UNKNOWN_SESSION")
                    if (expiry < System.currentTimeMillis()) { playSessions.remove(id); return error(410, "SESSION_EXPIRED") }
                    val p = b["videoPlaySession"]?.asObj() ?: return error(400, "INVALID_BODY")
                    val media = p["mediaId"] as? String
                    if (media == null || catalog.byId[media] == null) return error(404, "UNKNOWN_MEDIA")
                    record(owner, Watch(media, p["seriesMediaId"] as? String, p["currentPosition"].num(), p["duration"].num(), System.currentTimeMillis()))
                    playSessions[id] = owner to System.currentTimeMillis() + 300_000
                    Reply(200, playSession(id))
                }
                method == "GET" && path.trimEnd('/') == "/Bango/PS/GetAccountInfoBNG" ->
                    // The carrier's account lookup: the stand-in knows no paid carrier package.
                    Reply(200, obj("accountId" to query["accountId"], "accountStatus" to "NO_PACKAGE", "packageName" to null, "isActive" to false))
                method == "GET" && path.startsWith("/rt/") -> {
                    val router = path.removePrefix("/rt/")
                    Reply(200, obj("router" to router, "bidLinks" to listOf("https://ads.streamapp.example/vast?router=$router&" +
                        query.entries.sortedBy { it.key }.joinToString("&") { "${it.key}=${it.value}" })))
                }
                else -> null
            }
        }
    }

    private fun playSession(id: String): Obj {
        val expiry = playSessions[id]!!.second
        return obj("sessionId" to id, "expiry" to isoDate(expiry), "expiresIn" to (expiry - System.currentTimeMillis()) / 1000)
    }
}
