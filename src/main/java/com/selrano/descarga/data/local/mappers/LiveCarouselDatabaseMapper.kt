/*
 * Converts a live video carousel response between its Realm form and its data-layer entity form,
 * in both directions. map walks each edge through mapEdges, and each edge's node goes through the
 * first mapNode, which passes image, logo, schedule, stream, channel and click tracking to the
 * helper mappers held as fields. reverseMap follows the same path back through mapRealmEdges and
 * the second mapNode, and collects the edges into a RealmList.
 */
package com.selrano.descarga.data.local.mappers

import com.selrano.descarga.data.entities.uipage.UILiveVideoCardEdgeEntity
import com.selrano.descarga.data.entities.uipage.UILiveVideoCardEntity
import com.selrano.descarga.data.entities.uipage.UILiveVideoCardResponseEntity
import com.selrano.descarga.data.local.entities.UILiveVideoCardEdgeRealmEntity
import com.selrano.descarga.data.local.entities.UILiveVideoCardRealmEntity
import com.selrano.descarga.data.local.entities.UILiveVideoCarouselResponseRealmEntity
import com.selrano.descarga.domain.mapper.Mapper
import io.realm.RealmList

class LiveCarouselDatabaseMapper :
    Mapper<UILiveVideoCarouselResponseRealmEntity, UILiveVideoCardResponseEntity> {

    private val imageMapper = ImageDatabaseMapper()
    private val videoMapper = VideoDatabaseMapper()
    private val channelMapper = EpgCategoryChannelBindingDatabaseMapper()
    private val mapperHelper = DatabaseMapperHelper()

    /**
     * carouselId and totalCount are copied unchanged. Edges are mapped one to one, so a null edge
     * stays null in the result and the list keeps its length and order.
     */
    override fun map(value: UILiveVideoCarouselResponseRealmEntity): UILiveVideoCardResponseEntity =
        with(value) {
            UILiveVideoCardResponseEntity(
                carouselId,
                totalCount,
                edges.map {
                    mapEdges(it)
                }
            )
        }

    private fun mapEdges(value: UILiveVideoCardEdgeRealmEntity?): UILiveVideoCardEdgeEntity? =
        value?.let {
            UILiveVideoCardEdgeEntity(
                it.cursor,
                mapNode(it.node)
            )
        }

    /**
     * This mapNode is the Realm-to-entity overload, chosen by the parameter type. A null node
     * gives null. The Realm dictionary of click tracking values is turned into a Map before the
     * helper converts it to a JSON object.
     */
    fun mapNode(value: UILiveVideoCardRealmEntity?): UILiveVideoCardEntity? =
        value?.let {
            UILiveVideoCardEntity(
                imageMapper.mapImage(it.image),
                imageMapper.mapImage(it.logo),
                channelMapper.mapSchedule(it.schedule),
                videoMapper.mapStream(it.stream),
                it.channelId,
                channelMapper.mapEpgChannel(it.channel),
                mapperHelper.mapToJsonObject(it.clickTrackingJson.toMap())
            )
        }

    override fun reverseMap(value: UILiveVideoCardResponseEntity): UILiveVideoCarouselResponseRealmEntity =
        with(value) {
            // The Realm entity takes a RealmList, and edges.map yields a plain List, so the mapped
            // edges are copied in one by one, in source order.
            val edgesList = RealmList<UILiveVideoCardEdgeRealmEntity>()
            edges.map {
                mapRealmEdges(it)
            }.forEach { edgesList.add(it) }
            UILiveVideoCarouselResponseRealmEntity(
                carouselId,
                totalCount,
                edgesList
            )
        }

    private fun mapRealmEdges(value: UILiveVideoCardEdgeEntity?): UILiveVideoCardEdgeRealmEntity? =
        value?.let {
            UILiveVideoCardEdgeRealmEntity(
                it.cursor,
                mapNode(it.node)
            )
        }

    /**
     * This is the entity-to-Realm overload. The channel goes through mapChannel here, while the
     * forward direction uses mapEpgChannel. Click tracking becomes a Realm dictionary through the
     * helper.
     */
    fun mapNode(value: UILiveVideoCardEntity?): UILiveVideoCardRealmEntity? =
        value?.let {
            UILiveVideoCardRealmEntity(
                image = imageMapper.mapImage(it.image),
                logo = imageMapper.mapImage(it.logo),
                channelId = it.channelId,
                schedule = channelMapper.mapSchedule(it.schedule),
                stream = videoMapper.mapStream(it.stream),
                channel = channelMapper.mapChannel(it.channel),
                clickTrackingJson = mapperHelper.mapToRealmDictionary(it.clickTrackingJson)
            )
        }
}
