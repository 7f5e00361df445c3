/*
 * Turns content records (on-demand videos, channel guide entries, sports events, live cards and
 * live-plus games) into PlayerConfig objects, each holding one VideoItem in its playlist plus
 * control flags, tracking keys, country and anonymous id. Each config builder creates its own
 * Features, takes the player type from getPlayerType, builds one VideoItem, and copies the
 * tracking fields from envConfig and the TrackingSectionInput. Analytics key/value pairs are
 * merged by mapNodes. Every addAdvertisingMetadata overload reaches one of the two
 * appendMetadataForAds overloads. The forceExoPlayer flag is read once, when the object is first
 * used; it switches the player type and fills format, asset key, content source id and ad unit
 * from TemporaryImaSdkHelper presets. updateVideoItem only changes the progress of a config that
 * already exists.
 */
package com.selrano.descarga.helpers

import com.google.gson.JsonObject
import com.selrano.descarga.data.local.preferences.MenuPreferences
import com.selrano.descarga.domain.delegates.EnvironmentConfiguration
import com.selrano.descarga.domain.dtos.SportsEventDto
import com.selrano.descarga.domain.dtos.TrackingSectionInput
import com.selrano.descarga.domain.dtos.VideoContentStreamBlockReason
import com.selrano.descarga.domain.dtos.channels.EpgChannelDto
import com.selrano.descarga.domain.dtos.channels.ScheduleDto
import com.selrano.descarga.domain.dtos.channels.scheduleTitle
import com.selrano.descarga.domain.dtos.live.LiveAdvertisingMetadataDto
import com.selrano.descarga.domain.dtos.live.LiveControlDto
import com.selrano.descarga.domain.dtos.live.LiveSportsEventDto
import com.selrano.descarga.domain.dtos.uipage.ContentNodeDto
import com.selrano.descarga.domain.dtos.uipage.ContentsEdgeDto
import com.selrano.descarga.domain.dtos.uipage.UILiveVideoCardDto
import com.selrano.descarga.domain.dtos.uipage.VideoDto
import com.selrano.descarga.domain.dtos.video.AdvertisingMetadataDto
import com.selrano.descarga.helpers.segment.SegmentHelper
import com.selrano.descarga.presentation.TemporaryImaSdkHelper
import com.selrano.descarga.presentation.models.video.AdvertisingMetadata
import com.selrano.descarga.presentation.models.video.ContentType
import com.selrano.descarga.presentation.models.video.Features
import com.selrano.descarga.presentation.models.video.LivePlusOverrideMode
import com.selrano.descarga.presentation.models.video.PlaybackOverrideMode
import com.selrano.descarga.presentation.models.video.PlayerConfig
import com.selrano.descarga.presentation.models.video.PlayerType
import com.selrano.descarga.presentation.models.video.Remote
import com.selrano.descarga.presentation.models.video.StreamMetadata
import com.selrano.descarga.presentation.models.video.VideoFormat
import com.selrano.descarga.presentation.models.video.VideoItem
import com.selrano.descarga.presentation.models.video.VideoType
import kotlin.Pair
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

@Suppress("DEPRECATION")
object VideoMappingHelper : KoinComponent {
    /**
     * Resolved through Koin when the object is first initialized, so Koin must already be started
     * before any member of VideoMappingHelper is touched.
     */
    private val envConfig: EnvironmentConfiguration = get()
    /**
     * Used here only to supply the anonymous id copied into each tracking-enabled config.
     */
    private val segmentHelper: SegmentHelper = get()

    /**
     * The VOD and live presets are read only when forceExoPlayer is true; otherwise the getters
     * below ignore them.
     */
    private val imaSdkWipHardcodedVod = TemporaryImaSdkHelper.dashVodWithPreroll
    private val imaSdkWipHardcodedLive = TemporaryImaSdkHelper.dashLiveStream
    /**
     * This is evaluated once, at object initialization. If MenuPreferences is not initialized by
     * then, the flag stays false for the life of the process, and later changes to the preference
     * are not seen here.
     */
    private val forceExoPlayer = if (MenuPreferences.isInitialized) MenuPreferences.instance.isForcingExoPlayer else false

    /**
     * only for development and testing while the feature ramps up
     */
    @Deprecated("only for development and testing while the feature ramps up")
    private fun getVideoFormat(isVod: Boolean) =
        if (forceExoPlayer) {
            // isVod selects the on-demand preset; false selects the live preset. The other getters
            // below branch the same way.
            if (isVod) { imaSdkWipHardcodedVod.videoFormat } else { imaSdkWipHardcodedLive.videoFormat }
        } else {
            // Without the forced player every item gets VideoFormat.DEFAULT, whatever kind of
            // content it is.
            VideoFormat.DEFAULT
        }

    /**
     * only for development and testing while the feature ramps up
     */
    @Deprecated("only for development and testing while the feature ramps up")
    private fun getVideoId(isVod: Boolean) =
        if (forceExoPlayer) {
            if (isVod) { imaSdkWipHardcodedVod.videoId } else { imaSdkWipHardcodedLive.videoId }
        } else {
            // Without the flag no id is supplied; callers pass this value into
            // VideoItem.vodAdUnit, not into videoId.
            null
        }

