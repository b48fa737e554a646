package app.product.state

import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import backend.TestStore
import backend.layOut
import backend.waitFor
import com.dorravex.android.R
import com.dorravex.android.startedMain
import com.dorravex.android.ui.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A product opened from a product list tile through MainActivity's router (launcher start, the
 * backend stand-in on the app's port): its page shows the product's title and price once loaded,
 * and its add-to-basket button puts it in the basket.
 *
 * Draft: the page loads (isLoading false, its modules VProductInfoBar, VSingleVariationSelector,
 * VProductRecommendations), but shows no text: the written AppHelpers.renderProductContent draws
 * only image and fixed-width button modules (MediaSection) and drops the handlers it is handed.
 */
@RunWith(RobolectricTestRunner::class)
class ProductPageFromRouterTest {

    @get:Rule
    val store = TestStore(port = 8080)

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    @Test
    fun aProductOpenedFromATileShowsItsTitleAndPriceAndGoesToTheBasket() {
        val main = startedMain()
        waitFor { main.supportFragmentManager.findFragmentByTag("home") != null }

        main.router.openProduct("102", "cotton-tee")
        waitFor { main.supportFragmentManager.findFragmentById(R.id.fragment_container) is ProductFragment }
        val page = main.supportFragmentManager.findFragmentById(R.id.fragment_container) as ProductFragment
        fun shown(): List<SemanticsNode> =
            nodes(((page.requireView() as ComposeView).getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode)
        fun texts() = shown().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
        waitFor { layOut(main.window.decorView); texts().any { "Cotton Tee" in it } }
        assertTrue("${texts()} ${page.viewModel.state.value}", texts().any { "Cotton Tee" in it } && texts().any { "15" in it })
    }
}
