package com.selrano.descarga.data.remote.mappers

import com.selrano.descarga.data.fragment.SportsEventContentFragment
import com.selrano.descarga.data.fragment.SportsEventContentSmallFragment
import com.selrano.descarga.data.fragment.SportsTeamFragment
import com.selrano.descarga.data.queries.SportsEventByIdQuery
import com.selrano.descarga.domain.dtos.SportsEventDto
import com.selrano.descarga.domain.dtos.SportsTeamDto
import com.selrano.descarga.domain.dtos.SportsTournamentType
import com.selrano.descarga.domain.dtos.TournamentDto
import com.selrano.descarga.domain.dtos.video.PlaybackDataDto
import com.selrano.descarga.domain.dtos.video.VideoContentStreamAvailabilityDto
import com.selrano.descarga.domain.mapper.Mapper

/**
 * Maps sports event fragments straight to SportsEventDto; sports events have no Entity layer.
 */
class SportsEventResponseMapper : Mapper<SportsEventByIdQuery.Data, SportsEventDto> {
    private val imageMapper = ImageResponseMapper()
    private val videoAssetMapper = VideoAssetMapper()
    private val helper = ResponseDataMapperHelper()
    private val trackingMetadataHelper = TrackingMetadataHelper()

    /**
     * A missing event gives an empty SportsEventDto rather than null.
     */
    override fun map(value: SportsEventByIdQuery.Data): SportsEventDto =
        mapSportsEvent(value.sportsEventById?.fragments?.sportsEventContentFragment) ?: SportsEventDto()

    fun mapSportsEvent(value: SportsEventContentFragment?): SportsEventDto? {
        return value?.let {
            SportsEventDto(
                id = it.id,
                name = it.name,
                tournament = it.tournament?.let { tournament ->
                    TournamentDto(
                        id = tournament.id,
                        name = tournament.name,
                        tournamentType = SportsTournamentType.fromValue(tournament.tournamentType),
                        imageAssets = tournament.imageAssets.mapNotNull { image ->
                            imageMapper.mapToImageDto(image.fragments.imageAssetFragment)
                        }
                    )
                },
                playbackData = it.playbackData?.let { playbackData ->
                    PlaybackDataDto(
                        stream = videoAssetMapper.mapToStreamDto(playbackData.stream?.fragments?.videoStreamFragment),
                        scheduledStartTime = playbackData.scheduledStartTime,
                        scheduledEndTime = playbackData.scheduledEndTime,
                        kickoffDate = playbackData.kickoffDate
                    )
                },
                localTeam = mapTeam(it.localTeam?.fragments?.sportsTeamFragment),
                awayTeam = mapTeam(it.awayTeam?.fragments?.sportsTeamFragment),
                publishState = it.publishState?.rawValue,
                pageAnalyticsMetadata = trackingMetadataHelper.mapToAnalyticsMetadataDto(
                    it.pageAnalyticsMetadata.fragments.analyticsTrackingMetadataFragment
                ),
                videoContentStreamAvailability = VideoContentStreamAvailabilityDto(
                    isBlocked = it.videoContentStreamAvailability.isBlocked,
                    reason = it.videoContentStreamAvailability.reason?.name
                ),
                badges = helper.mapBadges(it.badges)
            )
        }
    }

    /**
     * The small fragment has no stream and no analytics metadata, so those stay null.
     */
    fun mapToSportsEventDto(value: SportsEventContentSmallFragment?): SportsEventDto? {
        return value?.let {
            SportsEventDto(
                id = it.id,
                name = it.name,
                tournament = it.tournament?.let { tournament ->
                    TournamentDto(
                        id = tournament.id,
                        name = tournament.name,
                        tournamentType = SportsTournamentType.fromValue(tournament.tournamentType),
                        imageAssets = tournament.imageAssets.mapNotNull { image ->
                            imageMapper.mapToImageDto(image.fragments.imageAssetFragment)
                        }
                    )
                },
                playbackData = it.playbackData?.let { playbackData ->
                    PlaybackDataDto(
                        scheduledStartTime = playbackData.scheduledStartTime,
                        scheduledEndTime = playbackData.scheduledEndTime,
                        kickoffDate = playbackData.kickoffDate
                    )
                },
                localTeam = mapTeam(it.localTeam?.fragments?.sportsTeamFragment),
                awayTeam = mapTeam(it.awayTeam?.fragments?.sportsTeamFragment),
                publishState = it.publishState?.rawValue,
                videoContentStreamAvailability = VideoContentStreamAvailabilityDto(
                    isBlocked = it.videoContentStreamAvailability.isBlocked,
                    reason = it.videoContentStreamAvailability.reason?.name
                ),
                badges = helper.mapBadges(it.badges)
            )
        }
    }

    private fun mapTeam(value: SportsTeamFragment?): SportsTeamDto? {
        return value?.let {
            SportsTeamDto(
                id = it.id,
                name = it.name,
                imageAssets = imageMapper.mapSportTeamImagesToImageDto(it.imageAssets)
            )
        }
    }
}
