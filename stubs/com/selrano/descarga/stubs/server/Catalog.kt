// Stand-in for the app's backend, written for this project's tests and start command: the catalog
// (stubs/resources/backend/catalog.json) read into maps shaped like the GraphQL schema, with the
// lookups, paging, cards, schedules and access rules the data fetchers compute from it.
package com.selrano.descarga.stubs.server

import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import java.text.Normalizer
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.Locale
import java.util.TimeZone

typealias Obj = MutableMap<String, Any?>

internal val gson = GsonBuilder().serializeNulls().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
    .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).disableHtmlEscaping().create()

internal fun isoDate(ms: Long): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
    .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(ms))

internal fun obj(vararg pairs: Pair<String, Any?>): Obj = linkedMapOf(*pairs)

@Suppress("UNCHECKED_CAST")
internal fun Any?.asObj(): Obj = this as Obj
@Suppress("UNCHECKED_CAST")
internal fun Any?.asList(): List<Any?> = (this as? List<Any?>) ?: emptyList()
internal fun Any?.num(): Long = (this as? Number)?.toLong() ?: 0L

/** Caller of a request: who it is and the access level its token carries. */
data class Caller(val level: String, val subject: String, val userId: String?, val profileId: String?,
                  val installId: String?, val name: String?, val country: String)

class Catalog(json: String) {
    private val root: Obj = gson.fromJson(json, LinkedHashMap::class.java).asObj()
    val settings = root["settings"].asObj()
    val byId = HashMap<String, Obj>()
    val videos = root["videos"].asList().map { it.asObj() }.toMutableList()
    val channels = kind("channels", "EpgChannel")
    val events = kind("sportsEvents", "SportsEvent")
    val categories = kind("epgCategories", "EpgCategory")
    val pages = root["pages"].asList().map { it.asObj() }.associateBy { it["urlPath"] as String }
    val plans = root["plans"].asList().map { it.asObj() }
    val gates = root["gates"].asList().map { it.asObj() }
    val navigation = root["navigation"].asList().map { it.asObj() }
    val users = root["users"].asList().map { it.asObj() }
    val dataDestinations = root["dataDestinations"].asList()
    val bootstrap = root["bootstrap"].asObj()
    /** Sports start times are offsets from this hour, so they stay put while the server runs. */
    val epochMs = System.currentTimeMillis() / 3_600_000 * 3_600_000

    init {
        kind("teams", "SportsTeam"); kind("tournaments", "Tournament")
        for (v in videos.toList()) {
            v["kind"] = "VideoContent"; byId[v["id"] as String] = v
            for ((si, s) in v["seasons"].asList().withIndex()) {
                val season = s.asObj()
                season["kind"] = "Season"; season["series"] = v["id"]
                byId[season["id"] as String] = season
                season["episodes"] = season["episodes"].asList().withIndex().map { (i, title) ->
                    val d = v["episodeDuration"].num()
                    val ep = obj("id" to "${season["id"]}-e${i + 1}", "kind" to "VideoContent", "videoType" to "EPISODE",
                        "title" to title, "description" to "${v["title"]}, T${si + 1} E${i + 1}: $title",
                        "series" to v["id"], "season" to season["id"], "episodeNumber" to i + 1, "seasonNumber" to si + 1,
                        "genres" to v["genres"], "keywords" to v["keywords"], "year" to season["year"], "access" to season["access"],
                        "vertical" to v["vertical"], "duration" to d, "intro" to listOf(15, 75), "outro" to d - 120,
                        "rating" to v["rating"], "cast" to v["cast"], "badges" to emptyList<Any>(), "popularity" to 0)
                    videos += ep; byId[ep["id"] as String] = ep; ep["id"]
                }
            }
        }
        for (v in videos) {
            val year = v["year"].num()
            v.putIfAbsent("badges", emptyList<Any>())
            v["copyrightYear"] = year
            v["dateReleased"] = "$year-03-01T00:00:00.000Z"
            v["dateModified"] = "$year-06-01T00:00:00.000Z"
            v["publishWindow"] = obj("startDate" to v["dateReleased"], "endDate" to null)
            v["contentUsage"] = obj("userDownloadable" to false)
            v["ratings"] = listOfNotNull(v["rating"]).map { obj("ratingValue" to it, "ratingSubValues" to emptyList<Any>(), "ratingSourceLink" to null) }
            v["language"] = "es"
            v["headline"] = v["title"]
            v["contributors"] = v["cast"].asList().map { obj("name" to it, "roles" to listOf("ACTOR")) }
            v["copyrightNotice"] = "© $year Estudio Demo"
            v["copyrightOwners"] = listOf(obj("name" to "Estudio Demo"))
            v["supplier"] = obj("name" to "Estudio Demo")
            v["contentVertical"] = v["vertical"]
            v["detailPageAnalyticsMetadata"] = analytics("contentId" to v["id"], "title" to v["title"], "videoType" to v["videoType"])
        }
        navigation.forEach { it["kind"] = "UiNavigation"; byId[it["id"] as String] = it }
        for (p in pages.values) {
            p["kind"] = "UiPage"
            p["pageAnalyticsMetadata"] = analytics("urlPath" to p["urlPath"], "pageName" to p["pageName"])
            for (m in p["modules"].asList().map { it.asObj() }) {
                byId[m["id"] as String] = m
                m["trackingId"] = m["id"]
                m["trackingMetadataJson"] = obj("moduleId" to m["id"], "moduleType" to m["kind"], "title" to m["title"], "urlPath" to p["urlPath"])
            }
        }
    }

