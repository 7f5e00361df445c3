/*
 * Builds one paged contents entity for a video carousel from its query result. map turns each edge
 * into an edge entity that holds the mapped node, its cursor and its tracking JSON. Separate
 * asset, image and database helpers convert each node's video, images and JSON. Missing parts of
 * the response become null fields rather than errors. The result is always tagged as a video
 * carousel and carries the id the caller set.
 */
package com.selrano.descarga.data.remote.mappers

import com.selrano.descarga.data.entities.uipage.ContentNodeEntity
import com.selrano.descarga.data.entities.uipage.ContentsEdgeEntity
import com.selrano.descarga.data.entities.uipage.ContentsEntity
import com.selrano.descarga.data.entities.uipage.ModuleTypeEntity
import com.selrano.descarga.data.entities.uipage.PageInfoEntity
import com.selrano.descarga.data.entities.uipage.VideoEntity
import com.selrano.descarga.data.fragment.PageInfoFragment
import com.selrano.descarga.data.fragment.VideoAssetFragment
import com.selrano.descarga.data.local.mappers.DatabaseMapperHelper
import com.selrano.descarga.data.queries.VideoCarouselContentsQuery
import com.selrano.descarga.domain.mapper.Mapper

class VideoContentsCarouselMapper : Mapper<VideoCarouselContentsQuery.Data, ContentsEntity> {

    private val videoAssetMapper = VideoAssetMapper()
    private val imageMapper = ImageResponseMapper()
    /**
     * The caller sets this before calling map, and its current value is copied into carouselId. A
     * single instance reused for several carousels needs it reset before each call.
     */
    override var id = ""
    private val mapperHelper = DatabaseMapperHelper()

    override fun map(value: VideoCarouselContentsQuery.Data) : ContentsEntity {
        val carouselContents = value.videoCarouselContents
        // Absent contents or edges leave edges null, not empty. A null edge inside the list is
        // still mapped, with a null cursor and a node built from nulls.
        val edges = carouselContents?.edges?.map { mapContentEdge(it) }
        return ContentsEntity(
            carouselId = id,
            edges = edges,
            pageInfo = mapPageInfo(carouselContents?.pageInfo?.fragments?.pageInfoFragment),
            moduleType = ModuleTypeEntity.VIDEO_CAROUSEL
        )
    }

    /**
     * The edge's clickTrackingJson is read from its node, the same field the node entity parses
     * separately.
     */
    private fun mapContentEdge(value: VideoCarouselContentsQuery.Edge?) =
        ContentsEdgeEntity(
            node = mapContentNode(value?.node),
            null,
            cursor = value?.cursor,
            clickTrackingJson = mapperHelper.mapToJsonObject(value?.node?.clickTrackingJson)
        )

    private fun mapContentNode(value: VideoCarouselContentsQuery.Node?) =
        ContentNodeEntity(
            video = mapVideo(value?.video?.fragments?.videoAssetFragment),
            image = imageMapper.mapImage(value?.image?.fragments?.imageAssetFragment),
            logoImage = imageMapper.mapImage(value?.logoImage?.fragments?.imageAssetFragment),
            heroImage = imageMapper.mapImage(value?.heroImage?.fragments?.imageAssetFragment),
            title = value?.title,
            "",
            clickTrackingJson = mapperHelper.mapToJsonObject(value?.clickTrackingJson)
        )

    /**
     * Returns null when the fragment is absent, otherwise whatever the video asset mapper
     * produces.
     */
    fun mapVideo(value: VideoAssetFragment?): VideoEntity? {
        value?.let {
            return videoAssetMapper.mapVideo(it)
        } ?: return null
    }

    private fun mapPageInfo(value: PageInfoFragment?) = PageInfoEntity(
        hasPreviousPage = value?.hasPreviousPage,
        hasNextPage = value?.hasNextPage,
        startCursor = value?.startCursor,
        endCursor = value?.endCursor
    )
}
