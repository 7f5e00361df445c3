/*
 * Converts a fetched account-success fragment into an AccountSuccessNodeEntity, field by field.
 * CTA texts are copied unchanged, each text-part list is converted element by element through
 * ResponseDataMapperHelper.mapTextPart, and each fill image goes through
 * ImageResponseMapper.mapImage. The two helper mappers are created once per instance and reused on
 * every call. Only mapNode does this conversion; map ignores its query data.
 */
package com.selrano.descarga.data.remote.mappers

import com.selrano.descarga.data.entities.uipage.AccountSuccessNodeEntity
import com.selrano.descarga.data.entities.uipage.ImageEntity
import com.selrano.descarga.data.fragment.AccountSuccessFragment
import com.selrano.descarga.data.queries.UIAccountSuccessQuery
import com.selrano.descarga.domain.mapper.Mapper

class AccountSuccessResponseMapper : Mapper<UIAccountSuccessQuery.Data, AccountSuccessNodeEntity> {

    private val imageMapper: ImageResponseMapper = ImageResponseMapper()
    private val dataMapperhelper: ResponseDataMapperHelper = ResponseDataMapperHelper()

    // The query data is not mapped; an entity with all defaults is returned
    override fun map(value: UIAccountSuccessQuery.Data): AccountSuccessNodeEntity {
        return AccountSuccessNodeEntity()
    }

    /**
     * Returns null only when node is null, so callers can tell a missing fragment apart from one
     * with empty content.
     */
    fun mapNode(node: AccountSuccessFragment?): AccountSuccessNodeEntity? {
        node ?: return null

        // with(node) makes each right-hand name below read the fragment property of that name,
        // while the left-hand names are the entity's constructor parameters.
        return with(node) {
            // Nullable image fragments such as ctvFillImage are reached by safe calls, so a
            // missing image hands null to mapImage, while the landscape and portrait images are
            // read without safe calls. Any null from mapImage becomes an empty ImageEntity, so no
            // image field here is left null.
            AccountSuccessNodeEntity(
                optInNotificationsCtaText = optInNotificationsCtaText,
                downloadAndOpenAppCtaText = downloadAndOpenAppCtaText,
                continueWebCtaText = continueWebCtaText,
                subscribeCtaText = subscribeCtaText,
                notNowCtaText = notNowCtaText,

                avodHeader = avodHeader.map { textPartFragment ->
                    dataMapperhelper.mapTextPart(textPartFragment.fragments.textPartFragment)
                },

                avodSubHeader = avodSubHeader.map { textPartFragment ->
                    dataMapperhelper.mapTextPart(textPartFragment.fragments.textPartFragment)
                },

                svodHeader = svodHeader.map { textPartFragment ->
                    dataMapperhelper.mapTextPart(textPartFragment.fragments.textPartFragment)
                },

                svodSubHeader = svodSubHeader.map { textPartFragment ->
                    dataMapperhelper.mapTextPart(textPartFragment.fragments.textPartFragment)
                },

                ctvFillImage = imageMapper.mapImage(ctvFillImage?.fragments?.imageAssetFragment)
                    ?: ImageEntity(),

                desktopFillImage = imageMapper.mapImage(desktopFillImage?.fragments?.imageAssetFragment)
                    ?: ImageEntity(),

                landscapeFillImage = imageMapper.mapImage(
                    accountSuccessLandscapeFillImage.fragments.imageAssetFragment
                ) ?: ImageEntity(),

                legalDisclaimer = legalDisclaimer.map { textPartFragment ->
                    dataMapperhelper.mapTextPart(textPartFragment.fragments.textPartFragment)
                },

                mobileFillImage = imageMapper.mapImage(mobileFillImage?.fragments?.imageAssetFragment)
                    ?: ImageEntity(),

                portraitFillImage = imageMapper.mapImage(
                    accountSuccessPortraitFillImage.fragments.imageAssetFragment
                ) ?: ImageEntity(),

                tabletFillImage = imageMapper.mapImage(tabletFillImage?.fragments?.imageAssetFragment)
                    ?: ImageEntity()

            )
        }
    }
}
