/*
 * Supplies fixed sample data: playable video items in MP4, HLS, DASH and live form, player
 * configurations built from them, a nested settings navigation tree, and sample profiles with
 * their colors. Each player getter clears and refills one private playlist, then puts it in a new
 * PlayerConfig along with the single remoteObj. The getters differ only in which items they load
 * and which Features they attach. The navigation entries and player configs are getters that build
 * new objects on each read. The profile list and the image id are mutable values that every caller
 * shares.
 */
package com.selrano.descarga.mockData

import com.selrano.descarga.R
import com.selrano.descarga.domain.dtos.EpgParams
import com.selrano.descarga.domain.dtos.NavigationItemDto
import com.selrano.descarga.domain.dtos.TrackingSectionInput
import com.selrano.descarga.domain.dtos.profile.ProfileDto
import com.selrano.descarga.domain.dtos.uipage.ContentsEdgeDto
import com.selrano.descarga.domain.dtos.uipage.ModulesEdgeDto
import com.selrano.descarga.domain.dtos.uipage.VideoDto
import com.selrano.descarga.presentation.models.video.Features
import com.selrano.descarga.presentation.models.video.PlayerConfig
import com.selrano.descarga.presentation.models.video.Remote
import com.selrano.descarga.presentation.models.video.VideoFormat
import com.selrano.descarga.presentation.models.video.VideoItem
import com.selrano.descarga.presentation.models.video.VideoType
import com.selrano.descarga.utils.ProfileColorEnum

/**
 * As a Kotlin object it has one instance, so the playlist, the feature objects and the image id
 * are held once for the whole process.
 */
object MockData {
    private const val localUrl =
        "https://img2.freepng.es/20190218/bct/kisspng-camp-nou-fc-barcelona-logo-vector-graphics-portabl-vektrel-izim-barcelona-logosunu-deitiriyor-5c6b7bb0d69485.9848969715505478888789.jpg"
    private const val backgroundUrl =
        "https://c4.wallpaperflare.com/wallpaper/346/401/264/fc-barcelona-spain-stadium-camp-nou-soccer-hd-wallpaper-preview.jpg"
    private const val awayUrl =
        "https://e7.pngegg.com/pngimages/428/242/png-clipart-villarreal-cf-fc-barcelona-la-liga-real-madrid-c-f-spain-supply-logo-football-team.png"
    private const val leagueUrl =
        "https://s3.amazonaws.com/lmxwebsite/images/logosDivision/guardianes/logo-llaves/logo_liga_mx.png"
    private const val LOGO_URL =
        "https://1000marcas.net/wp-content/uploads/2020/01/Avengers-Logo-5.png"


    const val liveCarouselId = "abc"
    const val liveEventTitle = "Live Event Title"
    const val ROLE_MUSIC = "MUSIC"
    const val ROLE_CINEMA = "CINEMA"
    const val ROLE_PHOTO = "PHOTO"
    const val ROLE_WRITER = "ACTOR"

    const val seriesDtoCurrentPosition = 50
    const val seriesDtoIsCompleted = false

    const val continueWatchingSeason = 2
    const val continueWatchingEpisode = 7
    const val dummyReleaseDateLocation = "(Estados Unidos)"
    const val duration = "15:15"
    const val termsOfUse = "/terminos-de-uso"
    const val mockPageUrlPath = "/stable-page"
    const val useEmptySettingPath = true

    /**
     * Declared as a plain val because a const val cannot be nullable, so readers must allow for
     * null.
     */
    val continueWatchingMovieRemainingTime: Int? = 3860

    /**
     * Mixes named and positional arguments, which Kotlin accepts only because each bare value sits
     * in its own parameter position; reordering VideoItem's constructor parameters changes what
     * the "", null and empty lists fill here and in every item below.
     */
    val videoItemHLS = VideoItem(
        title = "DemoHLS",
        videoType = VideoType.VOD,
        "",
        id = "4112456",
        null,
        mcpId = "video:mcp:4112456",
        "",
        emptyList(),
        emptyList(),
        emptyList(),
        url = "http://sample.vodobox.com/planete_interdite/planete_interdite_alternate.m3u8",
        format = VideoFormat.HLS,
    )

    val videoItemDASH = VideoItem(
        title = "DemoDASH",
        videoType = VideoType.VOD,
        "",
        id = "4112456",
        null,
        mcpId = "video:mcp:4112456",
        "",
        emptyList(),
        emptyList(),
        emptyList(),
        url = "https://bitmovin-a.akamaihd.net/content/MI201109210084_1/mpds/f08e80da-bf1d-4e3d-8899-f0f6155f6efa.mpd",
        format = VideoFormat.DASH,
    )

