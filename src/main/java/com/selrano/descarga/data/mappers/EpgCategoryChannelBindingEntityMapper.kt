/*
 * Maps a page of category-to-channel bindings into its DTO. Edges are converted one by one in
 * order, page info is read through a VideoEntityMapper, and ttl is copied unchanged. Each edge's
 * channel goes through EpgCategoriesEntityMapper.mapEpgChannel, so nested channels get the same
 * treatment as in the category mapper.
 */
package com.selrano.descarga.data.mappers

import com.selrano.descarga.data.entities.channels.EpgCategoryChannelBindingEdgeEntity
import com.selrano.descarga.data.entities.channels.EpgCategoryChannelBindingEntity
import com.selrano.descarga.data.entities.channels.EpgCategoryChannelNodeEntity
import com.selrano.descarga.domain.dtos.channels.EpgCategoryChannelBindingDto
import com.selrano.descarga.domain.dtos.channels.EpgCategoryChannelBindingEdgeDto
import com.selrano.descarga.domain.dtos.channels.EpgCategoryChannelNodeDto
import com.selrano.descarga.domain.mapper.Mapper

class EpgCategoryChannelBindingEntityMapper : Mapper<EpgCategoryChannelBindingEntity, EpgCategoryChannelBindingDto> {
    private val responseMapper = VideoEntityMapper()
    /**
     * Only mapEpgChannel is used from this instance, so its channel DTOs match those built by the
     * category mapper.
     */
    private val channelMapper  = EpgCategoriesEntityMapper()

    override fun map(value: EpgCategoryChannelBindingEntity): EpgCategoryChannelBindingDto {
        val edges = mapEdges(value.edges)
        val pageInfo = responseMapper.mapPageInfo(value.pageInfo)
        return EpgCategoryChannelBindingDto(edges = edges, pageInfo = pageInfo, ttl = value.ttl)
    }

    private fun mapEdges(edges: List<EpgCategoryChannelBindingEdgeEntity>): List<EpgCategoryChannelBindingEdgeDto> {
        val list = mutableListOf<EpgCategoryChannelBindingEdgeDto>()
        edges.forEach { list.add(mapEdge(it)) }
        return list
    }

    private fun mapEdge(edge: EpgCategoryChannelBindingEdgeEntity): EpgCategoryChannelBindingEdgeDto =
        EpgCategoryChannelBindingEdgeDto(
            cursor = edge.cursor,
            node = mapNode(edge.node)
        )

    /**
     * A null node yields an edge that still has its cursor but carries a null node.
     */
    private fun mapNode(node: EpgCategoryChannelNodeEntity?): EpgCategoryChannelNodeDto? {
        if (node == null) return null
        return EpgCategoryChannelNodeDto(
            id = node.id,
            categoryId = node.categoryId,
            channel = channelMapper.mapEpgChannel(node.channel)
        )
    }
}
