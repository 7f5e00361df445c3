/*
 * Builds a DTO that pairs each series ID with its current episode for the profile. Each entry's
 * video fragment is mapped by VideoResponseMapper and then by PageEntityMapper.mapVideo. Entries
 * for which the second step returns null are dropped by mapNotNull, so the result may be shorter
 * than the query list, but it keeps its order.
 */
package com.selrano.descarga.data.remote.mappers

import com.selrano.descarga.data.mappers.PageEntityMapper
import com.selrano.descarga.data.queries.ProfileCurrentEpisodeBySeriesIdsQuery
import com.selrano.descarga.domain.dtos.continue_watching.ProfileCurrentEpisodeBySeriesIdDto
import com.selrano.descarga.domain.dtos.continue_watching.ProfileCurrentEpisodeBySeriesIdItemDto
import com.selrano.descarga.domain.mapper.Mapper

class ProfileCurrentEpisodeBySeriesIdResponseMapper :
    Mapper<ProfileCurrentEpisodeBySeriesIdsQuery.Data, ProfileCurrentEpisodeBySeriesIdDto> {

    private val videoMapper = VideoResponseMapper()
    private val contentNodeEntityMapper = PageEntityMapper()

    override fun map(value: ProfileCurrentEpisodeBySeriesIdsQuery.Data): ProfileCurrentEpisodeBySeriesIdDto =
        ProfileCurrentEpisodeBySeriesIdDto(
            profileCurrentEpisodeBySeriesIds = value.profileCurrentEpisodeBySeriesIds.mapNotNull {
                // The seriesId comes from the outer item it, not from the video. That is why the
                // inner lambda names its parameter videoDto.
                contentNodeEntityMapper.mapVideo(
                    videoMapper.map(it.video.fragments.videoContentFragment)
                )?.let { videoDto ->
                    ProfileCurrentEpisodeBySeriesIdItemDto(
                        seriesId = it.seriesId,
                        video = videoDto
                    )
                }
            }
        )
}
