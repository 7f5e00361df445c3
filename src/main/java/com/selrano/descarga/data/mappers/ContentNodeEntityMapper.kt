/*
 * Converts content node entities into DTOs, with one helper for each nested part: the video, the
 * three images, the texts, the click tracking and the sponsor data. Node images and video fields
 * are built directly here, while the sponsor logo goes through ImageEntityMapper and video
 * analytics go through TrackingEntityMapper. A null nested entity becomes a null field rather than
 * a failure.
 */
package com.selrano.descarga.data.mappers

import com.google.gson.JsonObject
import com.selrano.descarga.data.entities.SponsorMetadataEntity
import com.selrano.descarga.data.entities.series.ContributorEntity
import com.selrano.descarga.data.entities.uipage.ContentNodeEntity
import com.selrano.descarga.data.entities.uipage.ImageEntity
import com.selrano.descarga.data.entities.uipage.VideoEntity
import com.selrano.descarga.domain.dtos.SponsorMetadataDto
import com.selrano.descarga.domain.dtos.series.ContributorDto
import com.selrano.descarga.domain.dtos.uipage.ContentNodeDto
import com.selrano.descarga.domain.dtos.uipage.ImageDto
import com.selrano.descarga.domain.dtos.uipage.VideoDto
import com.selrano.descarga.domain.mapper.Mapper

class ContentNodeEntityMapper : Mapper<ContentNodeEntity, ContentNodeDto> {
    private val trackingMapper = TrackingEntityMapper()
    private val imageEntityMapper = ImageEntityMapper()
    override fun map(value: ContentNodeEntity): ContentNodeDto {
        return mapContentNode(value)
    }

    /**
     * Public, so callers holding a possibly null node can use it; a null node gives a DTO whose
     * click tracking is an empty JsonObject and whose other fields take their defaults.
     */
    fun mapContentNode(data: ContentNodeEntity?): ContentNodeDto {
        return data?.run {
            // The first three arguments are positional: video, then image, hero image and logo
            // image in that order. All three images share one type, so reordering the DTO's
            // parameters would swap the images without a compile error.
            ContentNodeDto(
                mapVideo(video),
                mapImage(image),
                mapImage(heroImage),
                mapImage(logoImage),
                title = title,
                subTitle = subTitle,
                clickTrackingJson = clickTrackingJson,
                sponsorMetadata = mapSponsorData(sponsorMetadataEntity)
            )
        } ?: ContentNodeDto(clickTrackingJson = JsonObject())
    }

    private fun mapSponsorData(sponsorMetadataEntity: SponsorMetadataEntity?): SponsorMetadataDto? {
        // No sponsor entity means no sponsor DTO at all, rather than one with a null logo.
        sponsorMetadataEntity ?: return null

        return SponsorMetadataDto(
            logoImage = imageEntityMapper.mapImage(sponsorMetadataEntity.logoImage)
        )
    }

    fun mapVideo(value: VideoEntity?): VideoDto? {
        value ?: return null

        // Only the card's fields are carried: ids, texts, contributors, genres and analytics.
        return VideoDto(
            id = value.id,
            title = value.title,
            description = value.description,
            dateReleased = value.dateReleased,
            copyrightYear = value.copyrightYear,
            keywords = value.keywords,
            contributors = value.contributors?.map {
                mapContributor(it)
            },
            genres = value.genres,
            pageAnalyticsMetadata = trackingMapper.mapAnalytics(value.pageAnalyticsMetadata)
        )
    }

    /**
     * Unlike the sponsor logo, node images are built here field by field instead of through
     * ImageEntityMapper.
     */
    private fun mapImage(value: ImageEntity?): ImageDto? {
        value ?: return null

        return ImageDto(
            value.mediaType,
            value.link,
            value.imageRole
        )
    }

    private fun mapContributor(contributor: ContributorEntity): ContributorDto {
        return ContributorDto(
            contributor.name,
            contributor.roles.map {
                it
            }
        )
    }
}
