/*
 * Models a user profile with identity, display and access fields plus optional analytics metadata,
 * and only id has to be supplied.
 */
package com.selrano.descarga.domain.dtos.profile

import com.selrano.descarga.domain.dtos.video.AnalyticsMetadataDto

/**
 * Optional strings default to empty rather than null, spanCount defaults to -1, and avatarId is
 * the only field that can be reassigned.
 */
data class ProfileDto(
    val id: String,
    val userId: String? = "",
    var avatarId: String? = "",
    val profileId: String? = "",
    val installId: String? = "",
    val name: String? = "",
    val requestCountry: String? = "",
    val analyticsMetadata: AnalyticsMetadataDto? = null,
    val accessLevel: String? = "",
    val color: String? = "",
    val spanCount: Int =-1,
    val isFake: Boolean = false,
)
