package com.selrano.descarga.domain.dtos.subscription

/**
 * The plans on offer: the default plan's images and currency, and the plan picker.
 */
data class SubscriptionDto(
    val images: OneBrandCopyDto.PlanImagesDto = OneBrandCopyDto.PlanImagesDto(),
    val planPicker: PlanPickerDto = PlanPickerDto(),
    val currency: String = ""
)