    /**
     * only for development and testing while the feature ramps up
     */
    @Deprecated("only for development and testing while the feature ramps up")
    private fun getAssetKey(isVod: Boolean) =
        if (forceExoPlayer) {
            if (isVod) { imaSdkWipHardcodedVod.assetKey } else { imaSdkWipHardcodedLive.assetKey }
        } else {
            // A null asset key here pairs with the AktaPlayer choice made by getPlayerType.
            null
        }

    /**
     * only for development and testing while the feature ramps up
     */
    @Deprecated("only for development and testing while the feature ramps up")
    private fun getContentSourceId(isVod: Boolean) =
        if (forceExoPlayer) {
            if (isVod) { imaSdkWipHardcodedVod.contentSourceId } else { imaSdkWipHardcodedLive.contentSourceId }
        } else {
            null
        }

    /**
     * This is the only place the player type is chosen, so every config builder follows the same
     * forced-player preference.
     */
    private fun getPlayerType() = if (forceExoPlayer) { PlayerType.ExoPlayer } else { PlayerType.AktaPlayer }

    /**
     * Builds an on-demand VideoItem from a VideoDto. A null video yields empty strings, zero
     * durations, isExtra false and progress 0. Otherwise progress is the video's stored
     * videoPosition unless resetPosition is true.
     */
    fun createVideoItem(
        videoSelected: VideoDto? = null,
        resetPosition: Boolean = false,
    ): VideoItem {
        // mcpId here is only vodMcpId, or empty; the overload below falls back to the video id
        // instead.
        return VideoItem(
            title = videoSelected?.title.orEmpty(),
            videoType = VideoType.VOD,
            mcpId = videoSelected?.vodMcpId.orEmpty(),
            videoId = videoSelected?.id.orEmpty(),
            rating = videoSelected?.ratings?.firstOrNull()?.ratingValue.orEmpty(),
            episodesShortCode = videoSelected?.episodesShortCode.orEmpty(),
            videoFormat = getVideoFormat(true),
            assetKey = getAssetKey(true),
            contentSourceId = getContentSourceId(true),
            vodAdUnit = getVideoId(true),
            genreName = videoSelected?.genres?.firstOrNull().orEmpty(),
            trackingAnalytics = mapAnalyticsNode(videoSelected),
            durationMetadata = StreamMetadata(
                videoSelected?.streamMetadata?.duration ?: 0,
                videoSelected?.streamMetadata?.introStartPosition ?: 0,
                videoSelected?.streamMetadata?.introEndPosition ?: 0,
                videoSelected?.streamMetadata?.outroStartPosition ?: 0,
                videoSelected?.streamMetadata?.outroSkippable ?: false,
                videoSelected?.streamMetadata?.introSkippable ?: false
            ),
            progressPosition = if (resetPosition || videoSelected == null) 0 else videoSelected.videoPosition,
            seriesTitleFromEpisode = videoSelected?.seriesTitleFromEpisode.orEmpty(),
            seriesIdFromEpisode = videoSelected?.seriesIdFromEpisode.orEmpty(),
            advertisingMetadata = addAdvertisingMetadata(videoSelected),
            isBlocked = videoSelected?.videoContentStreamAvailability?.isBlocked,
            videoContentStreamBlockReason = videoSelected?.videoContentStreamAvailability?.reason,
            subscriptionPlan = envConfig.subscriptionPlan,
            isExtra = videoSelected?.isExtra ?: false
        )
    }
    /**
     * Same mapping as the overload above, but progress comes from the caller's progressSeconds
     * instead of videoPosition. Because progressSeconds has no default, calls that omit it resolve
     * to the first overload.
     */
    fun createVideoItem(
        videoSelected: VideoDto? = null,
        resetPosition: Boolean = false,
        progressSeconds : Long
    ): VideoItem {
        // mcpId example: vodMcpId null and id "abc" gives "abc"; both null gives "". Progress
        // example: resetPosition false and progressSeconds 95 gives 95; resetPosition true gives
        // 0.
        return VideoItem(
            title = videoSelected?.title.orEmpty(),
            videoType = VideoType.VOD,
            mcpId = videoSelected?.vodMcpId ?: videoSelected?.id.orEmpty(),
            videoId = videoSelected?.id.orEmpty(),
            rating = videoSelected?.ratings?.firstOrNull()?.ratingValue.orEmpty(),
            episodesShortCode = videoSelected?.episodesShortCode.orEmpty(),
            videoFormat = getVideoFormat(true),
            assetKey = getAssetKey(true),
            contentSourceId = getContentSourceId(true),
            vodAdUnit = getVideoId(true),
            genreName = videoSelected?.genres?.firstOrNull().orEmpty(),
            trackingAnalytics = mapAnalyticsNode(videoSelected),
            durationMetadata = StreamMetadata(
                videoSelected?.streamMetadata?.duration ?: 0,
                videoSelected?.streamMetadata?.introStartPosition ?: 0,
                videoSelected?.streamMetadata?.introEndPosition ?: 0,
                videoSelected?.streamMetadata?.outroStartPosition ?: 0,
                videoSelected?.streamMetadata?.outroSkippable ?: false,
                videoSelected?.streamMetadata?.introSkippable ?: false
            ),
            progressPosition = if (resetPosition) 0 else progressSeconds,
            seriesTitleFromEpisode = videoSelected?.seriesTitleFromEpisode.orEmpty(),
            seriesIdFromEpisode = videoSelected?.seriesIdFromEpisode.orEmpty(),
            advertisingMetadata = addAdvertisingMetadata(videoSelected),
            isBlocked = videoSelected?.videoContentStreamAvailability?.isBlocked,
            videoContentStreamBlockReason = videoSelected?.videoContentStreamAvailability?.reason,
            subscriptionPlan = envConfig.subscriptionPlan,
            isExtra = videoSelected?.isExtra ?: false
        )
    }

