/*
 * Maps a SearchVideos response to a SearchDto. Each edge's node goes to the mapper for its kind
 * (video, EPG channel or sports event) and lands in the matching SearchItemDto slot, and the page
 * info is copied field by field. mapItem and mapPageInfo are internal so
 * SearchVideosResponseMapper can reuse them.
 */
package com.selrano.descarga.data.remote.mappers

import com.selrano.descarga.data.fragment.EpgChannelFragmentNoSchedule
import com.selrano.descarga.data.fragment.PageInfoFragment
import com.selrano.descarga.data.fragment.SportsEventContentSmallFragment
import com.selrano.descarga.data.fragment.VideoBasicFragment
import com.selrano.descarga.data.mappers.ChannelEntityMapper
import com.selrano.descarga.data.queries.SearchVideosQuery
import com.selrano.descarga.domain.dtos.search.SearchItemDto
import com.selrano.descarga.domain.dtos.search.SearchDto
import com.selrano.descarga.domain.dtos.uipage.PageInfoDto
import com.selrano.descarga.domain.mapper.Mapper

class SearchResponseMapper : Mapper<SearchVideosQuery.Data, SearchDto> {
    private val videoMapper = VideoAssetMapper()
    /**
     * Channels take two steps: this mapper builds a channel entity from the fragment, then
     * channelEntityMapper turns that entity into the item's epgItem.
     */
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

    /**
     * Passes all three branches and leaves the choice to mapItem's order, not to __typename.
     */
    private fun mapNode(node: SearchVideosQuery.Node): SearchItemDto? = mapItem(
        node.asVideoContent?.fragments?.videoBasicFragment,
        node.asEpgChannel?.fragments?.epgChannelFragmentNoSchedule,
        node.asSportsEvent?.fragments?.sportsEventContentSmallFragment,
    )

    /** A search result from whichever of its three kinds the node is; shared with SearchVideosResponseMapper. */
    internal fun mapItem(
        video: VideoBasicFragment?,
        channel: EpgChannelFragmentNoSchedule?,
        event: SportsEventContentSmallFragment?,
    ): SearchItemDto? {
        // Checked first, so a video branch always wins. If the video mapper returns null, the
        // return yields null at once and the channel and event branches are never tried.
        video?.let { return videoMapper.mapToVideoDto(it)?.let { dto -> SearchItemDto(vodItem = dto) } }
        channel?.let { return channelMapper.mapEpgChannel(it)?.let { entity -> SearchItemDto(epgItem = channelEntityMapper.map(entity)) } }
        event?.let { return sportsEventMapper.mapToSportsEventDto(it)?.let { dto -> SearchItemDto(liveItem = dto) } }
        // Reached only when all three branches are null, such as a node of a type the query does
        // not select; map then drops the edge.
        return null
    }

    /**
     * Copies the four paging fields as they are, with no defaults.
     */
    internal fun mapPageInfo(value: PageInfoFragment): PageInfoDto = PageInfoDto(
        hasPreviousPage = value.hasPreviousPage,
        hasNextPage = value.hasNextPage,
        startCursor = value.startCursor,
        endCursor = value.endCursor,
    )
}
