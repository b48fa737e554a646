package com.dorravex.model.config

import com.dorravex.model.api.brands.CategoryMenu
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.basket.CheckoutInfo
import com.dorravex.model.theme.plp.ProductsFromOrdersConfig
import com.dorravex.model.theme.product.CornerTag
import com.dorravex.model.theme.product.ProductCellOptionsConfiguration
import com.dorravex.model.theme.profile.ProfileHeaderImage
import com.dorravex.model.theme.profile.ProfileLink
import com.dorravex.model.theme.profile.ProfileSocialMediaConfig
import com.dorravex.model.theme.subscription.SubscriptionManagementTheme
import java.util.Locale
import kotlinx.serialization.Serializable

/**
 * Uppercasing follows the device's default locale, so results differ between locales, such as
 * Turkish.
 */
fun String.setUppercase(isUppercase: Boolean): String {
    return if (isUppercase) this.uppercase(Locale.getDefault()) else this
}

/**
 * The remote config document (`GET info`, kept as infoConfig.json): the store's settings, its
 * theme, and the module lists of the home pages, the product page and the loyalty pages. Every
 * key may be absent: flags decode as false, lists and maps as empty, the rest as null or "".
 */
@Serializable
data class InfoConfig(
    val theme: ThemeConfig = ThemeConfig(),
    val homepage: List<ModuleConfig> = emptyList(),
    val homepages: List<List<ModuleConfig>> = emptyList(),
    val secondaryHomepageIndex: Int = 0,
    val productPage: List<ModuleConfig> = emptyList(),
    val loyaltyPages: List<List<ModuleConfig>>? = null,
    val screenConfigurations: Map<ScreenConfigurations, VennStyles> = emptyMap(),
    val screenType: Map<String, ScreenType>? = null,
    val onBoardNavigation: List<OnBoardNavigation>? = null,
    val vennTabBarItems: List<TabBarItem>? = null,
    val initialTabBarIndex: Int? = null,
    val storeKey: String = "",
    val storeUrl: String = "",
    val storefrontAccessToken: String? = null,
    val privateStorefrontAccessToken: String? = null,
    val currencyCode: String = "",
    val currencyCodes: List<String>? = null,
    val currencyStyle: String? = null,
    val priceDecimalPlaces: Int = 2,
    val internationalPricingOptions: List<InternationalPricingOption> = emptyList(),
    val defaultInternationalPricingOptions: InternationalPricingOption? = null,
    val countryMappings: Map<String, String> = emptyMap(),
    val enabledLanguages: List<String> = emptyList(),
    /** The languages offered per country code (lowercase), first the default one; null when not configured. */
    val countryLanguages: Map<String, List<String>>? = null,
    val defaultCountryAddress: String = "",
    val useShippingDestinationsInCountryList: Boolean = false,
    val defaultPhoneRegion: String? = null,
    val phoneCountryCode: String? = null,
    val isPhoneNumberRequired: Boolean = false,
    val addressRules: List<AddressRulesConfig> = emptyList(),
    val isDropStore: Boolean = false,
    val dropStoreEventSuffix: String = "",
    val wholesaleTag: String? = null,
    val productPreviewTag: String? = null,
    val useMostExpensiveVariation: Boolean = false,
    val useMidPriceVariationOrHighest: Boolean = false,
    val showFromPrice: Boolean = false,
    val heightMultiplier: Double = 1.0,
    /** The blog cards' image height factor; BlogCard multiplies it by its caller's (200 x 1.5 gives 300.dp). */
    val blogHeightMultiplier: Float = 1.0f,
    val productAspectRatio: Float? = null,
    val productCellStyle: String? = null,
    val productCellTags: List<ProductCellTagConfig>? = null,
    val productCellAdditionalAttributes: List<String> = emptyList(),
    /** Which product cell features the plp, basket and wishlist lists show; absent keys keep their defaults. */
    val productCellOptionsConfiguration: ProductCellOptionsConfiguration = ProductCellOptionsConfiguration(),
    val fullWidthProductList: Boolean = false,
    val displayVendor: Boolean = false,
    /** Sold-out product cells show "sold out" in place of their price. */
    val displaySoldOut: Boolean = false,
    val quickAdd: Boolean = false,
    val quickAddV2: Boolean = false,
    val quickAddStyle: String? = null,
    val cornerTags: Boolean = false,
    val cornerTagsV2: List<CornerTagV2Config>? = null,
    val cornerTagsV2Sale: CornerTagV2Config? = null,
    val cornerTagsV2OutOfStock: CornerTagV2Config? = null,
    val cornerTagsV3: List<CornerTag> = emptyList(),
    val newInCornerTag: String? = null,
    val loyaltyBadges: List<LoyaltyBadge> = emptyList(),
    val imageAltTagPreferences: ImageAltTextPreferences? = null,
    val discoverImagePreferences: List<VennImagePreference>? = null,
    val discoverImageOverride: Map<String, String> = emptyMap(),
    val discoverCategoryImages: Map<String, String> = emptyMap(),
    val categoryImages: Map<String, String> = emptyMap(),
    val shopMenu: List<ShopMenu> = emptyList(),
    val categoryMenu: List<CategoryMenu> = emptyList(),
    val tabbedMenu: Boolean = false,
    /** Hides the status and navigation bars of the main screen. */
    val isFullscreen: Boolean = false,
    /** Scrolling the content down collapses the tab bar; scrolling up restores it. */
    val hideTabBarOnDownwardsScroll: Boolean = false,
    val splitDiscover: Boolean = false,
    val brandMenuHandle: String? = null,
    val brandParentTabs: Boolean = false,
    val brandImagesOnBrandPage: Boolean = false,
    val useBrandsV2: Boolean = false,
    val enableFilters: Boolean = false,
    val useFiltersV2: Boolean? = null,
    /** Products tagged "outfit" are outfits: shown without a price discount or stock state. */
    val outfitProducts: Boolean? = null,
    val shopSmartSearch: Boolean = false,
    val usePageBasedSearch: Boolean = false,
    val variationWishlist: Boolean = false,
    val basketBookmarks: Boolean = false,
    val tabbedBasketAndWishlist: Boolean = false,
    val basketBookmarkStyle: String? = null,
    val basketCellStyle: String? = null,
    val basketTitle: String? = null,
    val basketMessage: String? = null,
    val basketUpsellCategoryId: String? = null,
    /** The category whose products the wishlist offers under the list; none when absent. */
    val wishlistUpsellCategoryId: String? = null,
    /** The category the discover screen's "new in" link opens. */
    val discoverMoreNewInCategoryId: String = "",
    val basketUpsellRecommendationType: String? = null,
    val giftProduct: GiftProductConfig? = null,
    val checkoutInfo: CheckoutInfo? = null,
    /** Which of the store's checkouts the basket opens; absent means Liquid. */
    val checkoutConfig: CheckoutConfig? = null,
    val stickyProductCTAs: Boolean = false,
    val restockNotifications: Boolean = false,
    val usesSubscriptions: Boolean = false,
    val useSmartOrders: Boolean = false,
    val productsFromOrders: ProductsFromOrdersConfig? = null,
    val registerPurchasedProductHandlesAsPushTopics: Boolean = false,
    val outfitCategoryId: String? = null,
    val occasionsCategoryId: String? = null,
    val articleShoppableProductsMetafieldKey: String? = null,
    val storyCollectionLinkConfig: StoryCollectionLinkConfig? = null,
    val linkUrlParamConfig: LinkUrlParamConfig? = null,
    val webViewConfig: WebViewConfig? = null,
    val storePassword: StorePasswordConfig? = null,
    val lockScreenConfig: LockScreenConfig? = null,
    val stores: List<Store> = emptyList(),
    val storeStockConfig: StoreStockConfig? = null,
    val accountRequired: Boolean = false,
    val profileV2: Boolean? = null,
    val showLogout: Boolean = false,
    val showSettingsAtStart: Boolean = false,
    val navigationAccount: Boolean = false,
    val loginRedirect: String? = null,
    val authenticationType: AuthType? = null,
    val businessRegistrationEnabled: Boolean = false,
    val businessTypes: List<BusinessTypeConfig> = emptyList(),
    val customerTagMessages: List<CustomerTagMessage> = emptyList(),
    val customerTiers: List<CustomerTiers>? = null,
    val uniqueCustomerTags: List<UniqueCustomerTag> = emptyList(),
    val loyaltyInfo: LoyaltyInfo? = null,
    val loyaltyLion: Boolean = false,
    val profileSocialMedia: ProfileSocialMediaConfig? = null,
    val profileLinks: List<ProfileLink> = emptyList(),
    val profilePhoneLink: String? = null,
    val profileWhatsappLink: String? = null,
    val profileReturnsLink: String? = null,
    val emailLink: String? = null,
    val copyrightText: String? = null,
    val settingsLinks: List<FooterLink> = emptyList(),
    val blogCategoryTags: List<BlogCategoryTags> = emptyList(),
    val overrideStrings: OverrideString? = null,
    val countdownTimezone: String? = null,
    val homepageLeftAccountNavigation: Boolean = false,
    val homepageLeftSettingsNavigation: Boolean = false,
    val homepageLeftShopNavigation: Boolean = false,
    val homepageRightShopNavigation: Boolean = false,
    val homepageRightBlogNavigation: Boolean = false,
    val wishlistAndBasketNavigationMenu: Boolean = false,
    val displayBadgeOnShop: Boolean = false,
    val doNotAskForAndroidReviews: Boolean = false,
    val automaticPushNotifications: List<AutomaticPushNotification>? = null,
    val pushSettings: List<PushSettings> = emptyList(),
    val abandonedBasketPushNotification: String? = null,
    val abandonedBasketPushNotificationTime: Long? = null,
    val goAffProExpiration: Long? = null,
    val systemInfo: SystemInfo? = null,
    val advancedFeatures: AdvancedFeatures? = null,
    val appsFlyerConfig: AppsFlyerConfig? = null,
    val bloomreachConfig: BloomreachConfig? = null,
    val adjustAndroidToken: String? = null,
    val moengageAppId: String? = null,
    val nostoApiKey: String? = null,
    /** Auth0 single sign-on; set up only when both are non-empty. */
    val auth0Domain: String? = null,
    val auth0ClientId: String? = null,
    /** The chat service and its keys; the top-level Zendesk keys win over chatConfig's. */
    val chatConfig: ChatConfig? = null,
    val zendeskUrl: String? = null,
    val zendeskAppId: String? = null,
    val zendeskClientId: String? = null,
    val freshChatDomain: String? = null,
    val freshChatAppID: String? = null,
    val freshChatAppKey: String? = null,
    val subscriptionManagementTheme: SubscriptionManagementTheme? = null,
    val isGuestProfileEnabled: Boolean? = null,
    val phoneMaxDigit: Int? = null,
    val enableSearchFilters: Boolean? = null,
    val conciergeLinks: List<LinkConfig> = emptyList(),
    // The account screen's footer links and its settings-button switch (read by the styled account
    // screen, product2.ScreenContentLambda kind 2; keys guessed from its reads).
    val footerLinks: List<FooterLink>? = null,
    val settingsView: Boolean = false,
    // The basket entry points of the top bar; with wishlistAndBasketNavigationMenu they keep the
    // toolbar basket button visible.
    val navigationBasket: Boolean = false,
    val homepageRightBasketNavigation: Boolean = false,
    val accountAndBasketNavigationMenu: Boolean = false,
    // The alt texts of the homepage images, by homepage index, as discoverImagePreferences are
    // for the discover screen.
    val homepageImagePreferences: List<VennImagePreference>? = null,
    // Keeps the status bar shown on a full-bleed homepage, which otherwise hides the bars.
    val alwaysShowStatusBar: Boolean = false,
    // The order details screen: the delivery estimate and the cancellation window.
    val deliveryInfo: DeliveryInfo? = null,
    val orderConfig: OrderConfig? = null,
    // The basket's free shipping progress: the threshold price by market region code.
    val freeShippingInfo: FreeShippingInfo? = null,
    // The store's terms of service and privacy policy pages, linked from the login screen's
    // sign-up agreement.
    val termsOfServiceUrl: String? = null,
    val privacyPolicyUrl: String? = null,
    // Shows the discover-more rows below the category list.
    val discoverMoreSection: Boolean = false,
    // The account header's images: the one whose tag the customer carries, else the first.
    val profileHeaderImages: List<ProfileHeaderImage> = emptyList(),
    // Products marked as Venn stories open in the story screen instead of the product page.
    val vennStories: Boolean = false,
) {
    /** The languages configured for [countryCode] (lowercase); none when it has no entry. */
    fun getCountryLanguagesByCountryCode(countryCode: String): List<String> =
        countryLanguages?.get(countryCode).orEmpty()
}