    /**
     * Merges key/value pairs into a map and joins the values of a repeated key with ", " in list
     * order. For example, [("genre","drama"), ("genre","crime"), ("lang","es")] becomes
     * {genre="drama, crime", lang="es"}. An empty list gives an empty map. Each call returns a new
     * mutable map, which callers may extend.
     */
    fun mapNodes(nodes: List<Pair<String, String>>): HashMap<String, String> {
        val response = hashMapOf<String, String>()
        nodes.forEach {
            if (response.containsKey(it.first)) {
                // The lookup cannot be null here, since containsKey just succeeded on a map typed
                // with non-null values.
                response[it.first] = response[it.first] + ", " + it.second
            } else {
                response[it.first] = it.second
            }
        }
        return response
    }

    /**
     * Returns an empty map for SERIES videos, for a null video, or when analytics metadata or its
     * keyValues are missing. Otherwise it returns the merged key/values.
     */
    fun mapAnalyticsNode(videoSelected: VideoDto?): HashMap<String, String> {
        // The fully qualified VideoType here is the domain enum, not the presentation VideoType
        // imported above; the two are different types.
        return if (videoSelected?.videoType != com.selrano.descarga.domain.dtos.VideoType.SERIES && videoSelected?.analyticsMetadata != null) {
            videoSelected.analyticsMetadata?.keyValues?.let { mapNodes(it) } ?: hashMapOf()
        } else {
            hashMapOf()
        }
    }

    /**
     * For sports events the analytics pairs sit under playbackData.trackingMetadata. Any missing
     * link in that chain gives an empty map.
     */
    fun mapAnalyticsNode(sportsEvent: SportsEventDto?): HashMap<String, String> {
        return if (sportsEvent?.playbackData?.trackingMetadata?.analyticsMetadata != null) {
            sportsEvent.playbackData?.trackingMetadata?.analyticsMetadata?.keyValues?.let {
                mapNodes(
                    it
                )
            } ?: hashMapOf()
        } else {
            hashMapOf()
        }
    }

    /**
     * Same lookup path as the SportsEventDto overload; the fresh map it returns is extended by
     * createConfigObjLivePlusSports.
     */
    fun mapAnalyticsNode(sportsEvent: LiveSportsEventDto?): HashMap<String, String> {
        return if (sportsEvent?.playbackData?.trackingMetadata?.analyticsMetadata != null) {
            sportsEvent.playbackData?.trackingMetadata?.analyticsMetadata?.keyValues?.let {
                mapNodes(
                    it
                )
            } ?: hashMapOf()
        } else {
            hashMapOf()
        }
    }

    /**
     * Schedule entries keep analytics directly under trackingMetadata. A null schedule, which
     * happens when a channel has no upcoming entries, gives an empty map.
     */
    fun mapAnalyticsNode(epgScheduleDto: ScheduleDto?): HashMap<String, String> {
        return if (epgScheduleDto?.trackingMetadata?.analyticsMetadata != null) {
            epgScheduleDto.trackingMetadata?.analyticsMetadata?.keyValues?.let {
                mapNodes(
                    it
                )
            } ?: hashMapOf()
        } else {
            hashMapOf()
        }
    }

    /**
     * Builds the on-demand config around a single item from the three-argument createVideoItem,
     * with VOD tracking keys, a background image and a series title.
     */
    fun createConfigObjVOD(
        videoSelected: VideoDto? = null,
        resetPosition: Boolean = false,
        trackingSectionInput: TrackingSectionInput,
        progressSeconds : Long ? = 0L
    ): PlayerConfig {
        // A new PlayerConfig and Features are made on each call, so configs never share mutable
        // flags.
        val playerConfigObj = PlayerConfig()
        val features: Features = Features()
        features.quickNextEpisode = false

        playerConfigObj.run {
            this.features = features
            this.playerType = getPlayerType()
            // The reset flag comes from progressSeconds alone: null or 0 gives reset true and
            // progress 0, while 120 gives reset false and progress 120.
            playlist = listOf(
                createVideoItem(videoSelected, (progressSeconds ?: 0L) == 0L, progressSeconds ?: 0L)
            )

            // Player Tracking
            contentType = ContentType.fromValue(videoSelected?.videoType.toString())

            // On-demand content uses the VOD key and secret; the live builders use the live pair
            // instead.
            anvackKey = envConfig.anvackVodKey
            anvackSecret = envConfig.anvackVodSecret

            urlPath = trackingSectionInput.urlPath
            // A missing pageItemId becomes an empty tracking id rather than null.
            trackingId = trackingSectionInput.pageItemId.orEmpty()
            currentCountry = envConfig.requestCountry
            // The anonymous id is fetched again for each config, not cached in this object.
            anonymousId = segmentHelper.getSegmentAnonymousId()
        }

        // The background image prefers the episode snapshot, then the series cover art, and is
        // empty when both are missing.
        val imageToDisplayAtTheBeginningOfThePlayer =
            videoSelected?.snapshotImageLink ?: videoSelected?.seriesCoverArtImageLink ?: ""
        // This title may be null for videos that are not episodes; it is passed through as is.
        val titleToDisplayAtTheBeginningOfThePlayer = videoSelected?.seriesTitleFromEpisode
        playerConfigObj.run {
            this.bgImage = imageToDisplayAtTheBeginningOfThePlayer
            this.seriesTitle = titleToDisplayAtTheBeginningOfThePlayer
        }

        return playerConfigObj
    }