    private fun kind(key: String, kind: String) = root[key].asList().map { it.asObj() }.onEach {
        it["kind"] = kind; byId[it["id"] as String] = it
        it.putIfAbsent("badges", emptyList<Any>())
        it["pageAnalyticsMetadata"] = analytics("id" to it["id"], "name" to (it["title"] ?: it["name"]))
    }

    fun get(id: Any?): Obj? = (id as? Obj) ?: byId[id as? String] ?: pages[id as? String]

    // ---- access --------------------------------------------------------------------------

    /** [x] (a navigation) as a caller at [level] gets it: entries that name `levels` only for those levels. */
    fun forLevel(x: Any?, level: String): Any? = when (x) {
        is Map<*, *> -> x.mapValues { forLevel(it.value, level) }
        is List<*> -> x.filter { (it as? Map<*, *>)?.get("levels")?.let { l -> level in l.asList() } ?: true }.map { forLevel(it, level) }
        else -> x
    }

    /** Block reason of an item with [access] for a caller at [level], or null when it may play. */
    fun blockReason(access: Any?, level: String): String? = when {
        access == "SUBSCRIBER" && level != "SUBSCRIBER" -> "REQUIRES_SUBSCRIPTION"
        access == "REGISTERED" && level == "ANONYMOUS" -> "REQUIRES_REGISTRATION"
        else -> null
    }
    fun availability(item: Obj?, caller: Caller): Obj {
        val reason = blockReason(item?.get("access"), caller.level)
        return obj("isBlocked" to (reason != null), "reason" to reason)
    }

    // ---- images, analytics, tracking --------------------------------------------------------

    fun image(ownerId: Any?, name: String): Obj {
        val n = name.lowercase()
        val role = when {
            "portrait" in n || "vertical" in n -> "VERTICAL_POSTER"
            "logo" in n -> "LOGO"
            "hero" in n -> "HERO"
            "background" in n || "splash" in n -> "BACKGROUND"
            "square" in n -> "SQUARE"
            else -> "HORIZONTAL_POSTER"
        }
        return obj("link" to "${settings["imageBase"]}/$ownerId/$name.jpg", "imageRole" to role)
    }
    fun imageAssets(ownerId: Any?) = listOf("horizontal", "vertical", "logo", "hero").map { image(ownerId, it) }

    fun analytics(vararg kv: Pair<String, Any?>): Obj =
        obj("keyValues" to kv.filter { it.second != null }.map { obj("key" to it.first, "value" to it.second.toString()) })

    fun tracking(item: Obj, nav: Obj?, caller: Caller): Obj {
        val pairs = arrayOf("contentId" to item["id"], "title" to (item["title"] ?: item["name"]),
            "navigationSection" to nav?.get("navigationSection"), "pageItemId" to nav?.get("pageItemId"),
            "epgCategoryId" to nav?.get("epgCategoryId"), "accessLevel" to caller.level)
        val ads = caller.level != "SUBSCRIBER"
        return obj("analyticsMetadata" to analytics(*pairs),
            "advertisingMetadata" to obj("adUnit" to if (ads) "/stand-in/${(item["vertical"] ?: "live").toString().lowercase()}" else null,
                "keyValues" to analytics(*pairs)["keyValues"],
                "adConfiguration" to linkedMapOf("contentId" to item["id"].toString(), "adsEnabled" to ads.toString())))
    }

