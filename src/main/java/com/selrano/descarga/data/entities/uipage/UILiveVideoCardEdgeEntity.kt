package com.selrano.descarga.data.entities.uipage

data class UILiveVideoCardEdgeEntity(
    val cursor: String? = null,
    val node: UILiveVideoCardEntity? = null
)
