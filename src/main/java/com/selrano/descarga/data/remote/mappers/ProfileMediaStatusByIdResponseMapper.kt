/*
 * Copies each entry of a ProfileMediaStatusByIds response into a ProfileMediaStatusByIdItemDto,
 * keeping the response's order.
 */
package com.selrano.descarga.data.remote.mappers

import com.selrano.descarga.data.queries.ProfileMediaStatusByIdsQuery
import com.selrano.descarga.domain.dtos.continue_watching.ProfileMediaStatusByIdDto
import com.selrano.descarga.domain.dtos.continue_watching.ProfileMediaStatusByIdItemDto
import com.selrano.descarga.domain.mapper.Mapper

class ProfileMediaStatusByIdResponseMapper : Mapper<ProfileMediaStatusByIdsQuery.Data, ProfileMediaStatusByIdDto> {
    override fun map(value: ProfileMediaStatusByIdsQuery.Data): ProfileMediaStatusByIdDto =
        ProfileMediaStatusByIdDto(
            profileMediaStatusByIds = value.profileMediaStatusByIds.map {
                // Fields are copied one for one with no conversion, so progress, position,
                // duration and completion values keep the server's units and meaning.
                ProfileMediaStatusByIdItemDto(
                    mediaId = it.mediaId,
                    progressPercentage = it.progressPercentage,
                    currentPosition = it.currentPosition,
                    duration = it.duration,
                    isCompleted = it.isCompleted,
                    updatedAt = it.updatedAt,
                )
            }
        )
}
