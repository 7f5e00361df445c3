/*
 * Declares string key constants and predicates that classify a SegmentUserMetadata by its userType
 * or flag ids that still contain "unknown".
 */
@file:JvmName("SegmentUserMetadataKt")

package com.selrano.descarga.helpers.segment

const val SUBSCRIPTION_UUID = "subscription_uuid"
const val SUBSCRIPTION_PLAN_ID = "subscription_plan_id"
const val PROFILE_ID = "profile_id"
const val PROFILE_TYPE = "profile_type"
const val INSTALL_ID = "install_id"
const val USER_TYPE = "user_type"
const val USER_COUNTRY_CAPI = "user_country_capi"
const val SUB_ID = "sub_id"

/** True when the user, profile or install id still holds an "unknown" placeholder. */
fun hasUnknownValues(metadata: SegmentUserMetadata): Boolean = with(metadata) {
    // This is a substring match, so an id containing "unknown" anywhere, such as "unknown-123",
    // counts.
    val unknownString = "unknown"
    userId.contains(unknownString) ||
        profileId.contains(unknownString) ||
        installId.contains(unknownString)
}

/**
 * The comparison is exact and case-sensitive, so a userType of "Viewer" matches none of the three
 * predicates.
 */
fun isAnonymous(metadata: SegmentUserMetadata): Boolean = metadata.userType == "viewer"

fun isAccountHolder(metadata: SegmentUserMetadata): Boolean = metadata.userType == "free"

fun isSubscriber(metadata: SegmentUserMetadata): Boolean = metadata.userType == "subscriber"
