/*
 * Maps a UI page module entity to its DTO: the module type is first translated one to one, then
 * PageEntityMapper builds the contents for that type. If that builder returns null, the result is
 * a DTO with the carousel id, an empty list and null, so callers always get a value.
 */
package com.selrano.descarga.data.mappers

import com.selrano.descarga.data.entities.uipage.ContentsEntity
import com.selrano.descarga.data.entities.uipage.ModuleTypeEntity
import com.selrano.descarga.domain.dtos.uipage.ContentsDto
import com.selrano.descarga.domain.dtos.uipage.ModuleTypeDto
import com.selrano.descarga.domain.mapper.Mapper
import com.selrano.descarga.domain.utils.logger.Timber

class ContentsEntityMapper : Mapper<ContentsEntity, ContentsDto> {

    private val mapper = PageEntityMapper()

    override fun map(value: ContentsEntity): ContentsDto {
        // The when is an expression with no else branch, so it must name every ModuleTypeEntity
        // value; a new entity value will not compile until a matching DTO branch is added here.
        val moduleType: ModuleTypeDto = when (value.moduleType) {
            ModuleTypeEntity.VIDEO_CAROUSEL -> {
                ModuleTypeDto.VIDEO_CAROUSEL
            }
            ModuleTypeEntity.PAGE_CAROUSEL -> {
                ModuleTypeDto.PAGE_CAROUSEL
            }
            ModuleTypeEntity.HERO_CAROUSEL -> {
                ModuleTypeDto.HERO_CAROUSEL
            }
            ModuleTypeEntity.CONTINUE_WATCHING_CAROUSEL -> {
                ModuleTypeDto.CONTINUE_WATCHING_CAROUSEL
            }
            ModuleTypeEntity.SPORTS_EVENT_CAROUSEL -> {
                ModuleTypeDto.SPORTS_EVENT_CAROUSEL
            }
            ModuleTypeEntity.LIVE_VIDEO_CAROUSEL -> {
                ModuleTypeDto.LIVE_VIDEO_CAROUSEL
            }
            ModuleTypeEntity.COPY -> {
                ModuleTypeDto.COPY
            }
            ModuleTypeEntity.RECOMMENDED_FOR_YOU_CAROUSEL -> {
                ModuleTypeDto.RECOMMENDED_FOR_YOU_CAROUSEL
            }
            ModuleTypeEntity.TRENDING_NOW_CAROUSEL -> {
                ModuleTypeDto.TRENDING_NOW_CAROUSEL
            }
            ModuleTypeEntity.INLINE_PROMO -> {
                ModuleTypeDto.INLINE_PROMO
            }
            ModuleTypeEntity.INLINE_PAGE -> {
                ModuleTypeDto.INLINE_PAGE
            }
            ModuleTypeEntity.UI_PROFILE -> {
                ModuleTypeDto.UI_PROFILE
            }
            ModuleTypeEntity.ACCOUNT_SUCCESS -> {
                ModuleTypeDto.ACCOUNT_SUCCESS
            }
            ModuleTypeEntity.PLAYBACK_PAYWALL -> {
                ModuleTypeDto.PLAYBACK_PAYWALL
            }
        }

        // Logs at debug level on every call.
        Timber.d("UIPage %s", "Carousel mapper called")
        // The translated type is passed separately because mapContents takes it as its own
        // argument, apart from the entity.
        return mapper.mapContents(value, moduleType) ?: ContentsDto(value.carouselId, listOf(), null)
    }
}
