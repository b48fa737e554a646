package app.menu2

import app.venn.ui.VennUiUtils

// The screens the profile menu opens (ActionHandler2 kind 19), beside LoginDestination and
// WebViewDestination.

/** The customer's orders. */
data object OrdersScreen : VennUiUtils()

/** The app settings. */
data object SettingsScreen : VennUiUtils()

/** The customer's saved addresses. */
data object AddressesScreen : VennUiUtils()

/** The customer's account details. */
data object AccountDetailsScreen : VennUiUtils()

/** The notification settings. */
data object NotificationsScreen : VennUiUtils()

/** The store locator. */
data object StoreLocatorScreen : VennUiUtils()

/** The info pages: help, FAQ, shipping, contact and privacy. */
data object InfoScreen : VennUiUtils()

/** The app language. */
data object LanguageScreen : VennUiUtils()

/** The customer's payment methods. */
data object PaymentMethodsScreen : VennUiUtils()

/** The shop currency. */
data object CurrencyScreen : VennUiUtils()

/** The customer's subscriptions. */
data object SubscriptionsScreen : VennUiUtils()

/** About the app. */
data object AboutScreen : VennUiUtils()

/** The legal pages. */
data object LegalScreen : VennUiUtils()

/** The debug screen. */
data object DebugScreen : VennUiUtils()
