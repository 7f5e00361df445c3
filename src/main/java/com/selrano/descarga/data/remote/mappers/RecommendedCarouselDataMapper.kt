/*
 * Converts the recommended-for-you carousel query into an AsyncCarouselDto holding the total
 * count, edgesId, paging info and one edge per query edge. The carousel-level recommendation
 * engine raw value is read once and passed to mapEdges, which attaches it to every edge as a
 * RecommendedEngineDTO. Each node becomes a UIVideoCardDto. Its images go through
 * ImageResponseMapper to ImageEntity, with a default ImageEntity substituted for null, and then
 * through the private mapImage to ImageDto. Its video goes through VideoAssetMapper and then
 * ContentNodeEntityMapper.
 */
package com.selrano.descarga.data.remote.mappers

import com.selrano.descarga.data.entities.uipage.ImageEntity
import com.selrano.descarga.data.local.mappers.DatabaseMapperHelper
import com.selrano.descarga.data.mappers.ContentNodeEntityMapper
import com.selrano.descarga.data.queries.RecommendedForYouCarouselQuery
import com.selrano.descarga.domain.dtos.asyncarousels.AsyncCarouselDto
import com.selrano.descarga.domain.dtos.asyncarousels.AsyncCarouselEdgeDto
import com.selrano.descarga.domain.dtos.asyncarousels.RecommendedEngineDTO
import com.selrano.descarga.domain.dtos.asyncarousels.UIVideoCardDto
import com.selrano.descarga.domain.dtos.uipage.ImageDto
import com.selrano.descarga.domain.dtos.uipage.PageInfoDto
import com.selrano.descarga.domain.mapper.Mapper

class RecommendedCarouselDataMapper :
    Mapper<RecommendedForYouCarouselQuery.Data, AsyncCarouselDto> {

    private val imageMapper = ImageResponseMapper()
    private val contentNodeEntityMapper = ContentNodeEntityMapper()
    private val videoAssetMapper = VideoAssetMapper()
    private val mapperHelper = DatabaseMapperHelper()

    /**
     * recommendedForYouCarouselContents is read with no null checks, so a response lacking it
     * cannot reach this mapper. Its count, edgesId, edges, engine and pageInfo are all taken from
     * it.
     */
    override fun map(value: RecommendedForYouCarouselQuery.Data): AsyncCarouselDto =
        AsyncCarouselDto(
            totalCount = value.recommendedForYouCarouselContents.totalCount,
            edgesId = value.recommendedForYouCarouselContents.edgesId,
            edges = mapEdges(
                edges = value.recommendedForYouCarouselContents.edges,
                recommendedEngine = value.recommendedForYouCarouselContents.recommendationEngine?.rawValue
            ),
            pageInfo = mapPageInfo(value.recommendedForYouCarouselContents.pageInfo)
        )

    /**
     * Copies the three fields one to one. When no image is mapped, callers pass ImageEntity(), so
     * the resulting ImageDto carries that constructor's defaults.
     */
    private fun mapImage(image: ImageEntity) =
        ImageDto(
            mediaType = image.mediaType,
            link = image.link,
            imageRole = image.imageRole
        )

    /**
     * All four paging fields are copied unchanged from the nested pageInfoFragment.
     */
    private fun mapPageInfo(value: RecommendedForYouCarouselQuery.PageInfo) =
        PageInfoDto(
            hasPreviousPage = value.fragments.pageInfoFragment.hasPreviousPage,
            hasNextPage = value.fragments.pageInfoFragment.hasNextPage,
            startCursor = value.fragments.pageInfoFragment.startCursor,
            endCursor = value.fragments.pageInfoFragment.endCursor
        )

    /**
     * The engine lookup compares enum names exactly and is case-sensitive. A raw value that
     * differs from a constant name only in letter case therefore maps to UNKNOWN. The lookup is
     * repeated for every edge, even though the value is the same for all of them.
     */
    private fun mapEdges(
        edges: List<RecommendedForYouCarouselQuery.Edge>,
        recommendedEngine: String?
    ) =
        edges.map {
            // Every edge gets the carousel-level engine. A raw value that names no
            // RecommendedEngineDTO constant falls back, as does
            // null.
            AsyncCarouselEdgeDto(
                cursor = it.cursor,
                node = mapNode(it.node),
                // Falls back to UNKNOWN when no engine is reported
                recommendationEngine = recommendedEngine?.let { enum -> RecommendedEngineDTO.values().firstOrNull { it.name == enum } }
                    ?: RecommendedEngineDTO.UNKNOWN
            )
        }

    /**
     * A null node still yields a card. Each image becomes a default-backed ImageDto, the title
     * falls back through orEmpty, and the video and click-tracking helpers receive null.
     */
    private fun mapNode(value: RecommendedForYouCarouselQuery.Node?) =
        UIVideoCardDto(
            image = mapImage(imageMapper.mapImage(value?.image?.fragments?.imageAssetFragment) ?: ImageEntity()),
            video = contentNodeEntityMapper.mapVideo(
                videoAssetMapper.mapVideo(
                    value?.video?.fragments?.videoAssetFragment
                )
            ),
            title = value?.title.orEmpty(),
            heroImage = mapImage(imageMapper.mapImage(value?.heroImage?.fragments?.imageAssetFragment) ?: ImageEntity()),
            logoImage = mapImage(imageMapper.mapImage(value?.logoImage?.fragments?.imageAssetFragment) ?: ImageEntity()),
            clickTrackingJson = mapperHelper.mapToJsonObject(value?.clickTrackingJson)
        )
}
