package com.selrano.descarga.data.remote.mappers

import com.selrano.descarga.data.fragment.PlaybackPaywallFragment
import com.selrano.descarga.data.queries.UiPlaybackPaywallQuery
import com.selrano.descarga.domain.dtos.uipage.UiPlaybackPaywallDto
import com.selrano.descarga.domain.mapper.Mapper

/**
 * Maps the playback paywall module straight to UiPlaybackPaywallDto; it has no Entity layer.
 */
class PlaybackPaywallResponseMapper : Mapper<UiPlaybackPaywallQuery.Data, UiPlaybackPaywallDto> {
    private val imageMapper = ImageResponseMapper()
    private val helper = ResponseDataMapperHelper()

    /**
     * Reads the first paywall module of the page; a page without one gives an empty Dto.
     */
    override fun map(value: UiPlaybackPaywallQuery.Data): UiPlaybackPaywallDto {
        val paywall = value.uiPage?.uiModules?.edges
            ?.firstNotNullOfOrNull { it?.node?.asUiPlaybackPaywall }
            ?.fragments?.playbackPaywallFragment
        return paywall?.let { mapNode(it) } ?: UiPlaybackPaywallDto()
    }

    fun mapNode(value: PlaybackPaywallFragment): UiPlaybackPaywallDto {
        return UiPlaybackPaywallDto(
            header = value.header.map { helper.mapToTextPartDto(it.fragments.textPartFragment) },
            subHeader = value.subHeader.map { helper.mapToTextPartDto(it.fragments.textPartFragment) },
            ctaText = value.subscribeCtaText ?: "",
            ctvFillImage = imageMapper.mapToImageDto(value.ctvFillImage?.fragments?.imageAssetFragment)
        )
    }
}
