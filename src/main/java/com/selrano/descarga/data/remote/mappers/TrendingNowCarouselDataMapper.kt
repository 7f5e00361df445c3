/*
 * Turns a trending-now carousel query result into an AsyncCarouselDto. The total count and edge
 * ids are copied, and each edge is mapped with its cursor, a video card node and the carousel's
 * single recommendation engine. Page info is copied from its fragment. Images go through
 * ImageResponseMapper to an ImageEntity and then to an ImageDto. Video goes through
 * VideoAssetMapper and then ContentNodeEntityMapper.
 */
package com.selrano.descarga.data.remote.mappers

import com.selrano.descarga.data.entities.uipage.ImageEntity
import com.selrano.descarga.data.local.mappers.DatabaseMapperHelper
import com.selrano.descarga.data.mappers.ContentNodeEntityMapper
import com.selrano.descarga.data.queries.TrendingNowCarouselQuery
import com.selrano.descarga.domain.dtos.asyncarousels.AsyncCarouselDto
import com.selrano.descarga.domain.dtos.asyncarousels.AsyncCarouselEdgeDto
import com.selrano.descarga.domain.dtos.asyncarousels.RecommendedEngineDTO
import com.selrano.descarga.domain.dtos.asyncarousels.UIVideoCardDto
import com.selrano.descarga.domain.dtos.uipage.ImageDto
import com.selrano.descarga.domain.dtos.uipage.PageInfoDto
import com.selrano.descarga.domain.mapper.Mapper

class TrendingNowCarouselDataMapper : Mapper<TrendingNowCarouselQuery.Data, AsyncCarouselDto> {

    /**
     * Each mapper instance creates its own helpers rather than receiving them.
     */
    private val imageMapper = ImageResponseMapper()
    private val contentNodeEntityMapper = ContentNodeEntityMapper()
    private val videoAssetMapper = VideoAssetMapper()
    private val mapperHelper: DatabaseMapperHelper = DatabaseMapperHelper()

    /**
     * The engine is read once from the carousel contents and passed to mapEdges, so every edge on
     * the page gets the same value.
     */
    override fun map(value: TrendingNowCarouselQuery.Data): AsyncCarouselDto {
        return value.trendingNowCarouselContents.let { asyncCarouselEntity ->
            AsyncCarouselDto(
                totalCount = asyncCarouselEntity.totalCount,
                edgesId = asyncCarouselEntity.edgesId,
                edges = mapEdges(
                    asyncCarouselEntity.edges,
                    value.trendingNowCarouselContents.recommendationEngine?.rawValue
                ),
                pageInfo = mapPageInfo(asyncCarouselEntity.pageInfo)
            )
        }
    }

    /**
     * Copies the three fields from the entity to the DTO unchanged.
     */
    private fun mapImage(image: ImageEntity): ImageDto {
        return ImageDto(
            mediaType = image.mediaType,
            link = image.link,
            imageRole = image.imageRole
        )
    }

    /**
     * Page info must be non-null, and the four paging fields come straight from its fragment.
     */
    private fun mapPageInfo(value: TrendingNowCarouselQuery.PageInfo): PageInfoDto {
        return PageInfoDto(
            hasPreviousPage = value.fragments.pageInfoFragment.hasPreviousPage,
            hasNextPage = value.fragments.pageInfoFragment.hasNextPage,
            startCursor = value.fragments.pageInfoFragment.startCursor,
            endCursor = value.fragments.pageInfoFragment.endCursor
        )
    }

    /**
     * One engine value is stamped on every edge. The raw string must match a constant name
     * exactly; a null or unmatched engine falls back to UNKNOWN.
     */
    private fun mapEdges(edges: List<TrendingNowCarouselQuery.Edge>, recommendationEngine: String?): List<AsyncCarouselEdgeDto> {
        // Edge order and cursors are kept. For example, an engine string that differs from a
        // constant name only in case matches nothing, so every edge gets UNKNOWN.
        return edges.map { value ->
            AsyncCarouselEdgeDto(
                cursor = value.cursor,
                node = mapNode(value.node),
                recommendationEngine = recommendationEngine?.let { raw -> RecommendedEngineDTO.values().firstOrNull { it.name == raw } } ?: RecommendedEngineDTO.UNKNOWN
            )
        }
    }

    /**
     * A null node still gives a card with an empty title. Any image for which the image mapper
     * returns null falls back to a default ImageEntity before conversion.
     */
    private fun mapNode(value: TrendingNowCarouselQuery.Node?): UIVideoCardDto {
        return UIVideoCardDto(
            image = mapImage(imageMapper.mapImage(value?.image?.fragments?.imageAssetFragment) ?: ImageEntity()),
            video = contentNodeEntityMapper.mapVideo(
                videoAssetMapper.mapVideo(
                    value = value?.video?.fragments?.videoAssetFragment
                )
            ),
            title = value?.title ?: "",
            heroImage = mapImage(imageMapper.mapImage(value?.heroImage?.fragments?.imageAssetFragment) ?: ImageEntity()),
            logoImage = mapImage(imageMapper.mapImage(value?.logoImage?.fragments?.imageAssetFragment) ?: ImageEntity()),
            clickTrackingJson = mapperHelper.mapToJsonObject(value?.clickTrackingJson)
        )
    }
}
