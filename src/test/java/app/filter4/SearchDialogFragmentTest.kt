package app.filter4

import android.widget.LinearLayout
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.category.nextList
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

    private fun SearchDialogFragment.nodes(): List<SemanticsNode> {
        val compose = (requireView() as LinearLayout).getChildAt(1) as ComposeView
        return subtree((compose.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode)
    }

    private fun SearchDialogFragment.texts() = nodes().map { it.text() }.filter { it.isNotEmpty() }

    /** Taps the node that holds [text] (or its clickable parent). */
    private fun SearchDialogFragment.tap(text: String) {
        var node: SemanticsNode? = nodes().first { it.text().trim() == text }
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun theModalFilterOpensOnTheListAndItsAppliedSortReachesTheList() {
        val main = startedMain()
        val fragments = main.supportFragmentManager
        waitFor { fragments.findFragmentByTag("home") != null }

        main.router.openCategory("cat-shoes", null)
        waitFor { fragments.findFragmentById(R.id.fragment_container) is ProductListFragment }
        val list = fragments.findFragmentById(R.id.fragment_container) as ProductListFragment

        main.router.showFilters(list.options)
        waitFor { fragments.findFragmentByTag("filter_fragment") != null }
        val sheet = fragments.findFragmentByTag("filter_fragment") as SearchDialogFragment
        waitFor { sheet.view != null && sheet.dialog?.window?.decorView?.let(::layOut) != null && !sheet.viewModel.state.value.isLoading && "Vendor" in sheet.texts() }
        assertTrue(sheet.texts().toString(), sheet.texts().containsAll(listOf("Sort by", "Vendor")))

        val before = list.viewModel.pagedProducts.value
        sheet.tap("Sort by")
        waitFor { layOut(sheet.dialog!!.window!!.decorView); "Price high to low" in sheet.texts() }
        sheet.tap("Price high to low")
        sheet.tap("Apply")

        assertEquals(listOf("104", "103"), list.viewModel.nextList(before))
        waitFor { fragments.findFragmentByTag("filter_fragment") == null }
        assertNull(fragments.findFragmentByTag("filter_fragment"))
    }
}
