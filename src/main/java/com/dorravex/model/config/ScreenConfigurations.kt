/*
 * Enumerates the screen and cell keys that the configuration payload can name, and pairs each
 * entry with the string the payload uses through its serial name. Encoding and decoding go through
 * ScreenConfigurationsSerializer rather than the plugin-generated serializer. That serializer
 * decides how these strings are matched and what an unlisted key becomes.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Identifies the configurable screens surfaced by the app configuration payload.
 */
@Serializable(with = ScreenConfigurationsSerializer::class)
enum class ScreenConfigurations {
    /**
     * Every serial name in this enum is distinct. Keep it that way when adding entries, since two
     * entries sharing one string could not be told apart when decoding.
     */
    @SerialName("profile")
    Profile,

    @SerialName("accountDetails")
    AccountDetails,

    @SerialName("brands")
    Brands,

    @SerialName("productList")
    ProductList,

    @SerialName("productGridCell")
    ProductGridCell,

    @SerialName("productListCell")
    ProductListCell,

    @SerialName("startScreen")
    StartScreen,

    @SerialName("basket")
    Basket,

    @SerialName("wishlist")
    Wishlist,

    @SerialName("shop")
    Shop,

    @SerialName("orders")
    Orders,

    /**
     * "order", "orders" and "orderScreen" are three separate keys, each with its own entry. The
     * same holds for "forgotPassword" and "forgotPasswordScreen" further down.
     */
    @SerialName("order")
    Order,

    @SerialName("orderScreen")
    OrderScreen,

    @SerialName("blogTheme")
    BlogTheme,

    @SerialName("blogFeed")
    BlogFeed,

    @SerialName("storeSelector")
    StoreSelector,

    @SerialName("settings")
    Settings,

    @SerialName("categoryCellTheme")
    CategoryCellTheme,

    @SerialName("wishlistGridCell")
    WishlistGridCell,

    @SerialName("wishlistListCell")
    WishlistListCell,

    @SerialName("pushSettings")
    PushSettings,

    @SerialName("concierge")
    Concierge,

    @SerialName("podcast")
    Podcast,

    @SerialName("shopNavigationBar")
    ShopNavigationBar,

    @SerialName("story")
    Story,

    @SerialName("productPageCTA")
    ProductPageCTA,

    @SerialName("basketWishlist")
    BasketWishlist,

    @SerialName("searchSuggestions")
    SearchSuggestions,

    @SerialName("loginScreen")
    LoginScreen,

    @SerialName("pushPermissions")
    PushPermissions,

    @SerialName("addresses")
    Addresses,

    @SerialName("appointmentBooking")
    AppointmentBooking,

    @SerialName("appointments")
    Appointments,

    @SerialName("forgotPassword")
    ForgotPassword,

    @SerialName("firstInstallOnboarding")
    FirstInstallOnboarding,

    @SerialName("loyaltyTheme")
    LoyaltyTheme,

    @SerialName("signupScreen")
    SignupScreen,

    @SerialName("storeLocations")
    StoreLocations,

    @SerialName("otp")
    Otp,

    @SerialName("storePassword")
    StorePassword,

    @SerialName("bundle")
    Bundle,

    @SerialName("productListFilter")
    ProductListFilter,

    @SerialName("productsFromOrders")
    ProductsFromOrders,

    @SerialName("basketListCell")
    BasketListCell,

    @SerialName("forgotPasswordScreen")
    ForgotPasswordScreen,

    @SerialName("marketsConfig")
    MarketsConfig,

    @SerialName("imagesShowcase")
    ImagesShowcase,

    /**
     * Unknown has its own serial name like any other entry. Whether an unlisted key decodes to it
     * is left to ScreenConfigurationsSerializer.
     */
    @SerialName("unknown")
    Unknown
}
