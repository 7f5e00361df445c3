/*
 * Top-level checks for why a video stream is blocked, each true only when the block flag is set
 * and the reason parses to its own block reason.
 */
package com.selrano.descarga.extensions

import com.selrano.descarga.domain.dtos.VideoContentStreamBlockReason

/**
 * Comparing with == true makes a null flag count the same as false.
 */
fun checkVideoRequiresRegistration(isBlocked: Boolean?, reason: String?): Boolean =
    isBlocked == true &&
        VideoContentStreamBlockReason.fromValue(reason) == VideoContentStreamBlockReason.REQUIRES_REGISTRATION

fun checkVideoRequiresSubscription(isBlocked: Boolean?, reason: String?): Boolean =
    isBlocked == true &&
        VideoContentStreamBlockReason.fromValue(reason) == VideoContentStreamBlockReason.REQUIRES_SUBSCRIPTION
