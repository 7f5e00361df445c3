package com.selrano.descarga.domain.dtos.continue_watching

/** The profile's watch status for each media id asked about. */
data class ProfileMediaStatusByIdDto(
    val profileMediaStatusByIds: List<ProfileMediaStatusByIdItemDto> = emptyList()
)
