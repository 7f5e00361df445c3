package com.selrano.descarga.data.local.entities.series

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Keyed by the id of the video it belongs to, so a video's usage replaces the one stored before.
 */
open class ContentUsageRealmEntity(
    var userDownloadable: Boolean? = null,
    @PrimaryKey
    var id: String = ""
) : RealmObject()
