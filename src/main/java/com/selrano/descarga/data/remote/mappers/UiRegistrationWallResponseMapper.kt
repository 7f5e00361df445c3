/*
 * Converts a UIRegistrationWallQuery.Data into one UiRegistrationWallEntity. It takes the fragment
 * of the first registration wall module among the page's module edges. Header text parts are
 * mapped through ResponseDataMapperHelper, and five fill images through ImageResponseMapper.
 * Missing fields fall back to an empty string or list, so a response without the module still
 * yields an entity.
 */
package com.selrano.descarga.data.remote.mappers

import com.selrano.descarga.data.entities.uipage.UiRegistrationWallEntity
import com.selrano.descarga.data.queries.UIRegistrationWallQuery
import com.selrano.descarga.domain.mapper.Mapper

class UiRegistrationWallResponseMapper :
    Mapper<UIRegistrationWallQuery.Data, UiRegistrationWallEntity> {

    private val helper = ResponseDataMapperHelper()
    private val imageMapper = ImageResponseMapper()
    override fun map(value: UIRegistrationWallQuery.Data): UiRegistrationWallEntity {

        // A null page, module list or edge list gives a null module. A non-null edge list with no
        // registration wall node also gives a null module.
        val module = value.uiPage?.uiModules?.edges?.firstOrNull {
            it?.node?.asUiRegistrationWall != null
        }?.node?.asUiRegistrationWall

        // From here on a null module is carried through safe calls, so every field below falls
        // back instead of throwing.
        val fragment = module?.fragments?.uiRegistrationWallFragment

        val parts = fragment?.header?.map {
            helper.mapTextPart(it.fragments.textPartFragment)
        } ?: listOf()

        // The fragment's registerCtaText is held as signUpCta and passed back as registerCtaText,
        // and valuePropositions is passed as benefits.
        val signInCta = fragment?.signInCtaText ?: ""
        val signUpCta = fragment?.registerCtaText ?: ""
        val valueProps = fragment?.valuePropositions ?: listOf()
        // When the fragment or image is absent, the accessor chain gives null, and that null is
        // passed straight to mapImage.
        val portraitImage =
            imageMapper.mapImage(fragment?.uiRegistrationWallPortraitFillImage?.fragments?.imageAssetFragment)
        val landscapeImage =
            imageMapper.mapImage(fragment?.uiRegistrationWallLandscapeFillImage?.fragments?.imageAssetFragment)
        val mobileImage =
            imageMapper.mapImage(fragment?.mobileFillImage?.fragments?.imageAssetFragment)
        val tabletImage =
            imageMapper.mapImage(fragment?.tabletFillImage?.fragments?.imageAssetFragment)
        val ctvImage =
            imageMapper.mapImage(fragment?.ctvFillImage?.fragments?.imageAssetFragment)

        return UiRegistrationWallEntity(
            header = parts,
            signInCtaText = signInCta,
            registerCtaText = signUpCta,
            benefits = valueProps,
            portraitFillImage = portraitImage,
            landscapeFillImage = landscapeImage,
            mobileFillImage = mobileImage,
            tabletFillImage = tabletImage,
            ctvFillImage = ctvImage
        )
    }
}
