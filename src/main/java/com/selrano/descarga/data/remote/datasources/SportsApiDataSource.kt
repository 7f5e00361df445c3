/*
 * Loads a sports event, and the cards of events related to it, over GraphQL. Each is returned as a
 * cold Flow that emits one ApiResponse after its query runs. The event goes through the injected
 * mapper as a whole. Related cards are built here edge by edge by mapRelatedCard, using the
 * default sports event, image and helper mappers. Every failure, whether a GraphQL error or a
 * thrown exception, ends as an Error carrying a message.
 */
package com.selrano.descarga.data.remote.datasources

import com.selrano.descarga.data.datasources.SportsRemoteDataSource
import com.apollographql.apollo3.api.Optional
import com.selrano.descarga.data.local.mappers.DatabaseMapperHelper
import com.selrano.descarga.data.queries.RelatedSportsEventCardsQuery
import com.selrano.descarga.data.queries.SportsEventByIdQuery
import com.selrano.descarga.data.remote.mappers.ImageResponseMapper
import com.selrano.descarga.data.remote.mappers.SportsEventResponseMapper
import com.selrano.descarga.data.type.PaginationParams
import com.selrano.descarga.domain.dtos.uipage.ContentSportsEventNodeDto
import com.selrano.descarga.data.remote.responses.ApiResponse
import com.selrano.descarga.data.remote.services.GraphQLClient
import com.selrano.descarga.domain.dtos.SportsEventDto
import com.selrano.descarga.domain.mapper.Mapper
import com.selrano.descarga.domain.utils.logger.Timber
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Only sportsEventMapper must be passed in; the card mappers default to new instances.
 */
class SportsApiDataSource(
    private val graphQLClient: GraphQLClient,
    private val sportsEventMapper: Mapper<SportsEventByIdQuery.Data, SportsEventDto>,
    private val sportsEventResponseMapper: SportsEventResponseMapper = SportsEventResponseMapper(),
    private val imageMapper: ImageResponseMapper = ImageResponseMapper(),
    private val mapperHelper: DatabaseMapperHelper = DatabaseMapperHelper(),
) : SportsRemoteDataSource {
    override fun getSportsEventById(id: String): Flow<ApiResponse<SportsEventDto>> = flow {
        val response: ApiResponse<SportsEventDto> = try {
            val result = graphQLClient.query(SportsEventByIdQuery(id = id))
            val data = result.data
            // A response that carries errors counts as a failure even when partial data came back.
            if (!result.hasErrors() && data != null) {
                Timber.d("Get sports event by id success")
                ApiResponse.Success(sportsEventMapper.map(data))
            } else {
                // Uses the first GraphQL error's message, or Unknown error when the response has
                // no error list.
                val errorMsg = result.errors?.firstOrNull()?.message ?: "Unknown error"
                Timber.d("Get sports event by id failed %s", errorMsg)
                ApiResponse.Error(errorMsg)
            }
        } catch (ex: Exception) {
            Timber.d(ex, "Get sports event by id exception")
            ApiResponse.Error(ex.message ?: "Unknown error")
        }
        emit(response)
    }

    /**
     * first caps how many related cards the query asks for. The emitted list can be shorter,
     * because edges with a null node are dropped.
     */
    override fun getRelatedSportsEventCards(sportsEventId: String, first: Int): Flow<ApiResponse<List<ContentSportsEventNodeDto>>> = flow {
        val response: ApiResponse<List<ContentSportsEventNodeDto>> = try {
            val result = graphQLClient.query(
                RelatedSportsEventCardsQuery(
                    sportsEventId = sportsEventId,
                    pagination = Optional.present(PaginationParams(first = Optional.present(first))),
                )
            )
            val data = result.data
            // A response that carries errors counts as a failure even when partial data came back.
            if (!result.hasErrors() && data != null) {
                Timber.d("Get related sports event cards success")
                // Keeps the order of the edges. A node that maps to null, which happens only when
                // the node itself is null, is left out, so three edges with one null node yield
                // two cards.
                ApiResponse.Success(data.relatedSportsEventCards.edges.mapNotNull { mapRelatedCard(it.node) })
            } else {
                val errorMsg = result.errors?.firstOrNull()?.message ?: "Unknown error"
                Timber.d("Get related sports event cards failed %s", errorMsg)
                ApiResponse.Error(errorMsg)
            }
        } catch (ex: Exception) {
            // Exceptions from the query or from card mapping are caught here and turned into an
            // Error.
            Timber.d(ex, "Get related sports event cards exception")
            ApiResponse.Error(ex.message ?: "Unknown error")
        }
        emit(response)
    }

    /**
     * Returns null for a missing node. Otherwise it builds a card whose id is the node's sports
     * event id, passing each optional fragment on to its mapper even when that fragment is null.
     */
    private fun mapRelatedCard(node: RelatedSportsEventCardsQuery.Node?): ContentSportsEventNodeDto? {
        node ?: return null
        return ContentSportsEventNodeDto(
            id = node.sportsEventId,
            event = sportsEventResponseMapper.mapToSportsEventDto(node.sportsEvent?.fragments?.sportsEventContentSmallFragment),
            tournamentJar = imageMapper.mapToImageDto(node.tournamentLogo?.fragments?.imageAssetFragment),
            awayTeamImage = imageMapper.mapToImageDto(node.awayTeamLogo?.fragments?.imageAssetFragment),
            localTeamImage = imageMapper.mapToImageDto(node.localTeamLogo?.fragments?.imageAssetFragment),
            compositeLink = node.compositeImageLink,
            clickTrackingJson = mapperHelper.mapToJsonObject(node.clickTrackingJson)
        )
    }
}