    /**
     * Builds a channel guide live config. Play/pause, forward and rewind are all turned off, and
     * the single item comes from getVideoItemFromChannel.
     */
    fun createConfigObjEpgLive(
        selectedChannel: EpgChannelDto?,
        trackingSectionInput: TrackingSectionInput
    ): PlayerConfig {
        val playerConfigObj = PlayerConfig()

        val features: Features = Features()
        features.quickNextEpisode = false
        features.playPause = false
        features.forward = false
        features.rewind = false

        playerConfigObj.run {
            this.features = features
            this.playerType = getPlayerType()
            playlist = listOf(getVideoItemFromChannel(selectedChannel))
        }

        // Tracking fields are assigned directly here instead of inside the run block, but they end
        // up the same as in the other live builders.
        playerConfigObj.anvackKey = envConfig.anvackLiveKey
        playerConfigObj.anvackSecret = envConfig.anvackLiveSecret
        playerConfigObj.urlPath = trackingSectionInput.urlPath
        playerConfigObj.trackingId = trackingSectionInput.pageItemId.orEmpty()
        playerConfigObj.currentCountry = envConfig.requestCountry
        playerConfigObj.anonymousId = segmentHelper.getSegmentAnonymousId()

        return playerConfigObj
    }

    /**
     * Builds a live VideoItem for a channel, treating the first upcoming schedule entry as the
     * current program for title, rating, genre, tuning window, analytics and block state.
     */
    fun getVideoItemFromChannel(
        selectedChannel: EpgChannelDto?
    ): VideoItem {
        // This is null when the channel is null or has no upcoming schedule; every field that
        // depends on it then falls back to empty or null.
        val firstSchedule = selectedChannel?.upcomingSchedule?.firstOrNull()
        var isBlocked = firstSchedule?.video?.videoContentStreamAvailability?.isBlocked
        var videoContentStreamBlockReason = firstSchedule?.video?.videoContentStreamAvailability?.reason

        // A block whose reason string equals the VOD_NOT_ALLOWED enum name is cleared for channel
        // playback, so the item plays. Any other reason, or isBlocked false or null, passes
        // through unchanged.
        if (isBlocked == true && videoContentStreamBlockReason == VideoContentStreamBlockReason.VOD_NOT_ALLOWED.name) {
            isBlocked = false
            videoContentStreamBlockReason = null
        }

        // The title prefers the program title and otherwise uses the channel's scheduleTitle().
        // The station is the channel number as text, or empty.
        return VideoItem(
            title = firstSchedule?.title ?: selectedChannel?.scheduleTitle().orEmpty(),
            videoType = VideoType.EPG_LIVE,
            videoFormat = getVideoFormat(false),
            assetKey = getAssetKey(false),
            contentSourceId = getContentSourceId(false),
            mcpId = selectedChannel?.stream?.mcpId ?: "",
            videoId = selectedChannel?.id.orEmpty(),
            rating = firstSchedule?.video?.ratings?.firstOrNull()?.ratingValue.orEmpty(),
            image = selectedChannel?.imageAssets?.getOrNull(0)?.link.orEmpty(),
            station = selectedChannel?.channelNumber?.toString().orEmpty(),
            trackingAnalytics = mapAnalyticsNode(firstSchedule),
            tuningStartTime = firstSchedule?.startDate,
            tuningEndTime = firstSchedule?.endDate,
            vodAdUnit = getVideoId(false),
            channelName = selectedChannel?.title.orEmpty(),
            channelDescription = selectedChannel?.description.orEmpty(),
            genreName = firstSchedule?.video?.genres?.firstOrNull().orEmpty(),
            advertisingMetadata = addAdvertisingMetadata(firstSchedule),
            isBlocked = isBlocked,
            videoContentStreamBlockReason = videoContentStreamBlockReason,
            subscriptionPlan = envConfig.subscriptionPlan,
        )
    }

