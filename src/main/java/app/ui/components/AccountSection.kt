package app.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.R
import app.menu2.AccountDetails
import app.menu2.Addresses
import app.menu2.AddressesItem
import app.menu2.BasketItem
import app.menu2.BlogItem
import app.menu2.Blogs
import app.menu2.BusinessDetails
import app.menu2.Contact
import app.menu2.ContactItem
import app.menu2.Currency
import app.menu2.DeleteAccount
import app.menu2.DeleteAccountItem
import app.menu2.Language
import app.menu2.LegacyCurrency
import app.menu2.Link
import app.menu2.Location
import app.menu2.Logout
import app.menu2.LogoutItem
import app.menu2.Loyalty
import app.menu2.LoyaltyItem
import app.menu2.ManageSubscriptions
import app.menu2.NotificationSettingsItem
import app.menu2.Orders
import app.menu2.OrdersItem
import app.menu2.PortalItem
import app.menu2.PushSettings2
import app.menu2.Returns
import app.menu2.Settings2
import app.menu2.SettingsItem
import app.menu2.StoreLocations
import app.menu2.StoreLocatorItem
import app.menu2.Wishlist
import app.shared.AccountItemClickHandler
import app.theme.LocalInfoConfig
import app.ui.compose.UiHelpers
import com.dorravex.model.theme.account.AccountTheme
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.LinkConfigType

/**
 * One titled section of the account menu: its [title] in the link header's title theme, then a
 * row for each entry of [items] (the menu's MenuItem2s) that carries a title, in the list cell's
 * label; the default menu's untitled entries take the titles the default account screen
 * (account.AccountFragment2) gives the same rows. A tap hands [onItemClick] the account screen's
 * entry it opens (guess: the rows exist nowhere, each entry is paired with the AccountScreenItem
 * of the same name; entries without one are not tapped through), or the LinkConfig it follows:
 * a generic link's own, account details' and the returns page's as account.ProfileClickHandler
 * opens them. Currency, country and language open the settings screen, as ProfileClickHandler
 * says. Guests ([isGuest]) see the same rows.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun AccountSection(
    modifier: Modifier,
    theme: AccountTheme?,
    title: String,
    isGuest: Boolean,
    items: List<*>,
    onItemClick: AccountItemClickHandler,
) {
    if (title.isNotEmpty()) {
        UiHelpers.LabelText(text = title, labelTheme = theme?.linkHeader?.titles, modifier = modifier.fillMaxWidth())
    }
    val returnsLink = LocalInfoConfig.current.profileReturnsLink
    for (item in items) {
        val text = entryTitle(item)
        val entry = screenEntry(item, returnsLink)
        if (text != null) {
            UiHelpers.LabelText(
                text = text,
                labelTheme = theme?.list?.cell?.label,
                modifier = Modifier.fillMaxWidth(),
                onClick = entry?.let { { onItemClick(it) } },
            )
        }
    }
}

/** The title an entry carries, if any, else the default account screen's title of that row. */
@Composable
private fun entryTitle(item: Any?): String? = when (item) {
    is Orders -> item.name ?: stringResource(R.string.orders)
    is Addresses -> item.name ?: stringResource(R.string.address)
    is AccountDetails -> item.name ?: stringResource(R.string.account)
    is BusinessDetails -> stringResource(R.string.open_business_profile)
    is Returns -> stringResource(R.string.returns)
    is Location -> stringResource(R.string.country)
    is Language -> stringResource(R.string.language)
    is Currency, is LegacyCurrency -> stringResource(R.string.display_currency)
    is Link -> item.title
    is Loyalty -> item.name
    is Settings2 -> item.titleOverride
    is PushSettings2 -> item.titleOverride
    is Wishlist -> item.titleOverride ?: stringResource(R.string.wishlist)
    is ManageSubscriptions -> item.title
    is StoreLocations -> item.title
    is Blogs -> item.title
    is Logout -> item.title
    is DeleteAccount -> item.title
    else -> null
}

/**
 * The account screen's entry a tap on [item] opens, or the link it follows ([returnsLink]: the
 * config's returns page); null for entries the screen has none for.
 */
private fun screenEntry(item: Any?, returnsLink: String?): Any? = when (item) {
    is Orders -> OrdersItem
    is Addresses -> AddressesItem
    is AccountDetails -> LinkConfig(LinkConfigType.CustomerDetails)
    is Returns -> returnsLink?.let { LinkConfig(LinkConfigType.Url, payload = it) }
    is Link -> item.config
    is Location, is Language, is Currency, is LegacyCurrency -> SettingsItem
    is Loyalty -> LoyaltyItem
    is Settings2 -> SettingsItem
    is PushSettings2 -> NotificationSettingsItem
    is Wishlist -> BasketItem
    is ManageSubscriptions -> PortalItem
    is StoreLocations -> StoreLocatorItem
    is Blogs -> BlogItem
    is Contact -> ContactItem
    is Logout -> LogoutItem
    is DeleteAccount -> DeleteAccountItem
    else -> null
}
