/*
 * Models a sports event whose timing is taken from its playback data. Its state, live status and
 * progress are worked out against the current clock on every read, so results change over time
 * without any mutation. Block flags come from comparing the stream availability's reason string
 * with block-reason names, and badge checks treat a null list as empty.
 */
package com.selrano.descarga.domain.dtos

import com.selrano.descarga.domain.dtos.video.AnalyticsMetadataDto
import com.selrano.descarga.domain.dtos.video.PlaybackDataDto
import com.selrano.descarga.domain.dtos.video.VideoContentStreamAvailabilityDto
import com.selrano.descarga.domain.utils.helpers.VideoHelper
import java.util.Calendar
import java.util.Date

data class SportsEventDto(
    val id: String? = null,
    val name: String? = null,
    val tournament: TournamentDto? = null,
    val playbackData: PlaybackDataDto? = null,
    val localTeam: SportsTeamDto? = null,
    val awayTeam: SportsTeamDto? = null,
    val publishState: String? = null,
    var pageAnalyticsMetadata: AnalyticsMetadataDto? = null,
    val videoContentStreamAvailability: VideoContentStreamAvailabilityDto? = null,
    val badges: List<BadgeType>? = emptyList()
) {
    /**
     * Body properties are set once at construction from playbackData. They are not part of the
     * data-class equals, hashCode or copy parameters, but copy recomputes them from the new
     * playbackData.
     */
    val scheduledEndTime: Date? = playbackData?.scheduledEndTime
    val scheduledStartTime: Date? = playbackData?.scheduledStartTime
    val kickoffTime: Date? = playbackData?.kickoffDate

    enum class EventState {
        LIVE, UPCOMING, PAST, UNKNOWN
    }

    /**
     * This is recomputed on each read, so two reads a moment apart can differ.
     */
    val eventState: EventState
        get() = determineEventState()

    /**
     * Returns 0 when either time is missing; otherwise the percentage comes from VideoHelper.
     */
    val progress: Int
        get() = if (scheduledStartTime != null && scheduledEndTime != null)
            VideoHelper.getProgressPercentage(scheduledStartTime, scheduledEndTime)
        else
            0

    val tournamentName: String?
        get() = tournament?.name

    /**
     * True once the start time has passed and before the end time has passed; both times must be set.
     */
    fun isLive(): Boolean {
        if (scheduledStartTime != null && scheduledEndTime != null) {
            val now: Date = Calendar.getInstance().time
            return if (scheduledStartTime.compareTo(now) <= 0 && scheduledEndTime.compareTo(now) > 0) {
                true
            } else {
                false
            }
        } else {
            return false
        }
    }

    /**
     * Returns true once the end time is at or before now. A missing end time gives false, whatever
     * the start time is.
     */
    fun isRecent(): Boolean {
        if (scheduledEndTime == null) {
            return false
        }

        val now: Date = Calendar.getInstance().time
        return if (scheduledEndTime.compareTo(now) <= 0) {
            true
        } else {
            false
        }
    }

    private fun isUpcoming(): Boolean {
        if (scheduledStartTime != null) {
            val now: Date = Calendar.getInstance().time
            return if (scheduledStartTime.compareTo(now) > 0 && !isLive()) {
                true
            } else {
                false
            }
        } else {
            return false
        }
    }

    /**
     * UNKNOWN is never returned. With a start in the past and no end time, isLive and isUpcoming
     * are both false, so the result is PAST. With a future start and no end time, the result is
     * UPCOMING.
     */
    private fun determineEventState(): EventState {
        return when {
            isLive() -> EventState.LIVE
            isUpcoming() -> EventState.UPCOMING
            else -> EventState.PAST
        }
    }

    /**
     * Each of the three flags needs a non-null availability that is blocked and whose reason
     * string equals that enum constant's name; otherwise it is false.
     */
    val isGeoBlocked: Boolean
        get() = this.videoContentStreamAvailability?.isBlocked == true && videoContentStreamAvailability.reason == VideoContentStreamBlockReason.GEO_BLOCK.name

    val isBeforeStartDate: Boolean
        get() = this.videoContentStreamAvailability?.isBlocked == true && videoContentStreamAvailability.reason == VideoContentStreamBlockReason.BEFORE_START_DATE.name

    val isPremium: Boolean
        get() = this.videoContentStreamAvailability?.isBlocked == true && videoContentStreamAvailability.reason == VideoContentStreamBlockReason.REQUIRES_SUBSCRIPTION.name

    /**
     * A null badge list gives false, the same as an empty one.
     */
    fun containsBadge(badge: BadgeType): Boolean {
        return badges?.contains(badge) == true
    }
}
