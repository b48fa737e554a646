package app.menu2

import app.login.AuthDestination
import com.dorravex.model.theme.base.LinkConfig

/**
 * An entry of the profile menu, as ProfileViewModel turns a tap into a [NavigationEvent]
 * (ActionHandler2 kind 19 names every entry). Entries that the account screen also shows are
 * [AccountScreenItem]s too.
 */
sealed interface AccountMenuItem

/**
 * An entry of the account screen, carried by [MenuItemEvent] to AccountActionHandler, which
 * opens its screen.
 */
sealed interface AccountScreenItem

/** Sign in; [redirect] is where the login flow returns to. */
data class LoginItem(val redirect: AuthDestination = AuthDestination.AccountLogin) : AccountMenuItem, AccountScreenItem

/** The customer's orders. */
data object OrdersItem : AccountMenuItem, AccountScreenItem

/** The app settings. */
data object SettingsItem : AccountMenuItem, AccountScreenItem

/** The customer's saved addresses. */
data object AddressesItem : AccountMenuItem, AccountScreenItem

/** The customer's account details. */
data object AccountDetailsItem : AccountMenuItem

/** The rewards dashboard (LoyaltyLion or the store's own). */
data object RewardsItem : AccountMenuItem

/** The notification settings of the profile menu. */
data object NotificationsItem : AccountMenuItem

/** The returns page, whose link the info config holds. */
data object ReturnsItem : AccountMenuItem

/** A group of links; the first one is opened. */
data class LinksItem(val links: Map<String, LinkConfig>) : AccountMenuItem

/** The store locator. */
data object StoreLocatorItem : AccountMenuItem, AccountScreenItem

/** Help, shown on the info screen. */
data object HelpItem : AccountMenuItem

/** Frequently asked questions, shown on the info screen. */
data object FaqItem : AccountMenuItem

/** Shipping information, shown on the info screen. */
data object ShippingItem : AccountMenuItem

/** Contact details. */
data object ContactItem : AccountMenuItem, AccountScreenItem

/** The app language. */
data object LanguageItem : AccountMenuItem

/** A link set up in the config; web links get the customer's id. */
data class CustomLinkItem(val link: LinkConfig) : AccountMenuItem

/** The customer's payment methods. */
data object PaymentMethodsItem : AccountMenuItem, AccountScreenItem

/** The shop currency. */
data object CurrencyItem : AccountMenuItem

/** The customer's subscriptions. */
data object SubscriptionsItem : AccountMenuItem

/** The loyalty programme page. */
data object LoyaltyItem : AccountMenuItem, AccountScreenItem

/** About the app. */
data object AboutItem : AccountMenuItem

/** The Shopify account pages at [url], opened through an authorized URL. */
data class ShopifyAccountItem(val url: String?) : AccountMenuItem

/** The privacy policy, shown on the info screen. */
data object PrivacyItem : AccountMenuItem

/** The legal pages. */
data object LegalItem : AccountMenuItem

/** The debug screen. */
data object DebugItem : AccountMenuItem

/** A web page at [url] titled [title]; [inApp] keeps it inside the app. */
data class WebPageItem(val url: String, val title: String?, val inApp: Boolean) : AccountScreenItem

/** The basket and wishlist. */
data object BasketItem : AccountScreenItem

/** The customer's gift cards. */
data object GiftCardsItem : AccountScreenItem

/** The subscription portal, whose URL is fetched first. */
data object PortalItem : AccountScreenItem

/** The customer's preferences. */
data object PreferencesItem : AccountScreenItem

/** The recently viewed products. */
data object RecentlyViewedItem : AccountScreenItem

/** All blog categories. */
data object BlogItem : AccountScreenItem

/** The push notification settings. */
data object NotificationSettingsItem : AccountScreenItem

/** Deletes the customer's account. */
data object DeleteAccountItem : AccountScreenItem

/** Signs the customer out. */
data object LogoutItem : AccountScreenItem

/** A tap on [item] of the account screen, handled once. */
data class MenuItemEvent(val item: AccountScreenItem) : NavigationEvent