    /**
     *
     * Function to retrieve a player config object depending on the entrypoint.
     *
     */
    fun createConfigObjLiveSports(
        sportsEvent: SportsEventDto,
        trackingSectionInput: TrackingSectionInput,
        videoType: VideoType
    ): PlayerConfig {
        // Builds a sports event config. The caller's videoType decides whether the controls are
        // enabled and is stored on the item.
        val playerConfigObj = PlayerConfig()
        val features: Features = Features()
        features.quickNextEpisode = false
        // Play/pause, forward and rewind are enabled only for SPORTS_VOD; every other video type
        // gets a playback surface without these controls.
        features.playPause = videoType == VideoType.SPORTS_VOD
        features.forward = videoType == VideoType.SPORTS_VOD
        features.rewind = videoType == VideoType.SPORTS_VOD

        playerConfigObj.run {
            this.features = features
            this.playerType = getPlayerType()
            // The item takes progress from the event's progress, and only a duration from its
            // stream metadata, with intro and outro positions left at the StreamMetadata defaults.
            playlist = listOf(
                    VideoItem(
                            title = sportsEvent.name.orEmpty(),
                            videoType = videoType,
                            videoFormat = getVideoFormat(false),
                            assetKey = getAssetKey(false),
                            contentSourceId = getContentSourceId(false),
                            mcpId = sportsEvent.playbackData?.stream?.mcpId.orEmpty(),
                            vodAdUnit = getVideoId(false),
                            trackingAnalytics = mapAnalyticsNode(sportsEvent),
                            tournamentName = sportsEvent.tournament?.name.orEmpty(),
                            progressPosition = sportsEvent.progress.toLong(),
                            durationMetadata = StreamMetadata(
                                    sportsEvent.playbackData?.streamMetadata?.duration ?: 0
                            ),
                            advertisingMetadata = addAdvertisingMetadata(sportsEvent),
                            isBlocked = sportsEvent.videoContentStreamAvailability?.isBlocked,
                            videoContentStreamBlockReason = sportsEvent.videoContentStreamAvailability?.reason,
                            subscriptionPlan = envConfig.subscriptionPlan
                    )
            )

            // For player Tracking
            anvackKey = if (sportsEvent.isRecent().not()) envConfig.anvackLiveKey else envConfig.anvackVodKey
            // Both the key above and this secret follow isRecent(): a non-recent event uses the
            // live pair and a recent one uses the VOD pair.
            anvackSecret = if (sportsEvent.isRecent().not()) envConfig.anvackLiveSecret else envConfig.anvackVodSecret
            urlPath = trackingSectionInput.urlPath
            trackingId = trackingSectionInput.pageItemId.orEmpty()
            currentCountry = envConfig.requestCountry
            anonymousId = segmentHelper.getSegmentAnonymousId()
        }

        return playerConfigObj
    }

    /**
     *
     * Function to retrieve a player config object depending on the entrypoint.
     *
     */
    fun createConfigObjLiveChannel(
        selectedChannel: EpgChannelDto,
        trackingSectionInput: TrackingSectionInput
    ): PlayerConfig {
        // The first upcoming schedule entry supplies rating, genre, tuning times, analytics and
        // block state for the channel item.
        val firstSchedule = selectedChannel.upcomingSchedule?.firstOrNull()
        val playerConfigObj = PlayerConfig()
        val features: Features = Features()

        // Live channels disable play/pause and seeking.
        features.quickNextEpisode = false
        features.playPause = false
        features.forward = false
        features.rewind = false

        playerConfigObj.run {
            this.features = features
            this.playerType = getPlayerType()
            // Unlike getVideoItemFromChannel, the block state from the first schedule passes
            // through without clearing VOD_NOT_ALLOWED, and the title comes only from
            // scheduleTitle().
            playlist = listOf(
                VideoItem(
                    title = selectedChannel.scheduleTitle().orEmpty(),
                    videoType = VideoType.LIVE_EVENT,
                    // A channel feed is known by its channel's id.
                    id = selectedChannel.id.orEmpty(),
                    videoFormat = getVideoFormat(false),
                    assetKey = getAssetKey(false),
                    contentSourceId = getContentSourceId(false),
                    mcpId = selectedChannel.stream?.mcpId ?: "",
                    rating = firstSchedule?.video?.ratings?.firstOrNull()?.ratingValue.orEmpty(),
                    image = selectedChannel.imageAssets?.getOrNull(0)?.link.orEmpty(),
                    station = selectedChannel.channelNumber?.toString().orEmpty(),
                    tuningEndTime = firstSchedule?.endDate,
                    trackingAnalytics = mapAnalyticsNode(firstSchedule),
                    tuningStartTime = firstSchedule?.startDate,
                    vodAdUnit = getVideoId(false),
                    channelName = selectedChannel.title.orEmpty(),
                    channelDescription = selectedChannel.description.orEmpty(),
                    genreName = firstSchedule?.video?.genres?.firstOrNull().orEmpty(),
                    advertisingMetadata = addAdvertisingMetadata(selectedChannel),
                    isBlocked = firstSchedule?.video?.videoContentStreamAvailability?.isBlocked,
                    videoContentStreamBlockReason = firstSchedule?.video?.videoContentStreamAvailability?.reason,
                    subscriptionPlan = envConfig.subscriptionPlan
                )
            )

            // For Player Tracking
            anvackKey = envConfig.anvackLiveKey
            // The live channel always uses the live key pair.
            anvackSecret = envConfig.anvackLiveSecret
            urlPath = trackingSectionInput.urlPath
            trackingId = trackingSectionInput.pageItemId.orEmpty()
            currentCountry = envConfig.requestCountry
            anonymousId = segmentHelper.getSegmentAnonymousId()
        }

        return playerConfigObj
    }

