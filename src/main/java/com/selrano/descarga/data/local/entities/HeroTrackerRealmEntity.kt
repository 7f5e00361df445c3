package com.selrano.descarga.data.local.entities

import io.realm.RealmObject

/**
 * Stored by the hero tracker's local data source. No first-commit file reads or writes a field of
 * it, so it declares none.
 */
open class HeroTrackerRealmEntity : RealmObject()
