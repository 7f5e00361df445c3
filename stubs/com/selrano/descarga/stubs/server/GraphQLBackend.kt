// Stand-in for the app's backend, written for this project's tests and start command: the GraphQL
// API. graphql-java runs each operation against the app's schema (graphql/schema.graphqls on the
// class path, copied from src/main/graphql) with data fetchers over the Catalog.
package com.selrano.descarga.stubs.server

import graphql.ExecutionInput
import graphql.GraphQL
import graphql.GraphqlErrorBuilder
import graphql.execution.DataFetcherResult
import graphql.GraphqlErrorException
import graphql.schema.Coercing
import graphql.schema.DataFetcher
import graphql.schema.DataFetchingEnvironment
import graphql.schema.GraphQLList
import graphql.schema.GraphQLNonNull
import graphql.schema.GraphQLObjectType
import graphql.schema.GraphQLScalarType
import graphql.schema.GraphQLType
import graphql.schema.GraphQLTypeUtil
import graphql.schema.idl.FieldWiringEnvironment
import graphql.schema.idl.RuntimeWiring
import graphql.schema.idl.SchemaGenerator
import graphql.schema.idl.SchemaParser
import graphql.schema.idl.TypeRuntimeWiring
import graphql.schema.idl.WiringFactory

class GraphQLBackend(private val c: Catalog, private val accounts: Accounts) {

    private val DataFetchingEnvironment.caller get() = graphQlContext.get<Caller>("caller")
    private val DataFetchingEnvironment.src: Obj get() = getSource<Any?>().asObj()
    private fun DataFetchingEnvironment.pg(): Map<*, *>? = getArgument<Map<*, *>?>("pagination")

    private fun nodeType(t: GraphQLType): String {
        val conn = GraphQLTypeUtil.unwrapAll(t) as GraphQLObjectType
        val edge = GraphQLTypeUtil.unwrapAll(conn.getFieldDefinition("edges").type) as GraphQLObjectType
        return GraphQLTypeUtil.unwrapAll(edge.getFieldDefinition("node").type).name
    }
    /** A connection over [items], each node built for the field's edge node type. */
    private fun DataFetchingEnvironment.conn(items: List<Any?>, id: String? = null, first: Int = 10) =
        c.connection(items, pg(), id, first) { item, i -> c.card(nodeType(fieldType), item, i, id, caller) }

    private fun video(id: Any?) = c.get(id)?.takeIf { it["kind"] == "VideoContent" }

    private fun scalar(name: String, toOut: (Any) -> Any?) = GraphQLScalarType.newScalar().name(name).coercing(object : Coercing<Any, Any> {
        override fun serialize(v: Any): Any? = toOut(v)
        override fun parseValue(v: Any): Any = v
        override fun parseLiteral(v: Any): Any = (v as? graphql.language.StringValue)?.value ?: v
    }).build()

    private fun videoTypeData(v: Obj): Obj {
        val playback = obj("kind" to "VideoPlaybackData", "video" to v, "stream" to c.stream(v["id"]),
            "streamMetadata" to obj("duration" to v["duration"], "introStartPosition" to v["intro"].asList().getOrNull(0),
                "introEndPosition" to v["intro"].asList().getOrNull(1), "outroStartPosition" to v["outro"],
                "introSkippable" to (v["intro"] != null), "outroSkippable" to (v["outro"] != null)))
        return when (v["videoType"]) {
            "SERIES" -> obj("kind" to "VideoTypeSeriesData", "series" to v, "seriesSubType" to v["seriesSubType"], "hasReverseOrder" to false,
                "seasonsCount" to v["seasons"].asList().size, "episodesCount" to c.episodesOf(v).size)
            "EPISODE" -> { val season = c.get(v["season"])!!; val series = c.get(v["series"])!!
                obj("kind" to "VideoTypeEpisodeData", "episodeType" to "EPISODE", "episodeNumber" to v["episodeNumber"],
                    "season" to obj("id" to season["id"], "title" to season["title"]), "series" to obj("id" to series["id"], "title" to series["title"]),
                    "shortCode" to "T${v["seasonNumber"]} E${v["episodeNumber"]}", "playbackData" to playback) }
            "EXTRA" -> obj("kind" to "VideoTypeExtraData", "extraType" to v["extraType"], "playbackData" to playback,
                "parents" to v["parents"].asList().mapNotNull(c::get).map { obj("id" to it["id"], "title" to it["title"]) })
            else -> obj("kind" to "VideoTypeMovieData", "playbackData" to playback)
        }
    }