    /**
     *
     * Function to retrieve a player config object depending on the entrypoint.
     *
     */
    fun createConfigObjLiveSchedule(
        liveCard: UILiveVideoCardDto?,
        trackingSectionInput: TrackingSectionInput,
    ): PlayerConfig {
        // Builds a live event config from a live card. Every program field is read from
        // liveCard.schedule, and station, channel name and description are not set.
        val playerConfigObj = PlayerConfig()
        val features: Features = Features()
        features.quickNextEpisode = false
        features.playPause = false
        features.forward = false
        features.rewind = false

        playerConfigObj.run {
            this.features = features
            this.playerType = getPlayerType()
            // The image is the scheduled video's snapshot link, not a channel image asset as in
            // the channel builders.
            playlist = listOf(
                VideoItem(
                    title = liveCard?.schedule?.video?.title.orEmpty(),
                    videoType = VideoType.LIVE_EVENT,
                    // A channel feed is known by its channel's id.
                    id = liveCard?.channelId.orEmpty(),
                    videoFormat = getVideoFormat(false),
                    assetKey = getAssetKey(false),
                    contentSourceId = getContentSourceId(false),
                    mcpId = liveCard?.stream?.mcpId.orEmpty(),
                    rating = liveCard?.schedule?.video?.ratings?.firstOrNull()?.ratingValue.orEmpty(),
                    image = liveCard?.schedule?.video?.snapshotImageLink.orEmpty(),
                    tuningEndTime = liveCard?.schedule?.endDate,
                    trackingAnalytics = mapAnalyticsNode(liveCard?.schedule),
                    tuningStartTime = liveCard?.schedule?.startDate,
                    vodAdUnit = getVideoId(false),
                    genreName = liveCard?.schedule?.video?.genres?.firstOrNull().orEmpty(),
                    advertisingMetadata = addAdvertisingMetadata(liveCard?.schedule),
                    isBlocked = liveCard?.schedule?.video?.videoContentStreamAvailability?.isBlocked,
                    videoContentStreamBlockReason = liveCard?.schedule?.video?.videoContentStreamAvailability?.reason,
                    subscriptionPlan = envConfig.subscriptionPlan
                )
            )

            // For Player Tracking
            anvackKey = envConfig.anvackLiveKey
            anvackSecret = envConfig.anvackLiveSecret
            urlPath = trackingSectionInput.urlPath
            trackingId = trackingSectionInput.pageItemId.orEmpty()
            currentCountry = envConfig.requestCountry
            anonymousId = segmentHelper.getSegmentAnonymousId()
        }

        return playerConfigObj
    }

    /**
     *
     * Function to retrieve a player config object depending on the entrypoint.
     *
     */
    fun createConfigObjVODSports(
        videoSelected: VideoDto?,
        trackingSectionInput: TrackingSectionInput
    ): PlayerConfig {
        // Builds the sports on-demand config. Only quickNextEpisode is turned off, so the other
        // controls keep the Features defaults.
        val playerConfigObj = PlayerConfig()
        val features: Features = Features()
        features.quickNextEpisode = false

        playerConfigObj.run {
            this.features = features
            this.playerType = getPlayerType()
            // Progress is the stored videoPosition, or 0; there is no reset option in this
            // builder.
            playlist = listOf(
                    VideoItem(
                            title = videoSelected?.title.orEmpty(),
                            videoType = VideoType.SPORTS_VOD,
                            mcpId = videoSelected?.vodMcpId.orEmpty(),
                            videoId = videoSelected?.id.orEmpty(),
                            rating = videoSelected?.ratings?.firstOrNull()?.ratingValue.orEmpty(),
                            episodesShortCode = videoSelected?.episodesShortCode.orEmpty(),
                            videoFormat = getVideoFormat(true),
                            assetKey = getAssetKey(true),
                            contentSourceId = getContentSourceId(true),
                            vodAdUnit = getVideoId(true),
                            genreName = videoSelected?.genres?.firstOrNull().orEmpty(),
                            trackingAnalytics = mapAnalyticsNode(videoSelected),
                            durationMetadata = StreamMetadata(
                                    videoSelected?.streamMetadata?.duration ?: 0,
                                    videoSelected?.streamMetadata?.introStartPosition ?: 0,
                                    videoSelected?.streamMetadata?.introEndPosition ?: 0,
                                    videoSelected?.streamMetadata?.outroStartPosition ?: 0,
                                    videoSelected?.streamMetadata?.outroSkippable ?: false,
                                    videoSelected?.streamMetadata?.introSkippable ?: false
                            ),
                            progressPosition = videoSelected?.videoPosition ?: 0,
                            advertisingMetadata = addAdvertisingMetadata(videoSelected),
                            isBlocked = videoSelected?.videoContentStreamAvailability?.isBlocked,
                            videoContentStreamBlockReason = videoSelected?.videoContentStreamAvailability?.reason,
                            subscriptionPlan = envConfig.subscriptionPlan
                    )
            )

            // For player tracking
            anvackKey = envConfig.anvackVodKey
            // Sports on-demand content always uses the VOD key pair.
            anvackSecret = envConfig.anvackVodSecret
            urlPath = trackingSectionInput.urlPath
            trackingId = trackingSectionInput.pageItemId.orEmpty()
            currentCountry = envConfig.requestCountry
            anonymousId = segmentHelper.getSegmentAnonymousId()
        }

        return playerConfigObj
    }

