/*
 * Turns one page of category-to-channel binding results from the query into an
 * EpgCategoryChannelBindingEntity. map sends the connection's page info to
 * ResponseDataMapperHelper and passes each edge through mapEdges, mapEdge and mapNode. Those keep
 * the cursor, binding id and category id as they are, and hand the channel fragment to
 * EpgCategoriesResponseMapper.
 */
package com.selrano.descarga.data.remote.mappers

import com.selrano.descarga.data.entities.channels.EpgCategoryChannelBindingEdgeEntity
import com.selrano.descarga.data.entities.channels.EpgCategoryChannelBindingEntity
import com.selrano.descarga.data.entities.channels.EpgCategoryChannelNodeEntity
import com.selrano.descarga.data.queries.EpgCategoryChannelsBindingsQuery
import com.selrano.descarga.domain.mapper.Mapper

class EpgCategoryChannelBindingResponseMapper : Mapper<EpgCategoryChannelsBindingsQuery.Data, EpgCategoryChannelBindingEntity> {

    /**
     * Builds the page info entity from the shared page info fragment, so paging data is shaped the
     * same way as in other responses.
     */
    private val responseMapper = ResponseDataMapperHelper()
    /**
     * Only its mapEpgChannel is used here, always with the channel's no-schedule fragment.
     */
    private val channelMapper = EpgCategoriesResponseMapper()

    override fun map(value: EpgCategoryChannelsBindingsQuery.Data): EpgCategoryChannelBindingEntity {
        val bindingEdges = value.epgCategoryChannelBindings.edges
        val pageInfo = responseMapper.mapPageInfo(value.epgCategoryChannelBindings.pageInfo.fragments.pageInfoFragment)
        return EpgCategoryChannelBindingEntity(
            edges = mapEdges(bindingEdges),
            pageInfo = pageInfo
        )
    }

    /**
     * Gives one entity per response edge, in the same order; an empty edge list gives an empty
     * list.
     */
    private fun mapEdges(edges: List<EpgCategoryChannelsBindingsQuery.Edge>): List<EpgCategoryChannelBindingEdgeEntity> {
        val list = mutableListOf<EpgCategoryChannelBindingEdgeEntity>()
        edges.forEach { edge ->
            list.add(mapEdge(edge))
        }
        return list
    }

    private fun mapEdge(edge: EpgCategoryChannelsBindingsQuery.Edge): EpgCategoryChannelBindingEdgeEntity {
        return EpgCategoryChannelBindingEdgeEntity(
            cursor = edge.cursor,
            node = mapNode(edge.node)
        )
    }

    /**
     * Only the channel is converted; the binding's id and categoryId are copied across unchanged.
     */
    private fun mapNode(node: EpgCategoryChannelsBindingsQuery.Node): EpgCategoryChannelNodeEntity {
        return EpgCategoryChannelNodeEntity(
            id = node.id,
            categoryId = node.categoryId,
            channel = channelMapper.mapEpgChannel(node.channel.fragments.epgChannelFragmentNoSchedule)
        )
    }

}
