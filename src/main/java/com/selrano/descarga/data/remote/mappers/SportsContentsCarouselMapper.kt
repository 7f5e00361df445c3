/*
 * Turns a sports events carousel query result into a ContentsEntity tagged as
 * SPORTS_EVENT_CAROUSEL. map sends each edge through mapContentEdge, which builds its node with
 * mapContentNode. That node hands the event to SportsEventResponseMapper, each image slot to
 * ImageResponseMapper and the tracking JSON to DatabaseMapperHelper. Page info is copied field by
 * field from the page info fragment.
 */
package com.selrano.descarga.data.remote.mappers

import com.selrano.descarga.data.entities.uipage.ContentSportsEventNodeEntity
import com.selrano.descarga.data.entities.uipage.ContentsEdgeEntity
import com.selrano.descarga.data.entities.uipage.ContentsEntity
import com.selrano.descarga.data.entities.uipage.ModuleTypeEntity
import com.selrano.descarga.data.entities.uipage.PageInfoEntity
import com.selrano.descarga.data.entities.uipage.VideoEntity
import com.selrano.descarga.data.fragment.PageInfoFragment
import com.selrano.descarga.data.fragment.VideoAssetFragment
import com.selrano.descarga.data.local.mappers.DatabaseMapperHelper
import com.selrano.descarga.data.queries.SportsCarouselContentsQuery
import com.selrano.descarga.domain.mapper.Mapper

class SportsContentsCarouselMapper: Mapper<SportsCarouselContentsQuery.Data, ContentsEntity> {

  private val sportsMapper = SportsEventResponseMapper()
  private val videoAssetMapper = VideoAssetMapper()
  private val imageMapper = ImageResponseMapper()
  /**
   * Used at both the edge and the node level, so each level carries its own click tracking object
   * built from its own JSON field.
   */
  private val mapperHelper = DatabaseMapperHelper()

  /**
   * The carousel id is always an empty string. Edges is null when the carousel or its edges are
   * absent. PageInfo is never null, even without a fragment.
   */
  override fun map(value: SportsCarouselContentsQuery.Data): ContentsEntity =
      ContentsEntity(
          carouselId = "",
          edges = value.sportsEventsCarouselContents?.edges?.map { edge -> mapContentEdge(edge) },
          pageInfo = mapPageInfo(value.sportsEventsCarouselContents?.pageInfo?.fragments?.pageInfoFragment),
          moduleType = ModuleTypeEntity.SPORTS_EVENT_CAROUSEL
      )

  // The first two constructor arguments are passed as explicit nulls
  private fun mapContentEdge(value: SportsCarouselContentsQuery.Edge?): ContentsEdgeEntity =
      ContentsEdgeEntity(
          null,
          null,
          cursor = value?.cursor,
          sportsEventNode = mapContentNode(value?.node),
          clickTrackingJson = mapperHelper.mapToJsonObject(value?.node?.clickTrackingJson)
      )

  private fun mapContentNode(value: SportsCarouselContentsQuery.Node?): ContentSportsEventNodeEntity? {
    // A missing edge or node leaves the edge's sportsEventNode null, rather than an entity filled
    // with nulls.
    value ?: return null
    return with(value) {
      // The node id comes from sportsEventId. Each image slot passes its own fragment to
      // ImageResponseMapper, which may be null when that logo or background or its fragments are
      // absent. compositeImageLink is copied unchanged.
      ContentSportsEventNodeEntity(
        id = sportsEventId,
        event = sportsMapper.mapToSportsEventDto(sportsEvent?.fragments?.sportsEventContentSmallFragment),
        tournamentLogo = imageMapper.mapImage(tournamentLogo?.fragments?.imageAssetFragment),
        awayTeamImage = imageMapper.mapImage(awayTeamLogo?.fragments?.imageAssetFragment),
        localTeamImage = imageMapper.mapImage(localTeamLogo?.fragments?.imageAssetFragment),
        tournamentCardBackground = imageMapper.mapImage(tournamentCardBackground?.fragments?.imageAssetFragment),
        tournamentSplashBackground = imageMapper.mapImage(tournamentSplashBackground?.fragments?.imageAssetFragment),
        compositeImageLink = compositeImageLink,
        clickTrackingJson = mapperHelper.mapToJsonObject(clickTrackingJson)
      )
    }
  }


  /**
   * A null fragment returns null without calling VideoAssetMapper. Otherwise the result is
   * whatever VideoAssetMapper.mapVideo gives.
   */
  fun mapVideo(value: VideoAssetFragment?): VideoEntity? =
    value?.let { videoAssetMapper.mapVideo(it) }


  /**
   * A null fragment gives an entity whose four fields are all null. Callers then see neither a
   * next-page nor a previous-page flag, and no cursors.
   */
  private fun mapPageInfo(value: PageInfoFragment?): PageInfoEntity =
      PageInfoEntity(
          hasPreviousPage = value?.hasPreviousPage,
          hasNextPage = value?.hasNextPage,
          startCursor = value?.startCursor,
          endCursor = value?.endCursor
      )

}
