/*
 * Turns a continue-watching query result into a ContinueWatchingEntity that holds a total count,
 * the carousel edges and paging info. Control runs from map to mapEdges, which keeps only usable
 * edges, then to mapNode for each one. The injected helper maps the video, the image mapper maps
 * the picture, and DatabaseMapperHelper turns the click tracking value into a JSON object.
 */
package com.selrano.descarga.data.remote.mappers

import com.selrano.descarga.data.entities.continuewatching.ContinueWatchingEdgeEntity
import com.selrano.descarga.data.entities.continuewatching.ContinueWatchingEntity
import com.selrano.descarga.data.entities.continuewatching.ContinueWatchingNodeEntity
import com.selrano.descarga.data.entities.uipage.ImageEntity
import com.selrano.descarga.data.entities.uipage.PageInfoEntity
import com.selrano.descarga.data.fragment.ImageAssetFragment
import com.selrano.descarga.data.local.mappers.DatabaseMapperHelper
import com.selrano.descarga.data.queries.ContinueWatchingQuery
import com.selrano.descarga.domain.mapper.Mapper

class ContinueWatchingDataMapper(private val mapHelper: ResponseDataMapperHelper) : Mapper<ContinueWatchingQuery.Data, ContinueWatchingEntity> {
    private val imageMapper = ImageResponseMapper()
    private var carouselId: String = ""
    private val mapperHelper = DatabaseMapperHelper()

    /**
     * With no carousel contents, this gives a total count of 0, no edges and page info with all
     * fields null. totalCount comes from the server, not from the number of edges left after
     * filtering.
     */
    override fun map(value: ContinueWatchingQuery.Data): ContinueWatchingEntity {
        return ContinueWatchingEntity(
            totalCount = value.continueWatchingCarouselContents?.totalCount ?: 0,
            carouselID = carouselId,
            edges = mapEdges(value.continueWatchingCarouselContents?.edges ?: emptyList()),
            pageInfo = mapPageInfo(value.continueWatchingCarouselContents?.pageInfo)
        )
    }

    /**
     * Each page info field stays null when the page info or its fragment is absent.
     */
    private fun mapPageInfo(value: ContinueWatchingQuery.PageInfo?): PageInfoEntity {
        val pageInfoFragment = value?.fragments?.pageInfoFragment
        return PageInfoEntity(
            hasPreviousPage = pageInfoFragment?.hasPreviousPage,
            hasNextPage = pageInfoFragment?.hasNextPage,
            startCursor = pageInfoFragment?.startCursor,
            endCursor = pageInfoFragment?.endCursor
        )
    }

    private fun mapEdges(edges: List<ContinueWatchingQuery.Edge>): List<ContinueWatchingEdgeEntity> {
        // This keeps one edge per input edge whose node has an image and a video, in order, with
        // its cursor, so paging by cursor still lines up.
        return edges.filter { edge ->
            edge.node?.image?.fragments?.imageAssetFragment != null &&
                edge.node?.video?.fragments?.videoContentFragment != null
        }.map { edge ->
            ContinueWatchingEdgeEntity(
                cursor = edge.cursor,
                node = mapNode(edge.node)
            )
        }
    }

    /**
     * This relies on mapEdges having already kept only nodes with both an image and a video
     * fragment. A missing progress value becomes 0.
     */
    private fun mapNode(value: ContinueWatchingQuery.Node?): ContinueWatchingNodeEntity {
        return ContinueWatchingNodeEntity(
            image = imageMapper.mapImage(value?.image?.fragments?.imageAssetFragment)!!,
            progressPercentage = value?.progressPercentage ?: 0,
            video = mapHelper.mapVideo(value?.video?.fragments?.videoContentFragment!!),
            clickTrackingJson = mapperHelper.mapToJsonObject(value!!.clickTrackingJson)
        )
    }

    /**
     * Copies only the image link into the new ImageEntity.
     */
    private fun mapImage(image: ImageAssetFragment): ImageEntity {
        return ImageEntity(
            image.link
        )
    }
}
