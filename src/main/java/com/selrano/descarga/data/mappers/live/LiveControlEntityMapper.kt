/*
 * Turns a stored live-control entity into the domain LiveControlDto, copying the enabled flag and
 * channel id unchanged.
 */
package com.selrano.descarga.data.mappers.live

import com.selrano.descarga.data.entities.live.LiveControlEntity
import com.selrano.descarga.domain.dtos.common.TextPartDto
import com.selrano.descarga.domain.dtos.live.LiveControlCopyDto
import com.selrano.descarga.domain.dtos.live.LiveControlDto
import com.selrano.descarga.domain.mapper.Mapper

/** Each text of the copy becomes one unstyled text part. */
class LiveControlEntityMapper : Mapper<LiveControlEntity, LiveControlDto> {
    /**
     * A null copy stays null. The header, lead and opt-in label lists map element by element, so
     * an empty list stays empty. The placeholder and both call-to-action texts are copied as they
     * are.
     */
    override fun map(value: LiveControlEntity): LiveControlDto = LiveControlDto(
        enabled = value.enabled,
        channelId = value.channelId,
        copy = value.copy?.let { copy ->
            LiveControlCopyDto(
                formHeader = copy.formHeader.map { TextPartDto(it) },
                formLead = copy.formLead.map { TextPartDto(it) },
                formOptInLabel = copy.formOptInLabel.map { TextPartDto(it) },
                formEmailPlaceholder = copy.formEmailPlaceholder,
                formSubmitCta = copy.formSubmitCta,
                formCancelCta = copy.formCancelCta,
            )
        },
    )
}
