/*
 * One live card edge; UILiveVideoCardResponseDto drops null edges before mapping them.
 */
package com.selrano.descarga.domain.dtos.uipage

data class UILiveVideoCardEgeDto(
    val cursor: String? = null,
    val node: UILiveVideoCardDto? = null
)
