/*
 * Converts a live video carousel response entity into its domain DTO, going from the response to
 * its edges to each edge's node, and passes image, schedule, stream and channel fields to separate
 * entity mappers. Null edges and null nodes stay null in the result instead of being dropped, so
 * the edge list keeps its length.
 */
package com.selrano.descarga.data.mappers

import com.selrano.descarga.data.entities.uipage.UILiveVideoCardEdgeEntity
import com.selrano.descarga.data.entities.uipage.UILiveVideoCardEntity
import com.selrano.descarga.data.entities.uipage.UILiveVideoCardResponseEntity
import com.selrano.descarga.domain.dtos.uipage.UILiveVideoCardDto
import com.selrano.descarga.domain.dtos.uipage.UILiveVideoCardEgeDto
import com.selrano.descarga.domain.dtos.uipage.UILiveVideoCardResponseDto
import com.selrano.descarga.domain.mapper.Mapper

class LiveCarouselDataMapper: Mapper<UILiveVideoCardResponseEntity, UILiveVideoCardResponseDto> {

    /**
     * Each instance builds its helper mappers once and reuses them for every node it converts.
     */
    private val imageMapper = ImageEntityMapper()
    private val videoMapper = VideoEntityMapper()
    private val channelMapper = EpgCategoriesEntityMapper()
    override fun map(value: UILiveVideoCardResponseEntity): UILiveVideoCardResponseDto {
        return UILiveVideoCardResponseDto(
            totalCount = value.totalCount,
            carouselId = value.carouselId,
            edges = value.edges.map { mapEdges(it) }
        )
    }

    /**
     * The cursor is copied unchanged, and the node is converted only when present.
     */
    private fun mapEdges(value: UILiveVideoCardEdgeEntity?): UILiveVideoCardEgeDto? {
        return value?.let {
            UILiveVideoCardEgeDto(
                cursor = value.cursor,
                node =  value.node?.let { it -> mapNode(it) }
            )
        }
    }
    /**
     * Public, unlike mapEdges, so a single node can be converted without a surrounding response,
     * and a null entity yields null.
     */
    fun mapNode(value: UILiveVideoCardEntity?) : UILiveVideoCardDto?{
        return value?.let {
            UILiveVideoCardDto(
                image = imageMapper.mapImage(it.image),
                logo = imageMapper.mapImage(it.logo),
                channelId = it.channelId,
                schedule = channelMapper.mapSchedule(it.schedule),
                stream = videoMapper.mapStream(it.stream),
                channel = channelMapper.mapEpgChannel(it.channel),
                clickTrackingJson = it.clickTrackingJson
            )
        }
    }
}
