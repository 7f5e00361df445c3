package com.selrano.descarga.helpers.segment

import java.io.Serializable

/**
 * Defines the Segment user's metadata
 *
 * @property userId according to Segment.
 * @property subscriptionUuid according to Segment.
 * @property subscriptionPlanId according to Segment.
 * @property profileId according to Segment.
 * @property profileType according to Segment.
 * @property installId according to Segment.
 * @property userType according to Segment.
 * @property userCountry according to Segment.
 */
data class SegmentUserMetadata(
    val userId: String,
    val subscriptionUuid: String,
    val subscriptionPlanId: String,
    val profileId: String,
    val profileType: String,
    val installId: String,
    val userType: String,
    val userCountry: String
) : Serializable