    fun stream(id: Any?) = obj("mcpId" to "mcp-$id", "hlsManifestLink" to "${settings["streamBase"]}/$id/master.m3u8")

    // ---- paging --------------------------------------------------------------------------

    fun cursor(i: Int): String = Base64.getEncoder().encodeToString("c:$i".toByteArray())
    private fun index(cursor: Any?): Int =
        (cursor as? String)?.let { runCatching { String(Base64.getDecoder().decode(it)).removePrefix("c:").toInt() }.getOrNull() } ?: -1

    /** Items after the `after` cursor, at most `first` of them, with their indexes. */
    fun slice(items: List<Any?>, pagination: Map<*, *>?, defaultFirst: Int = 10): List<IndexedValue<Any?>> {
        val start = index(pagination?.get("after")) + 1
        val first = (pagination?.get("first") as? Number)?.toInt() ?: defaultFirst
        return items.withIndex().drop(start).take(maxOf(first, 0))
    }

    fun connection(items: List<Any?>, pagination: Map<*, *>?, id: String? = null, defaultFirst: Int = 10,
                   node: (Any?, Int) -> Any?): Obj {
        val page = slice(items, pagination, defaultFirst)
        val firstIndex = page.firstOrNull()?.index
        val lastIndex = page.lastOrNull()?.index
        return obj("edgesId" to (id ?: "all"), "totalCount" to items.size,
            "edges" to page.map { (i, item) -> obj("cursor" to cursor(i), "node" to node(item, i)) },
            "pageInfo" to obj("hasPreviousPage" to ((firstIndex ?: index(pagination?.get("after")) + 1) > 0),
                "hasNextPage" to ((lastIndex ?: items.size) < items.size - 1),
                "startCursor" to firstIndex?.let(::cursor), "endCursor" to lastIndex?.let(::cursor)))
    }

    // ---- cards ---------------------------------------------------------------------------

    fun card(nodeType: String, item: Any?, i: Int, carouselId: String?, caller: Caller): Any? {
        val target = get(item)
        val click = obj("carouselId" to carouselId, "position" to i, "contentId" to (target?.get("id") ?: target?.get("urlPath")))
        return when (nodeType) {
            "UiVideoCard" -> target?.let { v -> obj("title" to v["title"], "video" to v, "image" to image(v["id"], "horizontal"),
                "heroImage" to image(v["id"], "hero"), "logoImage" to image(v["id"], "logo"), "clickTrackingJson" to click) }
            "UiPageCard" -> target?.let { p -> obj("name" to p["pageName"], "urlPath" to p["urlPath"],
                "image" to image(p["urlPath"].toString().trim('/').ifEmpty { "home" }, "horizontal"), "clickTrackingJson" to click) }
            "UiLiveVideoCard" -> target?.let { c -> obj("channelId" to c["id"], "channel" to c, "stream" to stream(c["id"]),
                "schedule" to schedule(c, 1, 1, caller).firstOrNull(), "image" to image(c["id"], "horizontal"),
                "logoImage" to image(c["id"], "logo"), "clickTrackingJson" to click) }
            "UiSportsEventCard" -> target?.let { e -> obj("sportsEventId" to e["id"], "sportsEvent" to e,
                "tournamentLogo" to image(e["tournament"], "logo"), "localTeamLogo" to image(e["localTeam"], "logo"),
                "awayTeamLogo" to image(e["awayTeam"], "logo"), "tournamentSplashBackground" to image(e["tournament"], "splash"),
                "tournamentCardBackground" to image(e["tournament"], "background"),
                "compositeImageLink" to "${settings["imageBase"]}/${e["id"]}/composite.jpg", "clickTrackingJson" to click) }
            "UiHeroCard" -> item.asObj().let { h -> val t = get(h["target"]); val id = t?.get("id") ?: "${carouselId}-$i"
                obj("heroTarget" to t, "textTitle" to (h["title"] ?: t?.get("title") ?: t?.get("name") ?: t?.get("ctaText")),
                    "portraitFillImage" to image(id, "portrait"), "landscapeFillImage" to image(id, "landscape"),
                    "mobileFillImage" to image(id, "mobile"), "ctvFillImage" to image(id, "ctv"), "logoImage" to image(id, "logo"),
                    "clickTrackingJson" to click, "sponsorMetadata" to null) }
            else -> target ?: item
        }
    }

