/*
 * Turns each configured link into the menu item class its LinkConfigType selects, and fills in
 * details only when the config's showDetails is true. Missing titles mostly become empty strings,
 * but Orders, AccountDetails and Addresses receive the title as it is. Any type without its own
 * branch falls back to a generic Link that holds the whole config.
 */
package app.menu2

import app.prefs.VennConfig
import app.prefs.VennSharedPreferences
import app.repository.AppPrefs
import com.dorravex.model.config.Customer
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.LinkConfigDetails
import com.dorravex.model.theme.base.LinkConfigType

class MenuItemFactory(
    val vennConfig: VennConfig,
    private val vennSharedPreferences: VennSharedPreferences
) {

    fun createItem(item: LinkConfig, marketName: String?, customer: Customer?, countryName: String?, currentCurrencyCode: String): MenuItem2 {
        return when (item.type) {
            LinkConfigType.Logout -> Logout(item.title.orEmpty())
            LinkConfigType.ManageSubscription -> ManageSubscriptions(item.title.orEmpty(), item.imageUrl)
            LinkConfigType.Account -> AccountHeader(item.title.orEmpty(), item.imageUrl)
            LinkConfigType.NativeLoyalty -> NativeLoyalty(item.title.orEmpty(), item.imageUrl)
            // When showDetails is true, details is the currency code if the config's details is
            // Currency, and otherwise the country name, which may itself be null; when showDetails
            // is not true, details is null.
            LinkConfigType.Settings -> Settings2(item.title.orEmpty(), item.imageUrl, if (item.showDetails == true) (if (item.details == LinkConfigDetails.Currency) currentCurrencyCode else countryName) else null)
            LinkConfigType.Bookmarks -> Wishlist(item.title.orEmpty(), item.imageUrl)
            // The order count comes from the customer and is null when no customer is passed.
            LinkConfigType.CustomerOrders -> Orders(item.imageUrl, item.title, customer?.orderCount)
            LinkConfigType.Blogs -> Blogs(item.title.orEmpty())
            LinkConfigType.DeleteAccount -> DeleteAccount(item.title.orEmpty())
            // When showDetails is true, details is the stored notifications boolean, which is true
            // when the key is absent; otherwise details is null.
            LinkConfigType.PushSettings -> if (item.showDetails == true) PushSettings2(item.title.orEmpty(), item.imageUrl, (vennSharedPreferences as AppPrefs).sharedPreferences.getBoolean("notifications", true)) else PushSettings2(item.title.orEmpty(), item.imageUrl, null)
            LinkConfigType.StoreLocations -> StoreLocations(item.title.orEmpty(), item.imageUrl)
            LinkConfigType.Loyalty -> Loyalty(item.title.orEmpty(), item.imageUrl)
            LinkConfigType.AmstyleRewards -> AmstyleRewards(item.title.orEmpty(), item.imageUrl)
            LinkConfigType.LoyaltyLion -> LoyaltyLion(item.title.orEmpty(), item.imageUrl)
            LinkConfigType.AuthorizedUrl -> AuthorizedUrl(item.title.orEmpty(), item.payload, item.imageUrl)
            LinkConfigType.CustomerDetails -> AccountDetails(item.imageUrl, item.title)
            LinkConfigType.Addresses -> Addresses(item.imageUrl, item.title)
            LinkConfigType.MarketSelection -> {
                // For example, market France with selected currency EUR gives "France / EUR"; a
                // null market name leaves nothing before the slash.
                val countryWithCurrency = if(item.showDetails == true) marketName.orEmpty().plus(" / ").plus(vennSharedPreferences.getCurrencyCodeSelected()) else null
                MarketsConfigSettings(item.title.orEmpty(), item.imageUrl, countryWithCurrency)
            }
            else -> Link(
                item.title.orEmpty(),
                item,
                item.imageUrl
            )
        }
    }
}
