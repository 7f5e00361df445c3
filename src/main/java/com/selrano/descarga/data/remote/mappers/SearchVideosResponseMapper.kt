package com.selrano.descarga.data.remote.mappers

import com.selrano.descarga.data.queries.SearchV2VideosQuery
import com.selrano.descarga.domain.dtos.search.SearchVideosDto
import com.selrano.descarga.domain.mapper.Mapper

/** The second search query's results, mapped item by item as [SearchResponseMapper] maps the first's. */
class SearchVideosResponseMapper : Mapper<SearchV2VideosQuery.Data, SearchVideosDto> {
    private val searchMapper = SearchResponseMapper()

    /**
     * Each edge becomes one SearchItemDto in the same order; edges without a node, or of a type
     * the query does not select, are left out.
     */
    override fun map(value: SearchV2VideosQuery.Data): SearchVideosDto = with(value.searchV2Videos) {
        SearchVideosDto(
            totalCount = totalCount,
            videos = edges.mapNotNull { edge ->
                edge.node?.let { node ->
                    searchMapper.mapItem(
                        node.asVideoContent?.fragments?.videoBasicFragment,
                        node.asEpgChannel?.fragments?.epgChannelFragmentNoSchedule,
                        node.asSportsEvent?.fragments?.sportsEventContentSmallFragment,
                    )
                }
            },
            pageInfo = searchMapper.mapPageInfo(pageInfo.fragments.pageInfoFragment),
        )
    }
}
