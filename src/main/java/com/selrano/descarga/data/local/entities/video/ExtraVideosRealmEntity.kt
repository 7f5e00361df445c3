package com.selrano.descarga.data.local.entities.video

import io.realm.RealmObject

/**
 * Bound in databaseModule only. No first-commit file reads or writes a field of it, so it declares
 * none.
 */
open class ExtraVideosRealmEntity : RealmObject()
