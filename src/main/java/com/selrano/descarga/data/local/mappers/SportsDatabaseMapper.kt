/*
 * Converts sports events between Realm entities and domain DTOs. map and reverseMap wrap the
 * nullable mapSportsEvent overloads and fall back to a default-constructed object. Nested parts
 * each take their own path: tournaments, teams and image lists go through private helpers and the
 * image mapper, playback data through the video mapper, and analytics metadata through the
 * tracking mapper. Enum-like values are stored as strings, the tournament type by its enum name
 * and badges through BadgeType.toValue and fromValue.
 */
package com.selrano.descarga.data.local.mappers

import com.selrano.descarga.data.local.entities.SportsEventRealmEntity
import com.selrano.descarga.data.local.entities.SportsTeamRealmEntity
import com.selrano.descarga.data.local.entities.TournamentRealmEntity
import com.selrano.descarga.data.local.entities.video.VideoContentStreamAvailabilityRealmEntity
import com.selrano.descarga.domain.dtos.BadgeType
import com.selrano.descarga.domain.dtos.SportsEventDto
import com.selrano.descarga.domain.dtos.SportsTeamDto
import com.selrano.descarga.domain.dtos.SportsTournamentType
import com.selrano.descarga.domain.dtos.TournamentDto
import com.selrano.descarga.domain.dtos.video.VideoContentStreamAvailabilityDto
import com.selrano.descarga.domain.mapper.Mapper
import io.realm.RealmList

class SportsDatabaseMapper : Mapper<SportsEventRealmEntity, SportsEventDto> {

    private val imageMapper = ImageDatabaseMapper()
    private val videoMapper = VideoDatabaseMapper()
    private val analyticsMetadataMapper = TrackingDatabaseMapper()

    /**
     * The input is non-null, so mapSportsEvent does not return null here. The elvis fallback only
     * turns the nullable result into the non-null return type.
     */
    override fun map(value: SportsEventRealmEntity): SportsEventDto =
        mapSportsEvent(value) ?: SportsEventDto()

    override fun reverseMap(value: SportsEventDto): SportsEventRealmEntity =
        mapSportsEvent(value) ?: SportsEventRealmEntity()

    /**
     * A VideoContentStreamAvailabilityDto is always built, even when the Realm field is null, in
     * which case both of its fields are null. Tournament is likewise never null in the DTO,
     * because mapToTournamentDto always returns an object. Playback data stays null when absent.
     */
    fun mapSportsEvent(value: SportsEventRealmEntity?): SportsEventDto? {
        return value?.run {
            SportsEventDto(
                id = id,
                name = name,
                tournament = mapToTournamentDto(tournament),
                playbackData = playbackData?.let { videoMapper.mapToPlaybackDataDto(it) },
                localTeam = mapToSportsTeamDto(localTeam),
                awayTeam = mapToSportsTeamDto(awayTeam),
                pageAnalyticsMetadata = analyticsMetadataMapper.mapToAnalyticsMetadataDto(
                    pageAnalyticsMetadata
                ),
                videoContentStreamAvailability = VideoContentStreamAvailabilityDto(
                    isBlocked = videoContentStreamAvailability?.isBlocked,
                    reason = videoContentStreamAvailability?.reason
                ),
                badges = mapBadgeFromRealm(badges)
            )
        }
    }

    /**
     * Unlike the forward direction, a null tournament stays null here. The availability entity is
     * still always created. Badges become a RealmList of their string values.
     */
    fun mapSportsEvent(value: SportsEventDto?): SportsEventRealmEntity? {
        return value?.run {
            SportsEventRealmEntity(
                id = id,
                name = name,
                tournament = mapTournamentFromDto(tournament),
                playbackData = playbackData?.let { videoMapper.mapPlaybackDataFromDto(it) },
                localTeam = mapSportsTeam(localTeam),
                awayTeam = mapSportsTeam(awayTeam),
                pageAnalyticsMetadata = analyticsMetadataMapper.mapAnalyticsMetadataFromDto(
                    pageAnalyticsMetadata
                ),
                videoContentStreamAvailability = VideoContentStreamAvailabilityRealmEntity(
                    isBlocked = videoContentStreamAvailability?.isBlocked,
                    reason = videoContentStreamAvailability?.reason
                ),
                badges = mapBadgeToRealm(badges)
            )
        }
    }

    /**
     * The lambda parameter holds the DTO despite its name. The tournament type is stored as the
     * enum constant's name, or null when it is absent.
     */
    private fun mapTournamentFromDto(tournament: TournamentDto?): TournamentRealmEntity? {
        return tournament?.let { realmEntity ->
            TournamentRealmEntity(
                id = realmEntity.id,
                name = realmEntity.name,
                tournamentType = realmEntity.tournamentType?.name,
                imageAssets = imageMapper.mapImageListFromDto(tournament.imageAssets)
            )
        }
    }

    private fun mapSportsTeam(value: SportsTeamDto?): SportsTeamRealmEntity? {
        return value?.run {
            SportsTeamRealmEntity(id, name,
            imageMapper.mapImageListFromDto(imageAssets))
        }
    }

    /**
     * This always returns a TournamentDto. For a null tournament every field is derived from null,
     * and the type is resolved by SportsTournamentType.fromValue from the stored string.
     */
    private fun mapToTournamentDto(tournament: TournamentRealmEntity?): TournamentDto {
        return TournamentDto(
            id = tournament?.id,
            name = tournament?.name,
            tournamentType = SportsTournamentType.fromValue(tournament?.tournamentType),
            imageAssets = imageMapper.mapImageListToDto(tournament?.imageAssets)
        )
    }

    private fun mapToSportsTeamDto(team: SportsTeamRealmEntity?): SportsTeamDto? {
        return team?.run {
            SportsTeamDto(
                id = id,
                name = name,
                imageAssets = imageMapper.mapImageListToDto(imageAssets)
            )
        }
    }

    /**
     * A null badge list gives an empty RealmList. Otherwise each badge is converted with
     * BadgeType.toValue and kept in order; for example, two badges produce two strings.
     */
    private fun mapBadgeToRealm(badges: List<BadgeType>?): RealmList<String> {
        return badges?.run {
            RealmList<String>().apply {
                addAll(
                    this@run.map { badgeType ->
                        BadgeType.toValue(badgeType)
                    }
                )
            }
        }
            ?: RealmList()
    }

    /**
     * This is the inverse of mapBadgeToRealm. Each stored string goes through BadgeType.fromValue,
     * and a null list yields an empty list.
     */
    private fun mapBadgeFromRealm(badges: List<String>?): List<BadgeType> {
        return badges?.map { BadgeType.fromValue(it) } ?: emptyList()
    }
}
