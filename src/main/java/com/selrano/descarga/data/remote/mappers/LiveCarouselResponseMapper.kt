/*
 * Converts the live-video carousel query result into a UILiveVideoCardResponseEntity, and returns
 * null when the query carries no carousel contents. map walks the edges in order, keeps each
 * cursor, and turns each node's full fragment into a card through mapNode. mapNode hands images,
 * stream, schedule, channel and click-tracking JSON to the helper mappers held as fields. The id
 * field is stamped onto the result as carouselId, so it has to be assigned before map is called.
 * Both mapNode overloads are public and fill the same fields, one from the full fragment and one
 * from the small fragment.
 */
package com.selrano.descarga.data.remote.mappers

import com.selrano.descarga.data.entities.uipage.UILiveVideoCardEdgeEntity
import com.selrano.descarga.data.entities.uipage.UILiveVideoCardEntity
import com.selrano.descarga.data.entities.uipage.UILiveVideoCardResponseEntity
import com.selrano.descarga.data.fragment.LiveVideoCardFragment
import com.selrano.descarga.data.fragment.LiveVideoCardSmallFragment
import com.selrano.descarga.data.local.mappers.DatabaseMapperHelper
import com.selrano.descarga.data.queries.LiveVideoCarouselContentsQuery
import com.selrano.descarga.domain.mapper.Mapper

class LiveCarouselResponseMapper : Mapper<LiveVideoCarouselContentsQuery.Data, UILiveVideoCardResponseEntity?> {
    private val imageMapper = ImageResponseMapper()
    private val videoAssetMapper = VideoAssetMapper()
    private val channelMapper = ChannelResponseMapper()
    /**
     * map copies this value verbatim into carouselId. It is a var from the Mapper contract, so the
     * caller sets it per carousel before calling map.
     */
    override var id: String = ""
    private val mapperHelper = DatabaseMapperHelper()

    override fun map(
        value: LiveVideoCarouselContentsQuery.Data,
    ): UILiveVideoCardResponseEntity? {
        // Missing contents give null, not an empty response. An empty edge list still produces a
        // response, with no edges.
        val data = value.liveVideoCarouselContents ?: return null
        return UILiveVideoCardResponseEntity(
            carouselId = id,
            totalCount = data.totalCount,
            edges = data.edges.map {
                // Each query edge yields exactly one card edge, in the same order, even when its
                // node cannot be mapped.
                mapEdges(it)
            }
        )
    }

    /**
     * The node is null when the edge has no node or the node lacks the full fragment, because
     * mapNode returns null for null input.
     */
    private fun mapEdges(it: LiveVideoCarouselContentsQuery.Edge) =
        UILiveVideoCardEdgeEntity(
            cursor = it.cursor,
            node = mapNode(it.node?.fragments?.liveVideoCardFragment)
        )

    fun mapNode(node: LiveVideoCardFragment?) =
        node?.let {
            UILiveVideoCardEntity(
                image = imageMapper.mapImage(node.image?.fragments?.imageAssetFragment),
                logo = imageMapper.mapImage(node.logoImage?.fragments?.imageAssetFragment),
                stream = videoAssetMapper.mapStream(node.stream?.fragments?.videoStreamFragment),
                schedule = channelMapper.mapScheduleItem(node.schedule),
                channelId = node.channelId,
                channel = channelMapper.mapEPGChannel(node.channel?.fragments?.epgChannelFragmentNoSchedule),
                clickTrackingJson = mapperHelper.mapToJsonObject(node.clickTrackingJson)
            )
        }

    /**
     * This mirrors the full-fragment overload field for field. A change to one should be made to
     * the other, or cards built from the two fragments will differ.
     */
    fun mapNode(node: LiveVideoCardSmallFragment?) =
        node?.let {
            UILiveVideoCardEntity(
                image = imageMapper.mapImage(node.image?.fragments?.imageAssetFragment),
                logo = imageMapper.mapImage(node.logoImage?.fragments?.imageAssetFragment),
                stream = videoAssetMapper.mapStream(node.stream?.fragments?.videoStreamFragment),
                schedule = channelMapper.mapScheduleItem(node.schedule),
                channelId = node.channelId,
                channel = channelMapper.mapEPGChannel(node.channel?.fragments?.epgChannelFragmentNoSchedule),
                clickTrackingJson = mapperHelper.mapToJsonObject(node.clickTrackingJson)
            )
        }
}