    /**
     *
     * Function to retrieve a player config object depending on the entrypoint.
     *
     */
    fun createConfigObjLivePlusSports(
        videoSelected: LiveSportsEventDto?,
        livePlusData: LiveControlDto?
    ): PlayerConfig {
        // Builds a live-plus sports config and attaches a playback override taken from the control
        // data.
        val playerConfigObj = PlayerConfig()

        // Picks the override entry whose id matches the selected event. If videoSelected is null,
        // the comparison is against null, so only an entry with a null id matches. No match leaves
        // playbackData null.
        val playbackData = livePlusData?.playbackModeOverrideDto?.listGames?.firstOrNull() {
            it.id == videoSelected?.id
        }

        // Live-plus playback has play/pause and seeking turned off.
        val features: Features = Features()
        features.quickNextEpisode = false
        features.playPause = false
        features.forward = false
        features.rewind = false

        playerConfigObj.run {
            this.features = features
            this.playerType = getPlayerType()
            // The item's mcpId comes from playbackData.streamId, and the item is never marked
            // blocked.
            playlist = listOf(
                    VideoItem(
                            title = videoSelected?.name.orEmpty(),
                            videoType = VideoType.LIVE_SPORTS,
                            videoFormat = getVideoFormat(false),
                            assetKey = getAssetKey(false),
                            contentSourceId = getContentSourceId(false),
                            mcpId = videoSelected?.playbackData?.streamId.orEmpty(),
                            vodAdUnit = getVideoId(false),
                            tournamentName = videoSelected?.tournament?.name.orEmpty(),
                            tuningEndTime = videoSelected?.playbackData?.scheduledEndTime,
                            tuningStartTime = videoSelected?.playbackData?.scheduledStartTime,
                            trackingAnalytics = mapAnalyticsNode(videoSelected).also {
                                // The navigation_section key is added to the fresh analytics map,
                                // replacing any value of that key from the metadata.
                                it["navigation_section"] = "live+"
                            },
                            advertisingMetadata =addAdvertisingMetadata(videoSelected),
                            isBlocked = false,
                            videoContentStreamBlockReason = null,
                            subscriptionPlan = envConfig.subscriptionPlan
                    )
            )

            // For player tracking
            anvackKey = envConfig.anvackLiveKey
            // This builder takes no TrackingSectionInput, so urlPath and trackingId are not set
            // here.
            anvackSecret = envConfig.anvackLiveSecret
            currentCountry = envConfig.requestCountry
            anonymousId = segmentHelper.getSegmentAnonymousId()
        }

        // An empty string means no entry matched or it had no mode, and it selects DEFAULT below.
        val playbackType: String = playbackData?.mode?.name.orEmpty()
        val linkType: String = playbackData?.link.orEmpty()
        // A non-blank mode name must match a LivePlusOverrideMode constant exactly, because enum
        // valueOf throws IllegalArgumentException for any other name. The link is empty when no
        // entry matched.
        playerConfigObj.playbackOverride = PlaybackOverrideMode(
            mode = if (playbackType.isNotBlank()) LivePlusOverrideMode.valueOf(playbackType) else LivePlusOverrideMode.DEFAULT,
            link = linkType
        )
        return playerConfigObj
    }

    /**
     * Wraps a video in a content edge using its first image asset, or null when it has none, and
     * an empty click-tracking JSON object.
     */
    fun createContentsEdgeDto(
        video: VideoDto
    ): ContentsEdgeDto =
        ContentsEdgeDto(
            ContentNodeDto(
                video = video,
                image = video.imageAssets.firstOrNull(),
                clickTrackingJson = JsonObject()
            )
        )
    /**
     * Sports events keep ad metadata under playbackData.trackingMetadata; any missing link gives
     * null, which appendMetadataForAds still turns into a full AdvertisingMetadata.
     */
    private fun addAdvertisingMetadata(sportsEventDto: SportsEventDto?): AdvertisingMetadata {
        val advertisingMetadata =
            sportsEventDto?.playbackData?.trackingMetadata?.advertisingMetadata
        return appendMetadataForAds(advertisingMetadata)
    }

    /**
     * On-demand videos carry ad metadata directly on the DTO.
     */
    private fun addAdvertisingMetadata(video: VideoDto?): AdvertisingMetadata {
        val advertisingMetadata = video?.advertisingMetadata
        return appendMetadataForAds(advertisingMetadata)
    }

    private fun addAdvertisingMetadata(epgChannelDto: EpgChannelDto?): AdvertisingMetadata {
        // Advertising metadata is always from the first entry in the schedule.
        val scheduleDto = epgChannelDto?.upcomingSchedule?.firstOrNull()
        val advertisingMetadata = scheduleDto?.trackingMetadata?.advertisingMetadata
        return appendMetadataForAds(advertisingMetadata)
    }