    private fun progress(w: Accounts.Watch) = if (w.duration > 0) (w.position * 100 / w.duration).toInt().coerceIn(0, 100) else 0

    /** The episode of [series] to play next for the caller: the one in progress, else the one after the last finished, else the first. */
    private fun currentEpisode(series: Obj, caller: Caller): Obj? {
        val episodes = c.episodesOf(series)
        val last = accounts.watchList(caller).firstOrNull { it.seriesMediaId == series["id"] || episodes.any { e -> e["id"] == it.mediaId } }
            ?: return episodes.firstOrNull()
        val i = episodes.indexOfFirst { it["id"] == last.mediaId }
        return if (progress(last) >= 95) episodes.getOrNull(i + 1) ?: episodes.getOrNull(i) else episodes.getOrNull(i)
    }

    private fun type(name: String, vararg f: Pair<String, DataFetcher<*>>) =
        TypeRuntimeWiring.newTypeWiring(name).apply { f.forEach { (k, v) -> dataFetcher(k, v) } }.build()

    private val query = type("Query",
        "currentProfile" to DataFetcher { e -> val k = e.caller
            obj("id" to (k.profileId ?: k.subject), "userId" to k.userId, "profileId" to k.profileId, "installId" to k.installId,
                "name" to k.name, "requestCountry" to k.country, "accessLevel" to k.level,
                "analyticsMetadata" to c.analytics("accessLevel" to k.level, "country" to k.country, "userId" to k.userId,
                    "user_type" to (mapOf("ANONYMOUS" to "viewer", "SUBSCRIBER" to "subscriber")[k.level] ?: "free"), "user_country" to k.country)) },
        "userSubscription" to DataFetcher { e -> obj("activeSubscription" to
            if (e.caller.level == "SUBSCRIBER") obj("state" to "ACTIVE") else null) },
        "upNext" to DataFetcher { e -> val v = video(e.getArgument("contentId")) ?: return@DataFetcher emptyList<Any>()
            val series = c.get(v["series"])
            if (series != null) { val eps = c.episodesOf(series); eps.drop(eps.indexOfFirst { it["id"] == v["id"] } + 1).take(3).ifEmpty { c.similar(v).take(3) } }
            else c.similar(v).take(3) },
        "trendingNowCarouselContents" to DataFetcher { e -> e.conn(c.browsable.sortedByDescending { it["popularity"].num() }, e.getArgument("carouselId"), 30)
            .apply { put("recommendationEngine", "SPECTATOR") } },
        "recommendedForYouCarouselContents" to DataFetcher { e ->
            val seen = accounts.watchList(e.caller).mapNotNull { c.get(it.seriesMediaId) ?: c.get(it.mediaId) }
            val liked = seen.flatMap { (c.get(it["series"]) ?: it)["genres"].asList() }.groupingBy { it }.eachCount()
            val seenIds = seen.map { c.get(it["series"])?.get("id") ?: it["id"] }.toSet()
            val ranked = c.browsable.filter { it["id"] !in seenIds }
                .sortedWith(compareByDescending<Obj> { v -> v["genres"].asList().sumOf { liked[it] ?: 0 } }.thenByDescending { it["popularity"].num() })
            e.conn(ranked, e.getArgument("carouselId"), 30).apply { put("recommendationEngine", if (liked.isEmpty()) "MANUAL" else "VIDORA") } },
        "subscriptionPlans" to DataFetcher { _ -> c.plans.map { p ->
            obj("marketingCopy" to null, "paymentOptions" to listOf(obj("planId" to p["id"]))) + p + obj("oneBrandMarketingCopy" to obj(
                "id" to p["id"], "popupHeader" to p["name"], "popupSubheader" to p["description"], "popupText" to p["description"],
                "popupCtaText" to "Suscribirme", "fullHeader" to p["name"], "fullSubheader" to p["description"], "fullText" to p["description"],
                "fullCtaText" to "Suscribirme", "priceText" to "$${p["promoPrice"]} ${p["currency"]}", "planTileTitle" to p["name"],
                "planTileDescription" to p["description"], "planTilePrice" to "$${p["price"]} ${p["currency"]}",
                "planTileIsHighlighted" to p["highlighted"], "planPickerHeader" to "Elige tu plan",
                "config" to obj("isDefault" to p["highlighted"], "autoRotateMs" to 0, "priority" to p["priority"]))) } },
        "uiPage" to DataFetcher { e -> val path = e.getArgument<String>("urlPath")
            c.pages[path] ?: obj("urlPath" to path, "pageName" to "", "missing" to true, "modules" to emptyList<Any>(),
                "pageAnalyticsMetadata" to c.analytics("urlPath" to path)) },
        "videoCarouselContents" to DataFetcher { e -> c.get(e.getArgument("carouselId"))?.let { e.conn(it["items"].asList(), it["id"] as String) } },
        "sportsEventsCarouselContents" to DataFetcher { e -> c.get(e.getArgument("carouselId"))?.let { e.conn(it["items"].asList(), it["id"] as String) } },
        "liveVideoCarouselContents" to DataFetcher { e -> c.get(e.getArgument("carouselId"))?.let { e.conn(it["items"].asList(), it["id"] as String) } },
        "continueWatchingCarouselContents" to DataFetcher { e ->
            val list = accounts.watchList(e.caller).filter { progress(it) < 95 && c.get(it.mediaId) != null }
            c.connection(list, e.pg()) { w, i -> (w as Accounts.Watch).let { val v = c.get(it.mediaId)!!
                obj("image" to c.image(v["id"], "horizontal"), "progressPercentage" to progress(it), "video" to v,
                    "clickTrackingJson" to obj("carouselId" to "continue-watching", "position" to i, "contentId" to v["id"])) } } },
        "channelById" to DataFetcher { e -> c.get(e.getArgument("id"))?.takeIf { it["kind"] == "EpgChannel" } },
        "epgCategories" to DataFetcher { e -> val merged = e.getArgument<Boolean?>("merged") == true
            c.connection(c.categories.filter { merged || it["special"] != true }, null, defaultFirst = 100) { x, _ -> x } },
        "epgCategoryChannelBindings" to DataFetcher { e -> // every category's channels; each binding names its category
            val bindings = c.categories.flatMap { cat ->
                c.channels.filter { cat["id"] in it["categories"].asList() }.map { ch -> obj("id" to "${cat["id"]}:${ch["id"]}", "categoryId" to cat["id"], "channel" to ch) } }
            c.connection(bindings, e.pg(), defaultFirst = 50) { x, _ -> x } },
        "specialEpgCategories" to DataFetcher { _ -> c.categories.filter { it["special"] == true } },
        "videoById" to DataFetcher { e -> video(e.getArgument("id")) },
        "videosByIds" to DataFetcher { e -> e.getArgument<List<String>>("ids").mapNotNull(::video) },
        "seasonById" to DataFetcher { e -> c.get(e.getArgument("id"))?.takeIf { it["kind"] == "Season" } },
        "profileCurrentEpisodeBySeriesIds" to DataFetcher { e -> e.getArgument<List<String>>("seriesIds").mapNotNull { id ->
            video(id)?.let { s -> currentEpisode(s, e.caller)?.let { obj("seriesId" to id, "video" to it) } } } },
        "profileMediaStatusByIds" to DataFetcher { e -> val list = accounts.watchList(e.caller)
            e.getArgument<List<String>>("ids").mapNotNull { id -> list.firstOrNull { it.mediaId == id }?.let {
                obj("mediaId" to id, "progressPercentage" to progress(it), "currentPosition" to it.position, "duration" to it.duration,
                    "isCompleted" to (progress(it) >= 95), "updatedAt" to isoDate(it.updatedAt)) } } },
        "recommendedVideos" to DataFetcher { e -> c.slice(c.browsable.sortedByDescending { it["popularity"].num() }, e.pg()).map { it.value } },
        "searchVideos" to DataFetcher { e -> e.conn(c.search(e.getArgument("query"))) },
        "searchV2Videos" to DataFetcher { e -> e.conn(c.search(e.getArgument("query"))) },
        "similarVideos" to DataFetcher { e -> video(e.getArgument("videoId"))?.let { v -> c.slice(c.similar(v), e.pg()).map { it.value } } ?: emptyList<Any>() },
        "extraVideos" to DataFetcher { e -> val v = video(e.getArgument("videoId")); val ids = setOfNotNull(v?.get("id"), v?.get("series"))
            c.slice(c.videos.filter { x -> x["videoType"] == "EXTRA" && x["parents"].asList().any { it in ids } }, e.pg()).map { it.value } },
        "sportsEventById" to DataFetcher { e -> c.get(e.getArgument("id"))?.takeIf { it["kind"] == "SportsEvent" } },
        "relatedSportsEventCards" to DataFetcher { e -> val ev = c.get(e.getArgument("sportsEventId"))
            val teams = setOfNotNull(ev?.get("localTeam"), ev?.get("awayTeam"))
            e.conn(c.events.filter { it["id"] != ev?.get("id") && (it["tournament"] == ev?.get("tournament") || it["localTeam"] in teams || it["awayTeam"] in teams) }
                .sortedBy { c.eventTimes(it).first }.map { it["id"] }, "related-${ev?.get("id")}") },
        "navigation" to DataFetcher { e -> c.forLevel(c.get(e.getArgument("id"))?.takeIf { it["kind"] == "UiNavigation" } ?: c.navigation.firstOrNull(), e.caller.level) },
        "clientConfig" to DataFetcher { e ->
            fun ver(s: Any?) = s.toString().split('.', '_', '-').mapNotNull { it.toIntOrNull() }.let { it + List(maxOf(0, 3 - it.size)) { 0 } }.take(3)
            fun less(a: Any?, b: Any?) = ver(a).zip(ver(b)).firstOrNull { it.first != it.second }?.let { it.first < it.second } ?: false
            val v = e.getArgument<String>("appVersion")
            val status = when { less(v, c.settings["minAppVersion"]) -> "REQUIRE_UPGRADE"; less(v, c.settings["recommendedAppVersion"]) -> "RECOMMEND_UPGRADE"; else -> "SUPPORTED" }
            obj("versionRequirement" to obj("versionStatus" to status), "dataDestinations" to c.dataDestinations) },
        "experimentGatesByKeys" to DataFetcher { e -> e.getArgument<List<String>>("keys").map { k ->
            c.gates.firstOrNull { it["key"] == k } ?: obj("key" to k, "enabled" to false, "value" to null) } },
        "videoStream" to DataFetcher { e -> val item = c.get(e.getArgument("id")) ?: return@DataFetcher null
            c.blockReason(item["access"], e.caller.level)?.let { throw GraphqlErrorException.newErrorException().message(it).build() }
            c.stream(item["id"]) })

