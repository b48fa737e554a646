/*
 * Opens the recently viewed product list as a no-argument callback. It logs an analytics event,
 * then builds list options for SearchHome with the localized title. It passes them to a new
 * ProductListFragment under "PLP_OPTIONS" and swaps that fragment into the activity's container.
 */
package app.plp.search

import androidx.core.os.bundleOf
import app.analytics.logAnalyticsEvent
import app.category.SearchHome
import app.navigation2.AppNavigator
import com.dorravex.android.R
import productlist.ProductListFragment

class ArgumentLookup(private val shopFragment: ShopFragment) : () -> Unit {
    override fun invoke() {
        logAnalyticsEvent(shopFragment.analyticsRepository, "viewed_recently_viewed")
        val router = shopFragment.router
        val activity = router.activity
        val options = AppNavigator.buildProductListOptions(router.vennConfig, SearchHome, activity.getString(R.string.recently_viewed))
        val plpFragment = ProductListFragment()
        plpFragment.arguments = bundleOf("PLP_OPTIONS" to options)
        // Fades apply to enter, exit and both pop directions, and the "Filters" back stack entry
        // lets Back return to the shop.
        activity.supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                android.R.anim.fade_in,
                android.R.anim.fade_out,
                android.R.anim.fade_in,
                android.R.anim.fade_out
            )
            .replace(R.id.container, plpFragment, null)
            .addToBackStack("Filters")
            .commit()
    }
}
