/*
 * Defines the closed set of link kinds that serialized theme data can name, each constant bound to
 * the exact string kotlinx.serialization reads and writes for it. Encoding emits the @SerialName
 * value rather than the Kotlin constant name, and decoding matches incoming strings against those
 * values case-sensitively. The last constant carries no serial name of its own.
 */
package com.dorravex.model.theme.base

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class LinkConfigType {
    @SerialName("back") Back,

    @SerialName("variationSelectorTray") VariationSelectorTray,
    @SerialName("empty") Empty,
    @SerialName("discoverTab") DiscoverTab,
    @SerialName("account") Account,
    @SerialName("bookmarks") Bookmarks,
    @SerialName("brands") Brands,
    @SerialName("contactTray") ContactTray,
    @SerialName("category") Category,
    @SerialName("brandTag") BrandTag,
    @SerialName("supplierTag") SupplierTag,
    @SerialName("shoppableInstagramFeed") ShoppableInstagramFeed,
    @SerialName("restockNotifications") RestockNotifications,
    @SerialName("homepage") Homepage,
    @SerialName("blog") Blog,
    @SerialName("blogCategory") BlogCategory,
    @SerialName("blogs") Blogs,
    @SerialName("tabBar") TabBar,
    @SerialName("appointments") Appointments,
    @SerialName("bookAppointment") BookAppointment,
    @SerialName("systemPushSettings") SystemPushSettings,
    @SerialName("product") Product,
    @SerialName("productsFromOrders") ProductsFromOrders,
    @SerialName("basket") Basket,
    @SerialName("url") Url,
    @SerialName("nativeWebPage") NativeWebPage,
    @SerialName("shareApp") ShareApp,
    /**
     * Unlike its neighbours this serial name is all lower case, so data must spell it "storekey";
     * "storeKey" would not match.
     */
    @SerialName("storekey") StoreKey,
    @SerialName("relatedProduct") RelatedProduct,
    @SerialName("deeplink") Deeplink,
    @SerialName("homeBlogCategory") HomeBlogCategory,
    @SerialName("login") Login,
    @SerialName("nativeLoyalty") NativeLoyalty,
    @SerialName("loyaltyTransactions") LoyaltyTransactions,
    @SerialName("loginFromHeader") LoginFromHeader,
    @SerialName("loginFromCart") LoginFromCart,
    @SerialName("storeLocations") StoreLocations,
    @SerialName("treatmentCalendar") TreatmentCalendar,
    @SerialName("manageSubscription") ManageSubscription,
    @SerialName("pushSettings") PushSettings,
    @SerialName("attachment") Attachment,
    @SerialName("fullscreenImage") FullscreenImage,
    @SerialName("loyalty") Loyalty,
    @SerialName("sizeGuide") SizeGuide,
    @SerialName("shareProduct") ShareProduct,
    /**
     * Uses an underscore, "brands_page", and is a different value from "brands" above.
     */
    @SerialName("brands_page") BrandsPage,
    @SerialName("buyNow") BuyNow,
    @SerialName("addToBasket") AddToBasket,
    @SerialName("loyaltyLion") LoyaltyLion,
    /** The Amstyle rewards entry of the account menu (MenuItemFactory). */
    @SerialName("amstyleRewards") AmstyleRewards,
    @SerialName("sms") Sms,
    @SerialName("email") Email,
    @SerialName("phone") Phone,
    @SerialName("logout") Logout,
    @SerialName("deleteAccount") DeleteAccount,
    @SerialName("marketSelection") MarketSelection,
    @SerialName("authorizedUrl") AuthorizedUrl,
    @SerialName("customerOrders") CustomerOrders,
    @SerialName("settings") Settings,
    @SerialName("customerDetails") CustomerDetails,
    @SerialName("notificationSettings") NotificationSettings,
    @SerialName("addresses") Addresses,
    @SerialName("page") Page,
    @SerialName("chat") Chat,

    NONE,
}