    /** Registers the purchase the mutation's input names; a refusal is the error its name gives. */
    private fun purchase(e: DataFetchingEnvironment, answer: (String) -> Any): Any {
        val input = e.getArgument<Map<*, *>>("input")
        return try { answer(accounts.subscribe(e.caller, input["planId"] as String, input["token"] as String, input["source"] as String)) }
        catch (x: IllegalStateException) { DataFetcherResult.newResult<Any>().error(GraphqlErrorBuilder.newError(e).message(x.message).build()).build() }
    }

    private val wiring = RuntimeWiring.newRuntimeWiring()
        .scalar(scalar("DateTime") { if (it is Number) isoDate(it.toLong()) else it.toString() })
        .scalar(scalar("JSON") { it })
        .type(query)
        .type(type("Mutation",
            "createInAppBillingSubscription" to DataFetcher { e -> purchase(e) { i -> obj("transactionId" to i) } },
            "createCarrierSubscription" to DataFetcher { e -> purchase(e) { true } }))
        .type(type("VideoContent",
            "vodAvailability" to DataFetcher { e -> c.availability(e.src, e.caller) },
            "withinPublishWindow" to DataFetcher { e -> java.time.Instant.parse(e.src["dateReleased"] as String).toEpochMilli() <= System.currentTimeMillis() },
            "imageAssets" to DataFetcher { e -> c.imageAssets(e.src["id"]) },
            "videoTypeData" to DataFetcher { e -> videoTypeData(e.src) }))
        .type(type("VideoTypeSeriesData", "seasonsConnection" to DataFetcher { e ->
            c.connection(e.src["series"].asObj()["seasons"].asList(), e.pg()) { s, _ -> s } }))
        .type(type("Season", "episodesConnection" to DataFetcher { e -> c.connection(e.src["episodes"].asList(), e.pg(), defaultFirst = 20) { id, _ -> c.get(id) } }))
        .type(type("VideoPlaybackData", "trackingMetadata" to DataFetcher { e -> c.tracking(e.src["video"].asObj(), e.getArgument("navigationSection"), e.caller) }))
        .type(type("EpgSchedule", "trackingMetadata" to DataFetcher { e -> c.tracking(e.src, e.getArgument("navigationSection"), e.caller) }))
        .type(type("EpgChannel",
            "channelAvailability" to DataFetcher { e -> c.availability(e.src, e.caller) },
            "isLive" to DataFetcher { e -> e.src["programs"].asList().isNotEmpty() },
            "stream" to DataFetcher { e -> c.stream(e.src["id"]) },
            "imageAssets" to DataFetcher { e -> c.imageAssets(e.src["id"]) },
            "upcomingScheduleByHours" to DataFetcher { e -> c.schedule(e.src, e.getArgument("minCount"), e.getArgument("hours"), e.caller) }))
        .type(type("SportsEvent",
            "videoContentStreamAvailability" to DataFetcher { e -> c.availability(e.src, e.caller) },
            "publishState" to DataFetcher { e -> c.publishState(e.src) },
            "imageAssets" to DataFetcher { e -> c.imageAssets(e.src["id"]) },
            "playbackData" to DataFetcher { e -> val (s, end) = c.eventTimes(e.src)
                obj("event" to e.src, "scheduledStartTime" to isoDate(s), "scheduledEndTime" to isoDate(end), "kickoffDate" to isoDate(s + 300_000), "stream" to c.stream(e.src["id"])) }))
        .type(type("SportsEventPlaybackData", "trackingMetadata" to DataFetcher { e -> c.tracking(e.src["event"].asObj(), e.getArgument("navigationSection"), e.caller) }))
        .type(type("UiPage",
            "pageContentAvailability" to DataFetcher { e -> if (e.src["missing"] == true) obj("isBlocked" to true, "reason" to "NOT_FOUND") else c.availability(e.src, e.caller) },
            "uiModules" to DataFetcher { e -> val blocked = e.src["missing"] == true || c.blockReason(e.src["access"], e.caller.level) != null
                e.conn(if (blocked) emptyList() else e.src["modules"].asList(), e.src["urlPath"] as String, 6) }))
        .type(type("UiProfile", // the calls to action the caller can take: sign-up and sign-in while anonymous, subscribe until subscribed
            "signUpCtaText" to DataFetcher { e -> e.src["signUpCtaText"].takeIf { e.caller.level == "ANONYMOUS" } },
            "signInCtaText" to DataFetcher { e -> e.src["signInCtaText"].takeIf { e.caller.level == "ANONYMOUS" } },
            "subscribeCtaText" to DataFetcher { e -> e.src["subscribeCtaText"].takeIf { e.caller.level != "SUBSCRIBER" } }))
        .type(type("UiSportsEventCarousel", "isLive" to DataFetcher { e -> e.src["items"].asList().any { c.get(it)?.let(c::publishState) == "LIVE" } }))
        .apply { for (t in listOf("UiVideoCarousel", "UiPageCarousel", "UiHeroCarousel", "UiSportsEventCarousel", "UiLiveVideoCarousel"))
            type(TypeRuntimeWiring.newTypeWiring(t).dataFetcher("contents", DataFetcher { e -> e.conn(e.src["items"].asList(), e.src["id"] as String) })) }
        .apply { for (u in listOf("VideoTypeData", "PlayableContent", "SearchResult", "HeroTarget", "UiModule"))
            type(TypeRuntimeWiring.newTypeWiring(u).typeResolver { env -> env.schema.getObjectType(env.getObject<Any?>().asObj()["kind"] as String) }) }
        .wiringFactory(object : WiringFactory {
            override fun getDefaultDataFetcher(env: FieldWiringEnvironment): DataFetcher<*> = DataFetcher { e -> adapt(e.getSource<Any?>(), e.field.name, e.fieldType) }
        })
        .build()

