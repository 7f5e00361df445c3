/*
 * Holds the typed result of a smaller sports event selection. It has the same fields as the full
 * content adapter reads, except that page analytics metadata and the playback stream are left out.
 * Nested classes made of __typename plus Fragments carry a fragment parsed from the same JSON
 * object. The nullable properties are the ones the matching adapter accepts as absent or JSON
 * null.
 */
package com.selrano.descarga.data.fragment

import com.apollographql.apollo3.api.Fragment
import com.selrano.descarga.data.type.ContentBadge
import com.selrano.descarga.data.type.ContentBlockReason
import com.selrano.descarga.data.type.SportsEventPublishState
import java.util.Date

data class SportsEventContentSmallFragment(
    val imageAssets: List<ImageAsset>,
    val id: String,
    val name: String,
    val tournament: Tournament?,
    val playbackData: PlaybackData?,
    val localTeam: LocalTeam?,
    val awayTeam: AwayTeam?,
    val publishState: SportsEventPublishState?,
    val videoContentStreamAvailability: VideoContentStreamAvailability,
    val badges: List<ContentBadge>,
) : Fragment.Data {
    data class ImageAsset(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val imageAssetFragment: ImageAssetFragment,
        )
    }

    data class Tournament(
        val id: String,
        val name: String,
        val tournamentType: String?,
        val imageAssets: List<ImageAsset1>,
    )

    /**
     * Same shape as ImageAsset but a separate type, used for the tournament's images.
     */
    data class ImageAsset1(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val imageAssetFragment: ImageAssetFragment,
        )
    }

    /**
     * Holds only three optional timestamps. There is no stream here, so no video stream data
     * reaches users of this class.
     */
    data class PlaybackData(
        val scheduledStartTime: Date?,
        val scheduledEndTime: Date?,
        val kickoffDate: Date?,
    )

    data class LocalTeam(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val sportsTeamFragment: SportsTeamFragment,
        )
    }

    data class AwayTeam(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val sportsTeamFragment: SportsTeamFragment,
        )
    }

    data class VideoContentStreamAvailability(
        val isBlocked: Boolean,
        val reason: ContentBlockReason?,
    )
}
