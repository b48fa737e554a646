package app.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.menu2.AccountScreenItem
import app.menu2.Addresses
import app.menu2.AddressesItem
import app.menu2.BasketItem
import app.menu2.BlogItem
import app.menu2.Blogs
import app.menu2.Contact
import app.menu2.ContactItem
import app.menu2.DeleteAccount
import app.menu2.DeleteAccountItem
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
import app.menu2.Settings2
import app.menu2.SettingsItem
import app.menu2.StoreLocations
import app.menu2.StoreLocatorItem
import app.menu2.Wishlist
import app.shared.AccountItemClickHandler
import app.ui.compose.UiHelpers
import com.dorravex.model.theme.account.AccountTheme

/**
 * One titled section of the account menu: its [title] in the link header's title theme, then a
 * row for each entry of [items] (the menu's MenuItem2s) that carries a title (the default menu's
 * untitled entries draw none: their own titles exist nowhere), in the list cell's label; a tap
 * hands [onItemClick] the account screen's entry it opens (guess: the rows exist nowhere, each
 * entry is paired with the AccountScreenItem of the same name; entries without one are not
 * tapped through). Guests ([isGuest]) see the same rows.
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
    for (item in items) {
        val text = entryTitle(item)
        val entry = screenEntry(item)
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

/** The title an entry carries, if any. */
private fun entryTitle(item: Any?): String? = when (item) {
    is Orders -> item.name
    is Addresses -> item.name
    is Loyalty -> item.name
    is Settings2 -> item.titleOverride
    is PushSettings2 -> item.titleOverride
    is Wishlist -> item.titleOverride
    is ManageSubscriptions -> item.title
    is StoreLocations -> item.title
    is Blogs -> item.title
    is Logout -> item.title
    is DeleteAccount -> item.title
    else -> null
}

/** The account screen's entry a tap on [item] opens; null for entries the screen has none for. */
private fun screenEntry(item: Any?): AccountScreenItem? = when (item) {
    is Orders -> OrdersItem
    is Addresses -> AddressesItem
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
