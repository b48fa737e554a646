package app.category2

import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.category.CategoryKey
import app.category.SearchQuery
import app.category.nextList
import app.plp.search.ShopFragment
import backend.TestStore
import backend.drawnIn
import backend.layOut
import backend.subtree
import backend.waitFor
import com.dorravex.android.R
import com.dorravex.android.startedMain
import com.dorravex.android.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import productlist.ProductListFragment

/**
 * The Discover tab from the launcher start, with the remote config's shop menu and shop theme: the
 * shop screen draws the menu's categories as its master-detail menu (each top-level category on
 * both sides), a category tapped on the detail side shows its sub-categories, and a sub-category
 * tapped opens its product list through the router, paged from the backend stand-in; a term
 * searched from its search bar opens the list of the stand-in's matches.
 */
@RunWith(RobolectricTestRunner::class)
class ShopCategoryGridTest {

    @get:Rule
    val store = TestStore(port = 8080)

    private fun ShopFragment.nodes(): List<SemanticsNode> =
        subtree(((requireView() as ComposeView).getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode)

    private fun ShopFragment.texts() =
        nodes().map { it.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { t -> t.text } }

    /** Taps the last node that holds [text] (or its clickable parent). */
    private fun ShopFragment.tap(text: String) {
        var node: SemanticsNode? = nodes().last { it.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { t -> t.text } == text }
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** MainActivity from the launcher start with the Discover tab selected, once its screen shows. */
    private fun shopTab(): Pair<MainActivity, ShopFragment> {
        val main = startedMain()
        val fragments = main.supportFragmentManager
        waitFor { fragments.findFragmentByTag("home") != null }
        main.binding.navView.selectedItemId = main.binding.navView.menu.getItem(1).itemId
        waitFor { fragments.findFragmentById(R.id.fragment_container)?.let { it is ShopFragment && it.view != null } == true }
        return main to fragments.findFragmentById(R.id.fragment_container) as ShopFragment
    }

    @Test
    fun discoverDrawsTheMenusCategoriesAndASubCategoryOpensItsList() {
        val (main, shop) = shopTab()
        val shown = { main.supportFragmentManager.findFragmentById(R.id.fragment_container) }
        waitFor { layOut(main.window.decorView); shop.texts().count { it == "Clothing" } == 2 }
        assertEquals(shop.texts().toString(), 2, shop.texts().count { it == "Clothing" })

        shop.tap("Clothing")
        waitFor { layOut(main.window.decorView); "Shoes" in shop.texts() }
        shop.tap("Shoes")
        waitFor { shown() is ProductListFragment }
        val list = shown() as ProductListFragment
        val before = list.viewModel.pagedProducts.value
        assertEquals(CategoryKey("cat-shoes"), list.options.purpose)
        assertEquals(listOf("103", "104"), list.viewModel.nextList(before))
    }

    /** A term typed into the search bar (the seed's plain field) and its search key pressed: the list of the store's matches. */
    @Test
    fun aSearchTypedOnTheShopTabOpensTheStoresMatches() {
        val (main, shop) = shopTab()
        val field = { shop.nodes().single { SemanticsActions.SetText in it.config } }
        waitFor { layOut(main.window.decorView); shop.nodes().any { SemanticsActions.SetText in it.config } }
        field().config[SemanticsActions.SetText].action!!(AnnotatedString("linen"))
        waitFor { layOut(main.window.decorView); field().config.getOrNull(SemanticsProperties.EditableText)?.text == "linen" }
        field().config[SemanticsActions.OnImeAction].action!!()

        val list = { main.supportFragmentManager.findFragmentById(R.id.fragment_container) as? ProductListFragment }
        waitFor { list() != null }
        assertEquals(SearchQuery("linen", true), list()!!.options.purpose)
        val cells = { ((list()?.view as? ComposeView)?.getChildAt(0) as? RootForTest)?.let { subtree(it.semanticsOwner.unmergedRootSemanticsNode) }.orEmpty() }
        val name = { cells().singleOrNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == "Linen Shirt" } }
        waitFor { layOut(main.window.decorView); name() != null }
        assertTrue(name()!!.drawnIn(layOut(main.window.decorView)))
    }
}
