/*
 * Converts a paged continue-watching result into DTOs. The total count is copied, each edge keeps
 * its cursor and gets a mapped node, and the page info is copied field by field. Node videos go
 * through VideoEntityMapper, while images are built here.
 */
package com.selrano.descarga.data.mappers

import com.selrano.descarga.data.entities.continuewatching.ContinueWatchingEdgeEntity
import com.selrano.descarga.data.entities.continuewatching.ContinueWatchingEntity
import com.selrano.descarga.data.entities.continuewatching.ContinueWatchingNodeEntity
import com.selrano.descarga.data.entities.uipage.ImageEntity
import com.selrano.descarga.data.entities.uipage.PageInfoEntity
import com.selrano.descarga.domain.dtos.continue_watching.ContinueWatchingDto
import com.selrano.descarga.domain.dtos.continue_watching.ContinueWatchingEdgeDto
import com.selrano.descarga.domain.dtos.continue_watching.ContinueWatchingNodeDto
import com.selrano.descarga.domain.dtos.uipage.ImageDto
import com.selrano.descarga.domain.dtos.uipage.PageInfoDto
import com.selrano.descarga.domain.mapper.Mapper

class ContinueWatchingEntityMapper : Mapper<ContinueWatchingEntity, ContinueWatchingDto> {

    private val videoMapper = VideoEntityMapper()

    /**
     * The edges and page info are non-null parameters, so the entity must carry both.
     */
    override fun map(value: ContinueWatchingEntity): ContinueWatchingDto {
        return ContinueWatchingDto(
            totalCount = value.totalCount,
            edges = mapEdges(value.edges),
            pageInfo = mapPageInfo(value.pageInfo)
        )
    }

    /**
     * Edge order and count are kept, and an empty list gives an empty list.
     */
    private fun mapEdges(entity: List<ContinueWatchingEdgeEntity>): List<ContinueWatchingEdgeDto> {
        return entity.map {
            ContinueWatchingEdgeDto(
                cursor = it.cursor,
                node = mapNode(it.node)
            )
        }
    }

    /**
     * A null video stays null because the let skips the mapping. The image parameter is non-null,
     * so every node must carry an image. Progress and click tracking pass through unchanged.
     */
    private fun mapNode(node: ContinueWatchingNodeEntity): ContinueWatchingNodeDto {
        return ContinueWatchingNodeDto(
            video = node.video?.let { videoMapper.mapVideo(it) },
            progressPercentage = node.progressPercentage,
            image = mapImage(node.image),
            clickTrackingJson = node.clickTrackingJson
        )
    }

    private fun mapImage(image: ImageEntity): ImageDto{
        return ImageDto(
            mediaType = image.mediaType,
            imageRole = image.imageRole,
            link = image.link
        )
    }

    /**
     * Both flags and both cursors are copied unchanged.
     */
    private fun mapPageInfo(pageInfo: PageInfoEntity): PageInfoDto{
        return PageInfoDto(
            hasPreviousPage = pageInfo.hasPreviousPage,
            hasNextPage = pageInfo.hasNextPage,
            startCursor = pageInfo.startCursor,
            endCursor = pageInfo.endCursor
        )
    }
}
