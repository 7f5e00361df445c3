/*
 * A live card edge: the cursor defaults to empty and the node may be null.
 */
package com.selrano.descarga.data.entities.uipage

data class UILiveVideoCardEdgeEntity(
    val cursor: String = "",
    val node: UILiveVideoCardEntity? = null
)
