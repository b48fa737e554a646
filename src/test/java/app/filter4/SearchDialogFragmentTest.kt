package app.filter4

import android.widget.LinearLayout
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.category.nextList
import app.ui.FilterSheetFragment
import backend.subtree
import backend.TestStore
import backend.layOut
import backend.seedWithInfo
import backend.waitFor
import com.dorravex.android.R
import com.dorravex.android.startedMain
import com.dorravex.android.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import productlist.ProductListFragment

/**
 * The modal filter (the remote config's screenType "filter": "modal"; its groups are drawn in the
 * theme's product list bottom sheet style), opened by MainActivity's
 * router from a category's product list as its filter button does: the dialog, injected by the
 * activity's graph, shows the category's filter groups, and the sort picked there and applied
 * reaches the list, which pages again in that order; the dialog closes.
 */
@RunWith(RobolectricTestRunner::class)
class SearchDialogFragmentTest {

    @get:Rule
    val store = TestStore(
        seedWithInfo("""{"useFiltersV2": true, "screenType": {"filter": "modal"}, "theme": {"productListTheme": {"bottomSheet": {}}}}"""),
        port = 8080,
    )

    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text }

    /** The semantics nodes that this Compose view draws. */
    private fun ComposeView.nodes(): List<SemanticsNode> = subtree((getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode)

    private fun ComposeView.texts() = nodes().map { it.text() }.filter { it.isNotEmpty() }

    /** Taps the node that holds [text] (or its clickable parent). */
    private fun ComposeView.tap(text: String) {
        var node: SemanticsNode? = nodes().first { it.text().trim() == text }
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private val SearchDialogFragment.compose get() = (requireView() as LinearLayout).getChildAt(1) as ComposeView

    /** The shoes category's product list, opened through [main]'s router once the launcher start shows Home. */
    private fun openedList(main: MainActivity): ProductListFragment {
        val fragments = main.supportFragmentManager
        waitFor { fragments.findFragmentByTag("home") != null }
        main.router.openCategory("cat-shoes", null)
        waitFor { fragments.findFragmentById(R.id.fragment_container) is ProductListFragment }
        return fragments.findFragmentById(R.id.fragment_container) as ProductListFragment
    }

    @Test
    fun theModalFilterOpensOnTheListAndItsAppliedSortReachesTheList() {
        val main = startedMain()
        val fragments = main.supportFragmentManager
        val list = openedList(main)

        main.router.showFilters(list.options)
        waitFor { fragments.findFragmentByTag("filter_fragment") != null }
        val sheet = fragments.findFragmentByTag("filter_fragment") as SearchDialogFragment
        waitFor { sheet.view != null && sheet.dialog?.window?.decorView?.let(::layOut) != null && !sheet.viewModel.state.value.isLoading && "Vendor" in sheet.compose.texts() }
        assertTrue(sheet.compose.texts().toString(), sheet.compose.texts().containsAll(listOf("Sort by", "Vendor")))

        val before = list.viewModel.pagedProducts.value
        sheet.compose.tap("Sort by")
        waitFor { layOut(sheet.dialog!!.window!!.decorView); "Price high to low" in sheet.compose.texts() }
        sheet.compose.tap("Price high to low")
        sheet.compose.tap("Apply")

        assertEquals(listOf("104", "103"), list.viewModel.nextList(before))
        waitFor { fragments.findFragmentByTag("filter_fragment") == null }
        assertNull(fragments.findFragmentByTag("filter_fragment"))
    }

    /**
     * The sort sheet as the list's sort button opens it (AppNavigator.showSortSheet), injected by the activity's graph:
     * it shows the groups the filter view model loads, and the sort order tapped there pages the list again; it closes.
     */
    @Test
    fun theSortSheetsTappedOrderReachesTheList() {
        val main = startedMain()
        val fragments = main.supportFragmentManager
        val list = openedList(main)

        main.router.showSortSheet("cat-shoes", null)
        waitFor { fragments.findFragmentByTag("sort_fragment") != null }
        val sheet = fragments.findFragmentByTag("sort_fragment") as FilterSheetFragment
        val compose = { sheet.requireView() as ComposeView }
        waitFor { sheet.dialog?.window?.decorView?.let(::layOut) != null && !sheet.viewModel.state.value.isLoading && "Vendor" in compose().texts() }
        assertTrue(compose().texts().toString(), compose().texts().containsAll(listOf("Sort by", "Vendor")))

        compose().tap("Sort by")
        waitFor { layOut(sheet.dialog!!.window!!.decorView); "Price high to low" in compose().texts() }
        val before = list.viewModel.pagedProducts.value
        compose().tap("Price high to low")

        assertEquals(listOf("104", "103"), list.viewModel.nextList(before))
        waitFor { fragments.findFragmentByTag("sort_fragment") == null }
        assertNull(fragments.findFragmentByTag("sort_fragment"))
    }
}