    // ---- channels and sports -------------------------------------------------------------

    /** Programmes of [channel] from the one on air now, covering [hours] and at least [minCount]. */
    fun schedule(channel: Obj, minCount: Int, hours: Int, caller: Caller): List<Obj> {
        val programs = channel["programs"].asList().map { it.asObj() }
        val cycle = programs.sumOf { it["minutes"].num() }
        if (cycle == 0L) return emptyList()
        val nowMin = System.currentTimeMillis() / 60_000
        var start = nowMin - nowMin % cycle
        var i = 0
        val out = ArrayList<Obj>()
        while (true) {
            val p = programs[i % programs.size]; i++
            val end = start + p["minutes"].num()
            if (end > nowMin) {
                val video = byId[p["video"] as? String]
                out += obj("kind" to "EpgSchedule", "id" to "${channel["id"]}-$start", "startDate" to isoDate(start * 60_000),
                    "endDate" to isoDate(end * 60_000), "video" to video, "title" to (p["title"] ?: video?.get("title")),
                    "subtitle" to video?.get("description"), "vodAvailable" to (video != null),
                    "epgAvailability" to availability(channel, caller), "imageAssets" to imageAssets(video?.get("id") ?: channel["id"]),
                    "vertical" to (video?.get("vertical") ?: "live"))
                if (out.size >= minCount && end >= nowMin + hours * 60) break
            }
            start = end
        }
        return out
    }

    fun eventTimes(e: Obj): Pair<Long, Long> {
        val start = epochMs + e["startOffsetMinutes"].num() * 60_000
        return start to start + e["durationMinutes"].num() * 60_000
    }
    fun publishState(e: Obj): String {
        val (s, end) = eventTimes(e); val now = System.currentTimeMillis()
        return if (now < s) "SCHEDULED" else if (now < end) "LIVE" else "ENDED"
    }

    // ---- search and ranking --------------------------------------------------------------

    private fun fold(s: Any?): String = Normalizer.normalize(s?.toString() ?: "", Normalizer.Form.NFD)
        .replace(Regex("\\p{M}+"), "").lowercase()
    private fun words(s: Any?) = fold(s).split(Regex("[^a-z0-9]+")).filter { it.isNotEmpty() }

    val browsable get() = videos.filter { it["videoType"] in setOf("MOVIE", "SERIES", "NEWS") }

    /** Videos (extras too), channels and sports events holding every word of [query]; title hits rank first. */
    fun search(query: String): List<Obj> {
        val q = words(query)
        if (q.isEmpty()) return emptyList()
        return (browsable + videos.filter { it["videoType"] == "EXTRA" } + channels + events).mapNotNull { item ->
            val title = words(item["title"] ?: item["name"])
            val rest = words(listOf(item["description"], item["genres"], item["keywords"], item["cast"],
                get(item["localTeam"])?.get("name"), get(item["awayTeam"])?.get("name"), get(item["tournament"])?.get("name")).joinToString(" "))
            var score = 0
            for (w in q) score += when { title.any { it.startsWith(w) } -> 3; rest.any { it.startsWith(w) } -> 1; else -> return@mapNotNull null }
            item to score
        }.sortedWith(compareByDescending<Pair<Obj, Int>> { it.second }.thenByDescending { it.first["popularity"].num() }).map { it.first }
    }

    fun similar(video: Obj): List<Obj> {
        val base = (get(video["series"]) ?: video)
        val genres = base["genres"].asList().toSet()
        return browsable.filter { it["id"] != base["id"] }.map { it to it["genres"].asList().count(genres::contains) }
            .filter { it.second > 0 }.sortedWith(compareByDescending<Pair<Obj, Int>> { it.second }.thenByDescending { it.first["popularity"].num() })
            .map { it.first }
    }

    fun episodesOf(series: Obj): List<Obj> = series["seasons"].asList().flatMap { it.asObj()["episodes"].asList() }.mapNotNull { byId[it as String] }
}