    val videoItemMP4 = VideoItem(
        title = "DemoMP4",
        videoType = VideoType.VOD,
        "",
        id = "4112456",
        null,
        mcpId = "video:mcp:4112456",
        "",
        emptyList(),
        emptyList(),
        emptyList(),
        url = "http://commondatastorage.googleapis.com/gtv-videos-bucket/sample/ForBiggerFun.mp4",
        format = VideoFormat.DEFAULT,
    )

    /**
     * Of type EPG_LIVE with an empty id and mcpId, unlike the VOD items that share id 4112456; it
     * is the only entry playVideoItemsLivestream loads.
     */
    val videoItemLivestream = VideoItem(
        title = "Livestream",
        videoType = VideoType.EPG_LIVE,
        "",
        id = "",
        null,
        mcpId = "",
        "",
        emptyList(),
        emptyList(),
        emptyList(),
        url = "https://cph-p2p-msl.akamaized.net/hls/live/2000341/test/master.m3u8",
        format = VideoFormat.HLS
    )

    val videoTrailerItem = VideoItem(
        title = "Preview",
        videoType = VideoType.VOD,
        "",
        id = "4112456",
        null,
        mcpId = "video:mcp:4112456",
        "",
        emptyList(),
        emptyList(),
        emptyList(),
        rating = "PG-ALL",
        url = "http://commondatastorage.googleapis.com/gtv-videos-bucket/sample/BigBuckBunny.mp4",
        format = VideoFormat.DEFAULT,
    )

    /**
     * Differs from videoTrailerItem only in its url; these two are the only items here with a
     * rating.
     */
    val videoHeroTrailerItem = VideoItem(
        title = "Preview",
        videoType = VideoType.VOD,
        "",
        id = "4112456",
        null,
        mcpId = "video:mcp:4112456",
        "",
        emptyList(),
        emptyList(),
        emptyList(),
        rating = "PG-ALL",
        url = "http://commondatastorage.googleapis.com/gtv-videos-bucket/sample/ForBiggerFun.mp4",
        format = VideoFormat.DEFAULT,
    )

    /**
     * One mutable list reused by every player getter below; each getter clears it first, so items
     * from an earlier read never pile up.
     */
    private val playlist = arrayListOf<VideoItem>()
    /**
     * Used by playVideoItemsVOD. The livestream getter turns playPause, rewind and forward off on
     * its own liveFeaturesObj, so this instance keeps its settings.
     */
    private val featuresObj = Features(
        false,
        false,
        false,
        false,
        false,
        true,
        true,
        true,
        true,
        true,
        true,
        false,
        true
    )
    /** The livestream getter's own copy of [featuresObj], whose controls it turns off. */
    private val liveFeaturesObj = featuresObj.copy()
    /**
     * A single Remote with default values, passed to every PlayerConfig built here.
     */
    private val remoteObj = Remote()

    /**
     * Mutable drawable resource id that starts as tools_video_image; a reassignment is seen by
     * every later reader.
     */
    var image: Int = R.drawable.tools_video_image

    /**
     * Copies the module with its contents' edges replaced, and a null list becomes empty; if node
     * or node.contents is null, the copy keeps that null and the new edges are dropped. Because it
     * is declared inside the object, callers need MockData in scope, for example with(MockData).
     */
    fun ModulesEdgeDto.copyWithNewEdges(edges: List<ContentsEdgeDto>?) = copy(
        node = this.node?.copy(
            contents = this.node?.contents?.copy(
                edges = edges.orEmpty(),
            ),
        ),
    )

    /**
     * Series, episodes and movies each draw from a one-element list, so random() always gives the
     * same id; a null videoDto makes videoType null and, like any other type, yields an empty
     * string.
     */
    fun returnMockMCPID(videoDto: VideoDto?): String {
        return when (videoDto?.videoType) {
            com.selrano.descarga.domain.dtos.VideoType.SERIES,
            com.selrano.descarga.domain.dtos.VideoType.EPISODE -> listOf("4101220").random()
            com.selrano.descarga.domain.dtos.VideoType.MOVIE -> listOf("4101220").random()
            else -> ""
        }
    }

    /**
     * Maps every path except "/ayuda" to the same value as termsOfUse; for example "/perfil"
     * becomes "/terminos-de-uso", while "/ayuda" comes back unchanged.
     */
    fun getTempProfileUrlPath(urlPath: String): String = if (urlPath != "/ayuda") {
            "/terminos-de-uso"
        } else {
            urlPath
        }

