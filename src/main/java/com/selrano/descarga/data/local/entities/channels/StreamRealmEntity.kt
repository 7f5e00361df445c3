/*
 * Embedded stream reference: an HLS manifest link and an mcpId, both nullable.
 */
package com.selrano.descarga.data.local.entities.channels

import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass(embedded = true)
open class StreamRealmEntity(
    var hlsManifestLink: String? = null,
    var mcpId: String? = null
) : RealmObject()
