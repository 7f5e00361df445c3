/*
 * Describes one GraphQL query with no variables that fetches the list of subscription plans,
 * together with the Kotlin data classes its response is parsed into. Apollo takes the text, id and
 * name from document(), id() and name(). It uses adapter() to turn the response JSON into Data,
 * and rootField() exposes the same selection tree for features that walk the response by field.
 * Parsed data nests as Data, then SubscriptionPlan, then the two optional marketing-copy objects,
 * then small wrapper lists that each hold one shared image or text fragment. The class keeps no
 * state, so any instance can stand in for any other.
 */
package com.selrano.descarga.data.queries

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.selrano.descarga.data.fragment.ImageAssetFragment
import com.selrano.descarga.data.fragment.TextPartFragment
import com.selrano.descarga.data.queries.adapter.SubscriptionPlansQuery_ResponseAdapter
import com.selrano.descarga.data.queries.selections.SubscriptionPlansQuerySelections
import com.selrano.descarga.data.type.PeriodTime
import com.selrano.descarga.data.type.Query as GraphQLQueryType

/**
 * Apollo operation whose nested data classes mirror the selections in OPERATION_DOCUMENT; a
 * selection and its class have to change together. The type argument Data is the shape Apollo
 * parses this operation's response into.
 *
 * In the one-brand marketing copy, every fill image, both sign-in CTA texts and the plan tile
 * badge may be null, so callers must handle each missing value. Header, text and disclosure fields
 * are lists that may be empty, while the popup and full CTA texts are never null.
 *
 * Every wrapper below has the same shape, a GraphQL __typename plus a Fragments holder with one
 * ImageAssetFragment or TextPartFragment, but each is its own type, so data-class equality never
 * matches across two of them, such as WelcomeHeader and WelcomeSubheader, and they cannot be
 * assigned to one another.
 */
class SubscriptionPlansQuery() : Query<SubscriptionPlansQuery.Data> {
    // The query has no variables, so all instances of the same class are equal.
    override fun equals(other: Any?): Boolean {
        // The null test runs first so the smart cast lets other::class compile. Comparing KClass
        // objects instead of using is means an instance of a subclass never counts as equal to
        // this one.
        return other != null && other::class == this::class
    }

    /**
     * Matches equals: equal objects must share a hash, and since every instance of the class is
     * equal, every one returns the class's hash.
     */
    override fun hashCode(): Int {
        return this::class.hashCode()
    }

    /**
     * Returns the companion constant unchanged. Nothing here computes it from document() at
     * runtime, so editing the query text leaves this value as it is.
     */
    override fun id(): String {
        return OPERATION_ID
    }

    /**
     * The returned text ends with the definitions of both fragments it spreads, so
     * ...imageAssetFragment and ...textPartFragment resolve without any other document being sent.
     */
    override fun document(): String {
        return OPERATION_DOCUMENT
    }

    /**
     * Returns "SubscriptionPlans", which is also the name after the query keyword in
     * OPERATION_DOCUMENT; renaming one without the other makes them disagree.
     */
    override fun name(): String {
        return OPERATION_NAME
    }

    /**
     * Adding a variable to the document would mean writing it here and also comparing it in equals
     * and hashCode, which currently look only at the class.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // No variables to serialize.
    }

    /**
     * The generated response adapter reads fields in the order and with the nullability of the
     * data classes below. obj() is the Apollo extension that makes it read and write a whole JSON
     * object.
     */
    override fun adapter(): Adapter<Data> = SubscriptionPlansQuery_ResponseAdapter.Data.obj()

    /**
     * The root is named "data" and typed as the schema's Query type, imported under another name
     * so it does not clash with Apollo's Query interface that this class implements. The children
     * come from the precompiled __root selection set.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder(
            name = "data",
            type = GraphQLQueryType.type,
        ).selections(SubscriptionPlansQuerySelections.__root)
            .build()

    /**
     * Filled from marketingCopy's config selection, which asks only for isDefault. The one-brand
     * copy's config selects more fields and so gets its own type, Config1.
     */
    data class Config(
        val isDefault: Boolean,
    )

    /**
     * The plan list itself is non-null. A response with no plans yields an empty list, not null,
     * so callers only need an isEmpty check.
     */
    data class Data(
        val subscriptionPlans: List<SubscriptionPlan>,
    ) : Query.Data