    /**
     * Loads three VOD items in the order MP4, HLS, DASH, so index 0 plays the MP4 sample, and
     * attaches featuresObj as it is.
     */
    val playVideoItemsVOD: PlayerConfig
        get() {
            playlist.clear()
            playlist.add(videoItemMP4)
            playlist.add(videoItemHLS)
            playlist.add(videoItemDASH)
            return PlayerConfig().apply {
                this.playlist = MockData.playlist
                this.features = featuresObj
                this.remote = remoteObj
            }
        }

    val playVideoItemsLivestream: PlayerConfig
        get() {
            playlist.clear()
            playlist.add(videoItemLivestream)
            return PlayerConfig().apply {
                this.playlist = MockData.playlist
                // Sets the same three controls off on every read, so repeated reads leave
                // liveFeaturesObj in the same state.
                liveFeaturesObj.apply {
                    playPause = false
                    rewind = false
                    forward = false
                }
                this.features = liveFeaturesObj
                this.remote = remoteObj
            }
        }

    val trailerVideoItem: PlayerConfig
        get() {
            playlist.clear()
            playlist.add(videoTrailerItem)
            return PlayerConfig().apply {
                this.playlist = MockData.playlist
                // A new Features on each read, with defaults apart from the disabled controls, no
                // quick next episode and a muted start, so changing it touches no other config.
                this.features = Features().apply {
                    playPause = false
                    rewind = false
                    forward = false
                    quickNextEpisode = false
                    startMute = true
                }
                this.remote = remoteObj
            }
        }

    val landscapePlayerConfigWithTrailer: PlayerConfig
        get() {
            playlist.clear()
            playlist.add(videoTrailerItem)
            return PlayerConfig().apply {
                this.playlist = MockData.playlist
                // Only lockFullscreen differs from the Features defaults; the playlist holds the
                // same trailer item that trailerVideoItem loads.
                this.features = Features().apply {
                    this.lockFullscreen = true
                }
                this.remote = remoteObj
            }
        }

    /**
     * Playlist id 2 with an empty tracking section name, created once when the object is
     * initialized.
     */
    val epgParams = EpgParams(playListId = 2, section = TrackingSectionInput(""))

    /**
     * Both children are the same settingsMenuItem entry, giving one submenu level with duplicate
     * items.
     */
    val settingsSubMenu: NavigationItemDto
        get() = NavigationItemDto(
            "submenu mock",
            "/mocksubmenu",
            "submenu mock",
            "",
            "",
            listOf(settingsMenuItem, settingsMenuItem, ),
        )

    /**
     * Nests settingsSubMenu beside a plain item, two levels deep: this entry holds the submenu and
     * an item, and the submenu holds two items. All three are getters without backing fields, so
     * reading settingsMenuItem before its declaration works; as initialized vals, the earlier ones
     * would read it while it was still null during object initialization.
     */
    val settingsSubMenuPlus: NavigationItemDto
        get() = NavigationItemDto(
            "submenuplus mock",
            "/mocksubmenuplus",
            "submenu+ mock",
            "",
            "",
            listOf(settingsSubMenu, settingsMenuItem, ),
        )

    /**
     * Leaf entry with null in the fourth field, where the submenus pass an empty string, and no
     * children.
     */
    val settingsMenuItem: NavigationItemDto
        get() = NavigationItemDto(
            "terminos-de-uso mock",
            "/terminos-de-uso",
            "terminos-de-uso mock",
            null,
            "",
            emptyList(),
        )

    /**
     * Five profiles whose ids "0" to "4" match their list positions; BLUE and YELLOW each appear
     * twice. Being an ArrayList, it can be changed, and every reader sees the change.
     */
    val multipleProfilesList = arrayListOf(
        ProfileDto(
            "0",
            name = "Alex",
            color = "ORANGE",
        ),
        ProfileDto(
            "1",
            name = "Sam",
            color = "BLUE",
        ),
        ProfileDto(
            "2",
            name = "Robin",
            color = "BLUE",
        ),
        ProfileDto(
            "3",
            name = "Jordan",
            color = "YELLOW",
        ),
        ProfileDto(
            "4",
            name = "Casey",
            color = "YELLOW",
        ),
    )

    /**
     * Six colors in a fixed order; each profile color string above matches the name of an entry
     * here, and GREEN, PINK and PURPLE belong to no sample profile.
     */
    val multipleProfilesColors = listOf(
        ProfileColorEnum.ORANGE,
        ProfileColorEnum.GREEN,
        ProfileColorEnum.YELLOW,
        ProfileColorEnum.PINK,
        ProfileColorEnum.BLUE,
        ProfileColorEnum.PURPLE,
    )
}
