/*
 * Forwards screen, video and ad events to the Permutive SDK, but only while PermutiveSingleton
 * reports it is active. When the initial state is built, the shared Permutive instance is copied
 * into permutive. InitPageTracker and InitVideoTracker events then create trackers from that
 * instance, and TrackVideoPlay and TrackAdStart send nested EventProperties through videoTracker.
 * The trackers stay null until permutive is set and the matching Init event arrives, so earlier
 * tracking calls do nothing because of the safe calls. Tracker and tracking work runs in
 * viewModelScope coroutines, so it is cancelled along with the ViewModel.
 */
package com.selrano.descarga.presentation.viewmodels.tracking

import androidx.lifecycle.viewModelScope

import com.permutive.android.EventProperties
import com.permutive.android.EventTracker
import com.permutive.android.PageTracker
import com.permutive.android.Permutive
import com.selrano.descarga.presentation.base.BaseViewModelNew
import com.selrano.descarga.presentation.models.video.AdInfo
import com.selrano.descarga.presentation.models.video.AppInfo
import com.selrano.descarga.presentation.models.video.VideoItem
import com.selrano.descarga.presentation.viewmodels.tracking.states.PermutiveContract

import kotlinx.coroutines.launch

class PermutiveViewModel :
    BaseViewModelNew<PermutiveContract.Event, PermutiveContract.PermutiveState, PermutiveContract.Effect>() {
    /**
     * Stays null until the coroutine in getPermutiveInstance runs, and is only fetched if the
     * singleton was active when the initial states were built.
     */
    var permutive: Permutive? = null
    /**
     * Assigned on each InitPageTracker and closed by ClosePageTracker, which does not reset it to
     * null.
     */
    var pageTracker: PageTracker? = null
    /**
     * Shared by trackVideoStart and trackAdStart; a track call made before InitVideoTracker has
     * completed is silently dropped.
     */
    var videoTracker: EventTracker? = null

    /**
     * The assignment happens inside a launched coroutine, so permutive may still be null right
     * after this returns.
     */
    private fun getPermutiveInstance() {
        viewModelScope.launch {
            permutive = PermutiveSingleton._instance
        }
    }

    /**
     * Builds the state and, as a side effect, starts fetching the Permutive instance when the
     * singleton is active.
     */
    override fun getInitialStates(): List<PermutiveContract.PermutiveState> {
        if (PermutiveSingleton.isPermutiveActive) {
            getPermutiveInstance()
        }
        return listOf(PermutiveContract.PermutiveState.NotStarted)
    }

    override fun handleEvent(event: PermutiveContract.Event) {
        // When inactive, every event is ignored, InitializeVM included.
        if (!PermutiveSingleton.isPermutiveActive) return
        when (event) {
            is PermutiveContract.Event.InitVideoTracker -> createVideoTracker(event.videoSelected)
            is PermutiveContract.Event.ClosePageTracker -> closePageTracker()
            is PermutiveContract.Event.InitPageTracker -> createPageTrackerInstance(
                event.screenName,
                event.appInfo,
                event.channelName
            )
            is PermutiveContract.Event.TrackAdStart -> trackAdStart(event.videoSelected, event.adInfo, event.appInfo, event.currentProgress)
            is PermutiveContract.Event.TrackVideoPlay -> trackVideoStart(event.videoSelected)
            is PermutiveContract.Event.InitializeVM -> {}
        }
    }

    /**
     * videoSelected is not read; if permutive is still null, videoTracker stays null and later
     * track calls are skipped.
     */
    private fun createVideoTracker(videoSelected: VideoItem?) {
        viewModelScope.launch {
            videoTracker = permutive?.eventTracker()
        }
    }

    /**
     * Sends "VideoPlay" with one nested "video" object; a null videoSelected sends all four fields
     * as empty strings.
     */
    private fun trackVideoStart(videoSelected: VideoItem?) {
        viewModelScope.launch {
            videoTracker?.track(
                "VideoPlay",
                EventProperties.Builder().with(
                    "video",
                    EventProperties.Builder().with(
                        "channelName",
                        videoSelected?.channelName ?: ""
                    ).with(
                        "description",
                        videoSelected?.channelDescription ?: ""
                    ).with(
                        "title",
                        videoSelected?.title ?: ""
                    ).with(
                        "type",
                        getVideoType(videoSelected) ?: ""
                    ).build()
                ).build()
            )
        }
    }

    /**
     * Sends "VideoAdPlay" with stream, ad, play_id, user, video, app and content groups. Missing
     * strings become "" and missing numbers become 0 (0L for duration). The ad id and title are
     * each written under two keys, and is_bumper, authenticatedSub and mvpdAuthenticated are
     * always false. minutes_watched truncates currentProgress, so 150 gives 2.
     */
    fun trackAdStart(videoSelected: VideoItem?, adInfo: AdInfo?, appInfo: AppInfo, currentProgress: Int) {
        viewModelScope.launch {
            // Read once and reused. If the video or its analyticsNode is null, every lookup below
            // falls back to its default, and play_id and video_id both come from the same
            // "video_id" entry.
            val analyticsData = videoSelected?.analyticsNode
            videoTracker?.track(
                "VideoAdPlay",
                EventProperties.Builder().with(
                    "stream",
                    EventProperties.Builder().with(
                        "type",
                        getVideoType(videoSelected) ?: ""
                    ).build()
                ).with(
                    "ad",
                    EventProperties.Builder()
                        .with(
                            "ad_id",
                            adInfo?.adId ?: ""
                        )
                        .with(
                            "ad_pod_info",
                            EventProperties.Builder()
                                .with("pod_index", adInfo?.adPodIndex ?: 0)
                                .with("total_ads", adInfo?.adPodSize ?: 0)
                                .with("is_bumper", false)
                                .build()
                        )
                        .with(
                            "ad_title",
                            adInfo?.adTitle ?: ""
                        )
                        .with(
                            "duration",
                            adInfo?.adDuration ?: 0L
                        )
                        .with(
                            "id",
                            adInfo?.adId ?: ""
                        )
                        .with(
                            "title",
                            adInfo?.adTitle ?: ""
                        )
                        .with(
                            "vast_media_bitrate",
                            adInfo?.bitrate?.toInt() ?: 0
                        )
                        .build()
                ).with(
                    "play_id",
                    analyticsData?.get("video_id") ?: ""
                ).with(
                    "user",
                    EventProperties.Builder()
                        .with(
                            "authenticatedSub",
                            false
                        )
                        .with(
                            "mvpdAuthenticated",
                            false
                        )
                        .build()
                ).with(
                    "video",
                    EventProperties.Builder().with(
                        "channelName",
                        videoSelected?.channelName ?: ""
                    ).with(
                        "description",
                        analyticsData?.get("description") ?: ""
                    ).with(
                        "duration",
                        videoSelected?.videoDuration ?: 0
                    ).with(
                        "title",
                        videoSelected?.title ?: ""
                    ).with(
                        "type",
                        analyticsData?.get("stream_type") ?: ""
                    ).with(
                        "video_id",
                        analyticsData?.get("video_id") ?: ""
                    ).with(
                        "minutes_watched",
                        currentProgress.secondsToMinutes()
                    ).build()
                ).with(
                    "app",
                    EventProperties.Builder()
                        .with(
                            "name",
                            appInfo.appName
                        )
                        .with(
                            "version",
                            appInfo.version
                        )
                        .build()
                ).with(
                    "content",
                    EventProperties.Builder().with(
                        "type",
                        getVideoType(videoSelected) ?: ""
                    ).with(
                        "vertical",
                        analyticsData?.get("video_content_vertical") ?: ""
                    ).build()
                ).build()
            )
        }
    }

    /**
     * Returns null when the video, its analyticsNode or the "video_type" entry is missing; callers
     * replace that with "".
     */
    fun getVideoType(videoSelected: VideoItem?): String? {
        return videoSelected?.analyticsNode?.get("video_type")
    }

    /**
     * The page title is the screen name; channelName defaults to "", so a page without a channel
     * still sends the key with an empty value.
     */
    private fun createPageTrackerInstance(screenName: String, appInfo: AppInfo, channelName: String = "") {
        viewModelScope.launch {
            this@PermutiveViewModel.pageTracker = permutive?.trackPage(
                title = screenName,
                eventProperties = EventProperties.Builder()
                    .with("channelName", channelName)
                    .with(
                        "app",
                        EventProperties.Builder()
                            .with("name", appInfo.appName)
                            .with("version", appInfo.version)
                            .build()
                    )
                    .build()
            )
        }
    }

    /**
     * Does nothing if no page tracker was created or permutive was null when one was requested.
     */
    private fun closePageTracker() {
        viewModelScope.launch {
            pageTracker?.close()
        }
    }

    /**
     * Joins the "dfp" reactions with commas, so two entries a and b give "a,b"; returns "" when
     * permutive is null or there is no "dfp" entry.
     */
    fun getPermutiveTargeting(): String {
        return permutive?.currentReactions?.get("dfp")?.joinToString(",") ?: ""
    }

    /**
     * Integer division truncates toward zero: 59 gives 0, 119 gives 1 and -90 gives -1.
     */
    fun Int.secondsToMinutes(): Int {
        return this / 60
    }
}