    /**
     * price and promoPrice are non-null Doubles, with currency held separately as a String. The
     * trial and billing periods are each a length paired with a PeriodTime unit, and each half may
     * be null on its own: freeTrialLength 7 with a null freeTrialUnit is a shape the types allow.
     * hasFreeTrial is a separate flag that nothing here ties to those fields. The two
     * marketing-copy objects are nullable independently of each other.
     */
    data class SubscriptionPlan(
        val price: Double,
        val currency: String,
        val name: String,
        val description: String?,
        val promoPrice: Double,
        val hasFreeTrial: Boolean,
        val freeTrialLength: Int?,
        val freeTrialUnit: PeriodTime?,
        val billingPeriodLength: Int?,
        val billingPeriodUnit: PeriodTime?,
        val marketingCopy: MarketingCopy?,
        val oneBrandMarketingCopy: OneBrandMarketingCopy?,
        val paymentOptions: List<PaymentOption>,
    )

    /**
     * Only planTileBadge may be null here. Call-to-action labels are single plain Strings, while
     * headers and leads are lists of styled text parts; valueProps is a list of plain, unstyled
     * Strings.
     */
    data class MarketingCopy(
        val portraitUpsellImageAssets: List<PortraitUpsellImageAsset>,
        val landscapeUpsellImageAssets: List<LandscapeUpsellImageAsset>,
        val mobileUpsellImageAssets: List<MobileUpsellImageAsset>,
        val ctvUpsellImageAssets: List<CtvUpsellImageAsset>,
        val upsellHeader: List<UpsellHeader>,
        val upsellSubheader: List<UpsellSubheader>,
        val upsellLead: List<UpsellLead>,
        val upsellCallToAction: String,
        val valuePropsHeader: List<ValuePropsHeader>,
        val valuePropsSubheader: List<ValuePropsSubheader>,
        val valueProps: List<String>,
        val valuePropsDisclaimer: List<ValuePropsDisclaimer>,
        val valuePropsCallToAction: String,
        val welcomeHeader: List<WelcomeHeader>,
        val welcomeSubheader: List<WelcomeSubheader>,
        val loginCallToAction: String,
        val moreCallToAction: String,
        val returnCallToAction: String,
        val planPickerHeader: List<PlanPickerHeader>,
        val planTileTitle: List<PlanTileTitle>,
        val planTileDescription: List<PlanTileDescription>,
        val planTilePrice: List<PlanTilePrice>,
        val config: Config,
        val planTileBadge: String?,
        val planTileIsHighlighted: Boolean,
        val redeemCouponCallToAction: String,
    )

    /**
     * __typename is selected beside each fragment spread, so every wrapper also carries the
     * concrete GraphQL type name of its object.
     */
    data class PortraitUpsellImageAsset(
        val __typename: String,
        val fragments: Fragments
    ) {
        // Reach the image through asset.fragments.imageAssetFragment. Per the fragment definition
        // in OPERATION_DOCUMENT it selects link and imageRole.
        data class Fragments(
            val imageAssetFragment: ImageAssetFragment
        )
    }

    data class LandscapeUpsellImageAsset(
        val __typename: String,
        val fragments: Fragments
    ) {
        data class Fragments(
            val imageAssetFragment: ImageAssetFragment
        )
    }

    data class MobileUpsellImageAsset(
        val __typename: String,
        val fragments: Fragments
    ) {
        data class Fragments(
            val imageAssetFragment: ImageAssetFragment
        )
    }

    data class CtvUpsellImageAsset(
        val __typename: String,
        val fragments: Fragments
    ) {
        data class Fragments(
            val imageAssetFragment: ImageAssetFragment
        )
    }

    /**
     * Modelled as a list, so one header can be built from several text parts, each with its own
     * text, styles and link as selected by textPartFragment.
     */
    data class UpsellHeader(
        val __typename: String,
        val fragments: Fragments
    ) {
        data class Fragments(
            val textPartFragment: TextPartFragment
        )
    }

    data class UpsellSubheader(
        val __typename: String,
        val fragments: Fragments
    ) {
        data class Fragments(
            val textPartFragment: TextPartFragment
        )
    }

    data class UpsellLead(
        val __typename: String,
        val fragments: Fragments
    ) {
        data class Fragments(
            val textPartFragment: TextPartFragment
        )
    }

