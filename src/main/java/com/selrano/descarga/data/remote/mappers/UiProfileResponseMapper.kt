/*
 * Converts a UiProfileQuery.Data into a list of UiProfileEntity, one for each AccountScreen,
 * always in the order PROFILE, ACCOUNT, SUBSCRIPTION, INFO. Each of four response sections is
 * searched for its first UI profile module, and that module's profile fragment is taken. Header
 * text parts go through ResponseDataMapperHelper and fill images through ImageResponseMapper. A
 * missing section still yields an entity, with empty strings and lists in place of its data.
 */
package com.selrano.descarga.data.remote.mappers

import com.selrano.descarga.data.entities.uipage.UiProfileEntity
import com.selrano.descarga.data.fragment.UiProfileFragment
import com.selrano.descarga.data.queries.UiProfileQuery
import com.selrano.descarga.domain.mapper.Mapper
import com.selrano.descarga.domain.repositories.AccountScreen

class UiProfileResponseMapper : Mapper<UiProfileQuery.Data, List<UiProfileEntity>> {

    /**
     * Both mappers are created once per instance and reused on every map call.
     */
    private val helper = ResponseDataMapperHelper()
    private val imageMapper = ImageResponseMapper()

    override fun map(value: UiProfileQuery.Data): List<UiProfileEntity> {
        // Pairs a profile fragment with the account screen it belongs to
        data class ProfileFragment(
            val fragment: UiProfileFragment?,
            val screen: AccountScreen
        )

        // Each section has its own typed accessor (asUiProfile, asUiProfile1, and so on).
        // firstOrNull skips null edges and nodes of other module types, so only the first matching
        // module counts. A null anywhere in the chain leaves the fragment null.
        val profile = value.profile?.uiModules?.edges?.firstOrNull {
            it?.node?.asUiProfile != null
        }?.node?.asUiProfile?.fragments?.uiProfileFragment

        val account = value.account?.uiModules?.edges?.firstOrNull {
            it?.node?.asUiProfile1 != null
        }?.node?.asUiProfile1?.fragments?.uiProfileFragment

        val subscription = value.uisubscription?.uiModules?.edges?.firstOrNull {
            it?.node?.asUiProfile2 != null
        }?.node?.asUiProfile2?.fragments?.uiProfileFragment

        val info = value.data?.uiModules?.edges?.firstOrNull {
            it?.node?.asUiProfile3 != null
        }?.node?.asUiProfile3?.fragments?.uiProfileFragment

        // The list order fixes the output order: the result always has exactly four entries, index
        // 0 PROFILE through index 3 INFO, even when no fragment was found.
        return listOf(
            ProfileFragment(profile, AccountScreen.PROFILE),
            ProfileFragment(account, AccountScreen.ACCOUNT),
            ProfileFragment(subscription, AccountScreen.SUBSCRIPTION),
            ProfileFragment(info, AccountScreen.INFO),
        ).map { data ->
            val modelName = data.screen
            val modelData = data.fragment

            // Arguments are positional, so their order must match UiProfileEntity's parameters;
            // for a null fragment every text becomes "" and every list empty.
            UiProfileEntity(
                modelName,
                modelData?.subscribeCtaText ?: "",
                modelData?.signUpCtaText ?: "",
                modelData?.signInCtaText ?: "",
                modelData?.reactivateCtaText ?: "",
                modelData?.benefit ?: emptyList(),
                modelData?.header?.map {
                    helper.mapTextPart(
                        it.fragments.textPartFragment
                    )
                } ?: emptyList(),
                modelData?.subHeader?.map {
                    helper.mapTextPart(
                        it.fragments.textPartFragment
                    )
                } ?: emptyList(),
                imageMapper.mapImage(modelData?.uiProfilePortraitFillImage?.fragments?.imageAssetFragment),
                imageMapper.mapImage(modelData?.uiProfileLandscapeFillImage?.fragments?.imageAssetFragment),
                imageMapper.mapImage(modelData?.mobileFillImage?.fragments?.imageAssetFragment),
                imageMapper.mapImage(modelData?.tabletFillImage?.fragments?.imageAssetFragment),
                imageMapper.mapImage(modelData?.ctvFillImage?.fragments?.imageAssetFragment)
            )
        }
    }
}