    /**
     * The schedule overload is used by the live card builder and by getVideoItemFromChannel for
     * the first schedule entry.
     */
    private fun addAdvertisingMetadata(scheduleDto: ScheduleDto?): AdvertisingMetadata {
        val advertisingMetadata = scheduleDto?.trackingMetadata?.advertisingMetadata
        return appendMetadataForAds(advertisingMetadata)
    }

    /**
     * Live-plus events follow the same playbackData.trackingMetadata path as other sports events.
     */
    private fun addAdvertisingMetadata(liveSportsDto: LiveSportsEventDto?): AdvertisingMetadata {
        val advertisingMetadata =
            liveSportsDto?.playbackData?.trackingMetadata?.advertisingMetadata
        return appendMetadataForAds(advertisingMetadata)
    }

    /**
     * Combines the DTO's ad fields with device and app values from envConfig and the session id. A
     * null DTO still produces a result: null ad unit, empty keyValues, and configuration parsed
     * from an empty string.
     */
    private fun appendMetadataForAds(
        advertisingMetadata: AdvertisingMetadataDto?
    ): AdvertisingMetadata {
        // A missing advertising identifier becomes an empty string, not null.
        val deviceAdvertisementId = envConfig.adIdentifier ?: ""
        val adUnit = advertisingMetadata?.adUnit
        // An empty string, not null, is passed to mapJsonToDataClass when there is no
        // configuration, so the parser always runs.
        val adConfig = advertisingMetadata?.adConfiguration ?: ""
        val adConfigModel = AdsMetadataMappingHelper.mapJsonToDataClass(adConfig)
        val keyValues = advertisingMetadata?.keyValues ?: listOf()
        // breakCount is always the string "5", whatever the content.
        return AdvertisingMetadata(
            deviceAdvertisementId = deviceAdvertisementId,
            adUnit = adUnit,
            keyValues = keyValues,
            adConfiguration = adConfigModel,
            appVersion = envConfig.versionName,
            breakCount = "5",
            adsInstallId = envConfig.installId,
            sessionId = SessionManagerHelper.getSessionId(),
            bidRouter = envConfig.bidLinkRouter,
        )
    }

    /**
     * Same assembly as the overload above for live-plus metadata, except that a missing
     * configuration skips mapLivePlusData and leaves adConfiguration null.
     */
    private fun appendMetadataForAds(
        advertisingMetadata: LiveAdvertisingMetadataDto?
    ): AdvertisingMetadata {
        val deviceAdvertisementId = envConfig.adIdentifier ?: ""
        val adUnit = advertisingMetadata?.adUnit
        val adConfig = advertisingMetadata?.adConfiguration
        val adConfigModel = adConfig?.let {
            AdsMetadataMappingHelper.mapLivePlusData(it)
        }
        val keyValues = advertisingMetadata?.keyValues ?: listOf()
        return AdvertisingMetadata(
                deviceAdvertisementId = deviceAdvertisementId,
                adUnit = adUnit,
                keyValues = keyValues,
                adConfiguration = adConfigModel,
                appVersion = envConfig.versionName,
                breakCount = "5",
                adsInstallId = envConfig.installId,
                sessionId = SessionManagerHelper.getSessionId(),
                bidRouter = envConfig.bidLinkRouter,
        )
    }

    /**
     * Builds a trailer config with an empty playlist, no autoplay, no default controls, unmuted
     * start and a default Remote. It sets VOD keys, but no country, anonymous id or tracking path.
     */
    fun getTrailerVideoConfig(): PlayerConfig {
        val playerConfigObj = PlayerConfig()
        playerConfigObj.playlist = listOf()
        playerConfigObj.playerType = getPlayerType()

        val features: Features = Features()
        features.autoplay = false
        features.showDefaultControls = false
        features.playPause = false
        features.rewind = false
        features.forward = false
        features.quickNextEpisode = false
        features.startMute = false
        playerConfigObj.features = features

        val remote = Remote()
        playerConfigObj.remote = remote

        playerConfigObj.anvackKey = envConfig.anvackVodKey
        playerConfigObj.anvackSecret = envConfig.anvackVodSecret

        return playerConfigObj
    }

    /**
     *
     *
     * Main function to pass video item props to an existing player config object
     *
     */
    fun updateVideoItem(
        playerConfig: PlayerConfig?,
        videoSelected: VideoDto?,
        resetPosition: Boolean,
        progressSeconds : Long ? = 0L
    ): PlayerConfig? {
        // Only the first playlist item is updated; a null config or an empty playlist leaves
        // everything unchanged and returns the same reference. Reset gives 0; otherwise the
        // video's stored position, or 0.
        playerConfig?.playlist?.firstOrNull()?.let {
            it.progressPosition = if (resetPosition) 0 else videoSelected?.videoPosition ?: 0
        }
        // Any progressSeconds other than 0 overrides the step above, even when resetPosition is
        // true. For example, 90 gives 90, and null also passes this check and sets progress to 0.
        if (progressSeconds != 0L)
             playerConfig?.playlist?.firstOrNull()?.let {
                it.progressPosition =  progressSeconds ?: 0L
            }

        // The same PlayerConfig instance is returned, changed in place.
        return playerConfig
    }
}
