/*
 * Copies image data, meaning the link, media type and role, between the Realm form, the data-layer
 * entity and the DTO. Each single-image mapImage overload returns null for null input, and Kotlin
 * picks the overload from the argument's static type. The list functions wrap these: some drop
 * nulls into a plain list, others fill a fresh RealmList.
 */
package com.selrano.descarga.data.local.mappers

import com.selrano.descarga.data.entities.uipage.ImageEntity
import com.selrano.descarga.data.local.entities.ImageRealmEntity
import com.selrano.descarga.domain.dtos.uipage.ImageDto

import io.realm.RealmList

class ImageDatabaseMapper {
    /**
     * A null list gives an empty list, and null results are dropped.
     */
    fun mapImageListToDto(value: List<ImageRealmEntity>?): List<ImageDto> {
        return value?.mapNotNull {
            mapToImageDto(it)
        } ?: emptyList()
    }

    fun mapImageListFromRealmEntity(value: List<ImageRealmEntity>?): List<ImageEntity> {
        return value?.mapNotNull {
            mapImage(it)
        } ?: emptyList()
    }

    /**
     * A null input yields an empty RealmList, never null, and each element goes through the DTO
     * overload of mapImage.
     */
    fun mapImageListFromDto(value: List<ImageDto?>?): RealmList<ImageRealmEntity> {
        val realmList = RealmList<ImageRealmEntity>()
        value?.forEach {
            realmList.add(mapImage(it))
        }
        return realmList
    }

    fun mapImageList(value: List<ImageEntity?>?): RealmList<ImageRealmEntity> {
        val realmList = RealmList<ImageRealmEntity>()
        value?.forEach {
            realmList.add(mapImage(it))
        }
        return realmList
    }

    /**
     * Null entries are skipped, so the result can be shorter than assets.
     */
    fun mapImages(assets: List<ImageRealmEntity?>): List<ImageEntity> {
        return assets.mapNotNull { mapImage(it) }
    }

    fun mapImage(value: ImageDto?): ImageRealmEntity? = value?.let {
        ImageRealmEntity(
            link = it.link,
            mediaType = it.mediaType,
            imageRole = it.imageRole,
        )
    }

    fun mapImage(value: ImageEntity?): ImageRealmEntity? = value?.let {
        ImageRealmEntity(
            link = it.link,
            mediaType = it.mediaType,
            imageRole = it.imageRole,
        )
    }

    fun mapImage(value: ImageRealmEntity?): ImageEntity? = value?.let {
        ImageEntity(
            link = it.link,
            mediaType = it.mediaType,
            imageRole = it.imageRole,
        )
    }

    fun mapToImageDto(value: ImageRealmEntity?): ImageDto? = value?.let {
        ImageDto(
            link = it.link,
            mediaType = it.mediaType,
            imageRole = it.imageRole,
        )
    }
}
