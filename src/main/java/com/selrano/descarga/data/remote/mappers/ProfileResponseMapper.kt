/*
 * Maps the current-profile query to a ProfileDto, or to null when there is no profile or the
 * profile has no id.
 */
package com.selrano.descarga.data.remote.mappers

import com.selrano.descarga.data.queries.CurrentProfileQuery
import com.selrano.descarga.domain.dtos.profile.ProfileDto
import com.selrano.descarga.domain.mapper.Mapper

class ProfileResponseMapper : Mapper<CurrentProfileQuery.Data, ProfileDto?> {

    private val trackingMetadataHelper = TrackingMetadataHelper()

    override fun map(value: CurrentProfileQuery.Data): ProfileDto? {
        val profileValue = value.currentProfile
        // This one check covers both a missing profile and a missing id. It also smart-casts
        // profileValue for the constructor below. accessLevel is stored as its enum raw value, and
        // analytics metadata passes through TrackingMetadataHelper.
        if (profileValue?.id == null) return null
        return ProfileDto(
            id = profileValue.id,
            userId = profileValue.userId,
            profileId = profileValue.profileId,
            installId = profileValue.installId,
            name = profileValue.name,
            requestCountry = profileValue.requestCountry,
            analyticsMetadata = trackingMetadataHelper.mapAnalytics(profileValue.analyticsMetadata),
            accessLevel = profileValue.accessLevel.rawValue
        )
    }
}