    /** A catalog value as the field's type wants it: ids become their items, text becomes TextParts, missing images are made. */
    private fun adapt(source: Any?, field: String, type: GraphQLType): Any? {
        val src = source as? Map<*, *> ?: return null
        val value = src[field]
        val t = GraphQLTypeUtil.unwrapNonNull(type)
        val named = GraphQLTypeUtil.unwrapAll(type).name
        fun one(v: Any?): Any? = when {
            v is String && named == "TextPart" -> obj("text" to v, "styles" to emptyList<Any>(), "link" to null)
            v is String && GraphQLTypeUtil.unwrapAll(type) !is GraphQLScalarType && !GraphQLTypeUtil.isEnum(GraphQLTypeUtil.unwrapAll(type)) -> c.get(v)
            else -> v
        }
        if (value == null) return when {
            named == "ImageAsset" && t !is GraphQLList && src["id"] != null -> c.image(src["id"], field)
            type is GraphQLNonNull && t is GraphQLList -> emptyList<Any>()
            else -> null
        }
        return if (t is GraphQLList) (if (value is List<*>) value.map(::one) else listOf(one(value))) else one(value)
    }

    private val graphQL = GraphQL.newGraphQL(SchemaGenerator().makeExecutableSchema(SchemaParser().parse(
        javaClass.getResourceAsStream("/graphql/schema.graphqls")!!.reader().readText()), wiring)).build()

    fun execute(document: String, operationName: String?, variables: Map<String, Any?>?, caller: Caller): Map<String, Any?> =
        graphQL.execute(ExecutionInput.newExecutionInput(document).operationName(operationName).variables(variables ?: emptyMap())
            .graphQLContext(mapOf("caller" to caller)).build()).toSpecification()
}