    data class ValuePropsHeader(
        val __typename: String,
        val fragments: Fragments
    ) {
        data class Fragments(
            val textPartFragment: TextPartFragment
        )
    }

    data class ValuePropsSubheader(
        val __typename: String,
        val fragments: Fragments
    ) {
        data class Fragments(
            val textPartFragment: TextPartFragment
        )
    }

    data class ValuePropsDisclaimer(
        val __typename: String,
        val fragments: Fragments
    ) {
        data class Fragments(
            val textPartFragment: TextPartFragment
        )
    }

    /**
     * Same wrapper shape as WelcomeSubheader below. Code that handles both has to unwrap each to
     * its textPartFragment first.
     */
    data class WelcomeHeader(
        val __typename: String,
        val fragments: Fragments
    ) {
        data class Fragments(
            val textPartFragment: TextPartFragment
        )
    }

    data class WelcomeSubheader(
        val __typename: String,
        val fragments: Fragments
    ) {
        data class Fragments(
            val textPartFragment: TextPartFragment
        )
    }

    /**
     * This is the classic marketing copy's plan picker header. The one-brand copy's field of the
     * same name uses PlanPickerHeader1, because both wrappers live in this one class and need
     * distinct names.
     */
    data class PlanPickerHeader(
      val __typename: String,
      val fragments: Fragments
    ) {
      data class Fragments(
        val textPartFragment: TextPartFragment
      )
    }

    data class PlanTileTitle(
      val __typename: String,
      val fragments: Fragments
    ) {
      data class Fragments(
        val textPartFragment: TextPartFragment
      )
    }

    data class PlanTileDescription(
      val __typename: String,
      val fragments: Fragments
    ) {
      data class Fragments(
        val textPartFragment: TextPartFragment
      )
    }

    data class PlanTilePrice(
      val __typename: String,
      val fragments: Fragments
    ) {
      data class Fragments(
        val textPartFragment: TextPartFragment
      )
    }

    /**
     * Fields fall into a popup group, a full group and a plan-picker group. Popup and full each
     * have header, subheader, text, a CTA, value propositions, a legal disclosure and anonymous
     * and authenticated sign-in CTAs. planPickerFreeAccountCtaText is nullable too, and the config
     * here is Config1, not Config.
     */
    data class OneBrandMarketingCopy(
      val landscapeFillImage: LandscapeFillImage?,
      val portraitFillImage: PortraitFillImage?,
      val mobileFillImage: MobileFillImage?,
      val ctvFillImage: CtvFillImage?,
      val tabletFillImage: TabletFillImage?,
      val desktopFillImage: DesktopFillImage?,
      val popupHeader: List<PopupHeader>,
      val popupSubheader: List<PopupSubheader>,
      val popupText: List<PopupText>,
      val popupCtaText: String,
      val popupValuePropositions: List<String>,
      val popupLegalDisclosure: List<PopupLegalDisclosure>,
      val popupAnonSignInCtaText: String?,
      val popupAuthSignInCtaText: String?,
      val fullHeader: List<FullHeader>,
      val fullSubheader: List<FullSubheader>,
      val fullText: List<FullText>,
      val fullCtaText: String,
      val fullValuePropositions: List<String>,
      val fullLegalDisclosure: List<FullLegalDisclosure>,
      val fullAnonSignInCtaText: String?,
      val fullAuthSignInCtaText: String?,
      val priceText: List<PriceText>,
      val planPickerHeader: List<PlanPickerHeader1>,
      val planTileTitle: List<PlanTileTitle1>,
      val planTileDescription: List<PlanTileDescription1>,
      val planTilePrice: List<PlanTilePrice1>,
      val planTileBadge: String?,
      val planPickerValuePropositions: List<String>,
      val planPickerLegalDisclosure: List<PlanPickerLegalDisclosure>,
      val planPickerFreeAccountCtaText: String?,
      val planTileIsHighlighted: Boolean,
      val config: Config1,
      val planPickerSubheader: List<PlanPickerSubheader>,
      val planPickerValuePropositionHeader: List<PlanPickerValuePropositionHeader>
    )

