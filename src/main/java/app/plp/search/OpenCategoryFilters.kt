/*
 * Opens the recommended or trending product list as a callback. isRecommended picks both the
 * analytics event name and the Nosto slot type. The slot, built from subTitle and title, becomes
 * list options passed as "PLP_OPTIONS" to a new ProductListFragment. That fragment replaces the
 * container with the same fades and "Filters" back stack entry used for recently viewed.
 */
package app.plp.search

import androidx.core.os.bundleOf
import app.analytics.logAnalyticsEvent
import app.category.NostoSlot
import app.category.NostoSlotType
import app.navigation2.AppNavigator
import com.dorravex.android.R
import productlist.ProductListFragment

class OpenCategoryFilters(private val fragment: ShopFragment, val title: String, private val subTitle: String?, val isRecommended : Boolean) : () -> Unit {
    override fun invoke() {
        logAnalyticsEvent(fragment.analyticsRepository, if (isRecommended) "viewed_recommended_for_you" else "viewed_trending_now")
        // A missing subTitle is passed as an empty string, because the slot is built with a
        // non-null value.
        val slot = NostoSlot(if (isRecommended) NostoSlotType.RECOMMENDED else NostoSlotType.TRENDING, subTitle ?: "", title)
        val config = AppNavigator.buildProductListOptions(fragment.router.vennConfig, slot, title)
        val plpFragment = ProductListFragment()
        plpFragment.arguments = bundleOf("PLP_OPTIONS" to config)
        fragment.router.activity.supportFragmentManager.beginTransaction()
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
