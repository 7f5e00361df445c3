package com.selrano.descarga.data.remote.mappers

import com.selrano.descarga.data.entities.channels.EpgCategoryEntity
import com.selrano.descarga.data.entities.uipage.ImageEntity
import com.selrano.descarga.data.queries.SpecialEpgCategoriesBasicQuery
import com.selrano.descarga.domain.mapper.Mapper

class SpecialEpgCategoriesBasicMapper:
  Mapper<SpecialEpgCategoriesBasicQuery.SpecialEpgCategory, EpgCategoryEntity> {

  private val imageMapper = ImageResponseMapper()

  override fun map(value: SpecialEpgCategoriesBasicQuery.SpecialEpgCategory): EpgCategoryEntity =
    mapEdge(value)

  /**
   * A null mapped image becomes a default ImageEntity(), so the imageAssets list always has one entry
   * per imageAsset, in the same order.
   */
  private fun mapEdge(node: SpecialEpgCategoriesBasicQuery.SpecialEpgCategory): EpgCategoryEntity =
    EpgCategoryEntity(
        id = node.id,
        title = node.title,
        description = node.description,
        imageAssets = node.imageAssets.map { imageMapper.mapImage(it.fragments.imageAssetFragment) ?: ImageEntity() }
    )

}