    /**
     * Each device-specific fill image is nullable on its own, so one can be present while another
     * is absent. Nothing in this class picks a fallback among them.
     */
    data class LandscapeFillImage(
        val __typename: String,
        val fragments: Fragments
    ) {
        data class Fragments(
            val imageAssetFragment: ImageAssetFragment
        )
    }

    data class PortraitFillImage(
        val __typename: String,
        val fragments: Fragments
    ) {
        data class Fragments(
            val imageAssetFragment: ImageAssetFragment
        )
    }

    data class MobileFillImage(
        val __typename: String,
        val fragments: Fragments
    ) {
        data class Fragments(
            val imageAssetFragment: ImageAssetFragment
        )
    }

    data class CtvFillImage(
        val __typename: String,
        val fragments: Fragments
    ) {
        data class Fragments(
            val imageAssetFragment: ImageAssetFragment
        )
    }

    data class TabletFillImage(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val imageAssetFragment: ImageAssetFragment,
        )
    }

    data class DesktopFillImage(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val imageAssetFragment: ImageAssetFragment,
        )
    }

    /**
     * Popup wrappers mirror the Full ones further down field for field, yet are separate types, so
     * a popup header cannot be passed where a FullHeader is expected.
     */
    data class PopupHeader(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val textPartFragment: TextPartFragment,
        )
    }

    data class PopupSubheader(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val textPartFragment: TextPartFragment,
        )
    }

    data class PopupText(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val textPartFragment: TextPartFragment,
        )
    }

    data class PopupLegalDisclosure(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val textPartFragment: TextPartFragment,
        )
    }

    data class FullHeader(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val textPartFragment: TextPartFragment,
        )
    }

    /**
     * Appears only in the one-brand copy. MarketingCopy has no price text and instead carries
     * prices per plan tile.
     */
    data class PriceText(
        /**
         * The name of the GraphQL type represented by this object.
         */
        val __typename: String,
        val fragments: Fragments
    ) {
        data class Fragments(
            val textPartFragment: TextPartFragment
        )
    }

    data class FullSubheader(
        /**
         * The name of the GraphQL type represented by this object.
         */
        val __typename: String,
        val fragments: Fragments
    ) {
        data class Fragments(
            val textPartFragment: TextPartFragment
        )
    }

    data class FullText(
        /**
         * The name of the GraphQL type represented by this object.
         */
        val __typename: String,
        val fragments: Fragments
    ) {
        data class Fragments(
            val textPartFragment: TextPartFragment
        )
    }

    data class FullLegalDisclosure(
        /**
         * The name of the GraphQL type represented by this object.
         */
        val __typename: String,
        val fragments: Fragments
    ) {
        data class Fragments(
            val textPartFragment: TextPartFragment
        )
    }

    /**
     * Identical in shape to PlanPickerHeader but filled from
     * oneBrandMarketingCopy.planPickerHeader. Shared rendering code can map either one to its
     * textPartFragment.
     */
    data class PlanPickerHeader1(
        /**
         * The name of the GraphQL type represented by this object.
         */
        val __typename: String,
        val fragments: Fragments
    ) {
        data class Fragments(
            val textPartFragment: TextPartFragment
        )
    }

    data class PlanTileTitle1(
        /**
         * The name of the GraphQL type represented by this object.
         */
        val __typename: String,
        val fragments: Fragments
    ) {
        data class Fragments(
            val textPartFragment: TextPartFragment
        )
    }

    data class PlanTileDescription1(
        /**
         * The name of the GraphQL type represented by this object.
         */
        val __typename: String,
        val fragments: Fragments
    ) {
        data class Fragments(
            val textPartFragment: TextPartFragment
        )
    }

    /**
     * One-brand counterpart of PlanTilePrice. A tile's price text arrives as styled parts from the
     * copy, separate from the numeric price field on SubscriptionPlan.
     */
    data class PlanTilePrice1(
            val __typename: String,
            val fragments: Fragments
        ) {
            data class Fragments(
                val textPartFragment: TextPartFragment
            )
        }

    data class PlanPickerLegalDisclosure(
        val __typename: String,
        val fragments: Fragments
    ) {
        data class Fragments(
            val textPartFragment: TextPartFragment
        )
    }

    /**
     * Unlike Config, this adds autoRotateMs and priority as non-null Ints. The parsed object
     * always holds numbers for them and never null.
     */
    data class Config1(
        val isDefault: Boolean,
        val autoRotateMs: Int,
        val priority: Int,
    )

    data class PlanPickerSubheader(
        val __typename: String,
        val fragments: Fragments
    ) {
        data class Fragments(
            val textPartFragment: TextPartFragment
        )
    }

    data class PlanPickerValuePropositionHeader(
        val __typename: String,
        val fragments: Fragments
    ) {
        data class Fragments(
            val textPartFragment: TextPartFragment
        )
    }

    /**
     * Only planId is selected. A plan can list several options, and the list may be empty but not
     * null.
     */
    data class PaymentOption(
        val planId: String
    )

    /**
     * Holds the three values that id(), document() and name() return. Since they are on the
     * companion, the same values serve every instance.
     */
    companion object {
        /**
         * A compile-time constant that id() returns unchanged. It is treated as an opaque string,
         * and nothing in this class checks it against the document text.
         */
        const val OPERATION_ID: String = "4b974bb7ac137c3fbfabd8ca22845ba2a524207c8919a8091686128d573c8e44"
        // GraphQL document of this operation, including the fragments it spreads
        val OPERATION_DOCUMENT: String
            get() = "query SubscriptionPlans { subscriptionPlans { price currency name description promoPrice hasFreeTrial freeTrialLength freeTrialUnit billingPeriodLength billingPeriodUnit marketingCopy { portraitUpsellImageAssets { __typename ...imageAssetFragment } landscapeUpsellImageAssets { __typename ...imageAssetFragment } mobileUpsellImageAssets { __typename ...imageAssetFragment } ctvUpsellImageAssets { __typename ...imageAssetFragment } upsellHeader { __typename ...textPartFragment } upsellSubheader { __typename ...textPartFragment } upsellLead { __typename ...textPartFragment } upsellCallToAction valuePropsHeader { __typename ...textPartFragment } valuePropsSubheader { __typename ...textPartFragment } valueProps valuePropsDisclaimer { __typename ...textPartFragment } valuePropsCallToAction welcomeHeader { __typename ...textPartFragment } welcomeSubheader { __typename ...textPartFragment } loginCallToAction moreCallToAction returnCallToAction planPickerHeader { __typename ...textPartFragment } planTileTitle { __typename ...textPartFragment } planTileDescription { __typename ...textPartFragment } planTilePrice { __typename ...textPartFragment } config { isDefault } planTileBadge planTileIsHighlighted redeemCouponCallToAction } oneBrandMarketingCopy { landscapeFillImage { __typename ...imageAssetFragment } portraitFillImage { __typename ...imageAssetFragment } mobileFillImage { __typename ...imageAssetFragment } ctvFillImage { __typename ...imageAssetFragment } tabletFillImage { __typename ...imageAssetFragment } desktopFillImage { __typename ...imageAssetFragment } popupHeader { __typename ...textPartFragment } popupSubheader { __typename ...textPartFragment } popupText { __typename ...textPartFragment } popupCtaText popupValuePropositions popupLegalDisclosure { __typename ...textPartFragment } popupAnonSignInCtaText popupAuthSignInCtaText fullHeader { __typename ...textPartFragment } fullSubheader { __typename ...textPartFragment } fullText { __typename ...textPartFragment } fullCtaText fullValuePropositions fullLegalDisclosure { __typename ...textPartFragment } fullAnonSignInCtaText fullAuthSignInCtaText priceText { __typename ...textPartFragment } planPickerHeader { __typename ...textPartFragment } planTileTitle { __typename ...textPartFragment } planTileDescription { __typename ...textPartFragment } planTilePrice { __typename ...textPartFragment } planTileBadge planPickerValuePropositions planPickerLegalDisclosure { __typename ...textPartFragment } planPickerFreeAccountCtaText planTileIsHighlighted config { isDefault autoRotateMs priority } planPickerSubheader { __typename ...textPartFragment } planPickerValuePropositionHeader { __typename ...textPartFragment } } paymentOptions { planId } } }  fragment imageAssetFragment on ImageAsset { link imageRole }  fragment textPartFragment on TextPart { text styles link }"
        /**
         * Must stay equal to the operation name written inside OPERATION_DOCUMENT, because name()
         * reports this value for the query.
         */
        const val OPERATION_NAME: String = "SubscriptionPlans"
    }
}
