package com.selrano.descarga.data.remote.mappers.live

import com.selrano.descarga.data.entities.live.LiveControlCopyEntity
import com.selrano.descarga.data.entities.live.LiveControlEntity
import com.selrano.descarga.data.remote.responses.live.LiveControlResponse
import com.selrano.descarga.data.remote.responses.live.TextResponse
import com.selrano.descarga.domain.mapper.Mapper

/** Missing copy stays null; missing texts within it become empty. */
class LiveControlResponseMapper : Mapper<LiveControlResponse, LiveControlEntity> {
    override fun map(value: LiveControlResponse): LiveControlEntity = LiveControlEntity(
        enabled = value.enabled,
        channelId = value.channelId,
        copy = value.copy?.let { copy ->
            LiveControlCopyEntity(
                formHeader = texts(copy.formHeader),
                formLead = texts(copy.formLead),
                formOptInLabel = texts(copy.formOptInLabel),
                formEmailPlaceholder = copy.formEmailPlaceholder.orEmpty(),
                formSubmitCta = copy.formSubmitCta.orEmpty(),
                formCancelCta = copy.formCancelCta.orEmpty(),
            )
        },
    )

    private fun texts(parts: List<TextResponse>?): List<String> = parts.orEmpty().map { it.text.orEmpty() }
}
