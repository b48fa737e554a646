package app.ui

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.category.CategoryKey
import app.category.ProductListViewModel
import app.category.nextList
import app.core5.AnalyticsTracker
import app.filter.FilterViewModel
import app.navigation2.AppNavigator
import backend.subtree
import backend.TestStore
import backend.waitFor
import com.dorravex.model.config.InfoConfig
import com.dorravex.model.config.ThemeConfig
import com.dorravex.model.theme.plp.BottomSheetStyle
import com.dorravex.model.theme.plp.ProductListTheme
import filterview.SelectedFiltersMapper
import filterview.StateMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The sort and filter sheet as the product list's sort button opens it (AppNavigator.showSortSheet):
 * it shows the groups the filter view model loads for the category, and the option tapped reaches
 * the category's filters, by which the product list pages again; the sheet closes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FilterSheetFragmentTest {

    @get:Rule val store = TestStore().apply {
        config.cachedInfoConfig = InfoConfig(
            currencyCode = "GBP", useFiltersV2 = true,
            theme = ThemeConfig(productListTheme = ProductListTheme(bottomSheetStyle = BottomSheetStyle())),
        )
    }

    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text }

    /** The sheet's nodes that hold [text] and can be tapped (the node itself or its clickable parent). */
    private fun FilterSheetFragment.tap(text: String) {
        val root = ((requireView() as ComposeView).getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode
        val labelled = subtree(root).first { it.text() == text }
        var node: SemanticsNode? = labelled
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun FilterSheetFragment.texts(): List<String> {
        val root = ((requireView() as ComposeView).getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode
        return subtree(root).map { it.text() }.filter { it.isNotEmpty() }
    }

    @Test
    fun theTappedSortOrderReachesTheProductList() {
        val products = with(store) {
            ProductListViewModel(
                config, productStateFactory, cartRepository, wishlist, filterRepository,
                productRepository, productsRepository, appPrefs, categoryRepository, analytics,
            )
        }
        var before = products.pagedProducts.value
        products.loadProducts(CategoryKey("cat-shoes"))
        assertEquals(listOf("103", "104"), products.nextList(before))

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The app's Hilt graph hands the activity its FilterViewModel (SwitchingProvider's case 18) and the sheet its VennConfig.
        val filterViewModel = ViewModelProvider(activity, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                FilterViewModel(store.filterRepository, SelectedFiltersMapper(), StateMapper()) as T
        })[FilterViewModel::class.java]
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
                if (f is FilterSheetFragment) f.vennConfig = store.config
            }
        }, false)

        AppNavigator(activity, store.config, store.analytics, AnalyticsTracker(activity, store.config)).showSortSheet("cat-shoes", null)
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        val sheet = activity.supportFragmentManager.findFragmentByTag("sort_fragment") as FilterSheetFragment
        assertTrue(sheet.viewModel === filterViewModel)
        waitFor { !filterViewModel.state.value.isLoading }
        looper.idle()
        assertTrue(sheet.texts().containsAll(listOf("Sort by", "Vendor")))

        // A tap on a group opens its options; a tap on an option applies it and closes the sheet.
        sheet.tap("Sort by")
        looper.idle()
        before = products.pagedProducts.value
        sheet.tap("Price high to low")
        looper.idle()

        assertEquals(listOf("104", "103"), products.nextList(before))
        assertNull(activity.supportFragmentManager.findFragmentByTag("sort_fragment"))
    }
}
