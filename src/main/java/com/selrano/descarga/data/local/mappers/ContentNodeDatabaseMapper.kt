/*
 * Turns a stored content node into its data-layer entity: the nested video, the image roles and
 * the click-tracking data are each converted by private helpers. Only the read direction is
 * written here. Analytics metadata goes through TrackingDatabaseMapper, and the tracking
 * dictionary goes through DatabaseMapperHelper.
 */
package com.selrano.descarga.data.local.mappers

import com.selrano.descarga.data.entities.series.ContributorEntity
import com.selrano.descarga.data.entities.uipage.ContentNodeEntity
import com.selrano.descarga.data.entities.uipage.ImageEntity
import com.selrano.descarga.data.entities.uipage.VideoEntity
import com.selrano.descarga.data.entities.video.VideoContentStreamAvailabilityEntity
import com.selrano.descarga.data.local.entities.ContentNodeRealmEntity
import com.selrano.descarga.data.local.entities.ImageRealmEntity
import com.selrano.descarga.data.local.entities.VideoRealmEntity
import com.selrano.descarga.data.local.entities.series.ContributorRealmEntity
import com.selrano.descarga.domain.mapper.Mapper

class ContentNodeDatabaseMapper : Mapper<ContentNodeRealmEntity, ContentNodeEntity> {

    private val analyticsMetadataMapper = TrackingDatabaseMapper()
    val mapperHelper = DatabaseMapperHelper()

    override fun map(value: ContentNodeRealmEntity): ContentNodeEntity {
        val video = mapVideo(value.video)
        val image = mapImage(value.image)
        val onDemandVideoImage = mapImage(value.heroImage)
        val logo = mapImage(value.logoImage)
        val title = value.title
        val subTitle = value.subTitle
        // The stored dictionary is copied to a plain Map first, because mapToJsonObject accepts
        // only a Map and returns an empty JsonObject for anything else.
        val clickTrackingJson = mapperHelper.mapToJsonObject(value.clickTrackingJson.toMap())

        // The arguments are positional, so their order must match the constructor. The logo is
        // passed before the hero image.
        return ContentNodeEntity(
            video,
            image,
            logo,
            onDemandVideoImage,
            title,
            subTitle,
            clickTrackingJson
        )
    }

    /**
     * Null in gives null out. Fields the local store does not keep are filled with null or empty
     * lists. The stream availability object is always built, with both fields null when none was
     * stored, so callers never see a null availability on a mapped video.
     */
    private fun mapVideo(value: VideoRealmEntity?): VideoEntity? {
        return value?.run {
            VideoEntity(
                id,
                title,
                description,
                null,
                dateReleased,
                copyrightYear,
                null,
                VideoContentStreamAvailabilityEntity(
                    videoContentStreamAvailability?.isBlocked,
                    videoContentStreamAvailability?.reason
                ),
                null,
                emptyList(),
                null,
                null,
                keywords,
                contributors?.map { mapContributor(it) },
                null,
                emptyList(),
                null,
                emptyList(),
                genres,
                pageAnalyticsMetadata = analyticsMetadataMapper.mapAnalyticsMetadata(pageAnalyticsMetadata)
            )
        }
    }

    private fun mapImage(value: ImageRealmEntity?): ImageEntity? {
        return value?.let { image ->
            ImageEntity(
                image.mediaType,
                image.link,
                image.imageRole
            )
        }
    }

    /**
     * Roles are copied into a plain Kotlin list, so the result no longer refers to the
     * Realm-backed collection.
     */
    private fun mapContributor(contributor: ContributorRealmEntity): ContributorEntity {
        return ContributorEntity(
            name = contributor.name,
            roles = contributor.roles.map { it }
        )
    }
}
