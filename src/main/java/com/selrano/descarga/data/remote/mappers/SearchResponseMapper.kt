package com.selrano.descarga.data.remote.mappers

import com.selrano.descarga.data.fragment.PageInfoFragment
import com.selrano.descarga.data.mappers.ChannelEntityMapper
import com.selrano.descarga.data.queries.SearchVideosQuery
import com.selrano.descarga.domain.dtos.search.SearchItemDto
import com.selrano.descarga.domain.dtos.search.SearchDto
import com.selrano.descarga.domain.dtos.uipage.PageInfoDto
import com.selrano.descarga.domain.mapper.Mapper

class SearchResponseMapper : Mapper<SearchVideosQuery.Data, SearchDto> {
    private val videoMapper = VideoAssetMapper()
    private val channelMapper = EpgCategoriesResponseMapper()
    private val channelEntityMapper = ChannelEntityMapper()
    private val sportsEventMapper = SportsEventResponseMapper()

    /**
     * Each edge becomes one SearchItemDto in the same order; edges without a node, or of a type
     * the query does not select, are left out.
     */
    override fun map(value: SearchVideosQuery.Data): SearchDto = with(value.searchVideos) {
        SearchDto(
            totalCount = totalCount,
            videos = edges.mapNotNull { edge -> edge.node?.let { mapNode(it) } },
            pageInfo = mapPageInfo(pageInfo.fragments.pageInfoFragment),
        )
    }

    private fun mapNode(node: SearchVideosQuery.Node): SearchItemDto? {
        node.asVideoContent?.let { video ->
            return videoMapper.mapToVideoDto(video.fragments.videoBasicFragment)?.let { SearchItemDto(vodItem = it) }
        }
        node.asEpgChannel?.let { channel ->
            return channelMapper.mapEpgChannel(channel.fragments.epgChannelFragmentNoSchedule)
                ?.let { SearchItemDto(epgItem = channelEntityMapper.map(it)) }
        }
        node.asSportsEvent?.let { event ->
            return sportsEventMapper.mapToSportsEventDto(event.fragments.sportsEventContentSmallFragment)
                ?.let { SearchItemDto(liveItem = it) }
        }
        return null
    }

    private fun mapPageInfo(value: PageInfoFragment): PageInfoDto = PageInfoDto(
        hasPreviousPage = value.hasPreviousPage,
        hasNextPage = value.hasNextPage,
        startCursor = value.startCursor,
        endCursor = value.endCursor,
    )
}
