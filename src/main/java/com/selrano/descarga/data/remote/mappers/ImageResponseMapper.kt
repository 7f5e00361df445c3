/*
 * Converts image asset fragments from the API into two kinds of model: ImageEntity for data
 * entities and ImageDto for the domain. Two single-item converters do the work. Each list method
 * first unwraps its own fragment wrapper down to ImageAssetFragment and then calls one of them.
 * List results keep the input order, and the methods that accept a nullable list return an empty
 * list for null.
 */
package com.selrano.descarga.data.remote.mappers

import com.selrano.descarga.data.entities.uipage.ImageEntity
import com.selrano.descarga.data.fragment.ImageAssetFragment
import com.selrano.descarga.data.fragment.SportsEventContentFragment
import com.selrano.descarga.data.fragment.SportsEventContentSmallFragment
import com.selrano.descarga.data.fragment.SportsTeamFragment
import com.selrano.descarga.data.fragment.VideoCarouselSmallFragment
import com.selrano.descarga.domain.dtos.uipage.ImageDto

/**
 * Maps image asset fragments to either ImageEntity or ImageDto. Both take the link and the
 * role as its enum constant name.
 */
class ImageResponseMapper {

    /**
     * Returns null only when the fragment is null; otherwise it never drops an image.
     */
    fun mapImage(value: ImageAssetFragment?): ImageEntity? {
        return value?.let {
            ImageEntity(
                link = value.link,
                imageRole = value.imageRole.name
            )
        }
    }

    fun mapToImageDto(value: ImageAssetFragment?): ImageDto? {
        return value?.let {
            ImageDto(
                link = value.link,
                imageRole = value.imageRole.name
            )
        }
    }

    /**
     * The elements are non-null, so mapNotNull drops nothing here and the output has one image per
     * input asset.
     */
    fun mapImages(imageAssets: List<ImageAssetFragment>): List<ImageEntity> {
        return imageAssets.mapNotNull { imageAsset ->
            mapImage(imageAsset)
        }
    }

    /**
     * As with mapImages, every non-null asset gives exactly one ImageDto, in input order.
     */
    fun mapToImageDtos(imageAssets: List<ImageAssetFragment>): List<ImageDto> {
        return imageAssets.mapNotNull { imageAsset ->
            mapToImageDto(imageAsset)
        }
    }

    /**
     * Each carousel asset is unwrapped to its image fragment before mapping; any that maps to null
     * is left out.
     */
    fun mapSmallFragImages(imageAssets: List<VideoCarouselSmallFragment.ImageAsset>): List<ImageEntity> {
        return imageAssets.mapNotNull { imageAsset ->
            mapImage(imageAsset.fragments.imageAssetFragment)
        }
    }

    /**
     * A null list gives an empty list, so callers never need to handle null here.
     */
    fun mapSportEventImages(imageAssets: List<SportsEventContentFragment.ImageAsset>?): List<ImageDto> {
        return imageAssets?.mapNotNull { imageAsset ->
            mapToImageDto(imageAsset.fragments.imageAssetFragment)
        } ?: emptyList()
    }

    /**
     * Same handling as mapSportEventImages, but for the smaller sports event fragment's asset
     * type.
     */
    fun mapSportEventImagesToImageDto(imageAssets: List<SportsEventContentSmallFragment.ImageAsset>?): List<ImageDto> {
        return imageAssets?.mapNotNull { imageAsset ->
            mapToImageDto(imageAsset.fragments.imageAssetFragment)
        } ?: emptyList()
    }

    /**
     * Unlike the two sports event methods, this takes a non-null list, so a null list cannot be
     * passed in.
     */
    fun mapSportTeamImagesToImageDto(imageAssets: List<SportsTeamFragment.ImageAsset>): List<ImageDto> {
        return imageAssets.mapNotNull { imageAsset ->
            mapToImageDto(imageAsset.fragments.imageAssetFragment)
        }
    }
}
