package app.product.state

import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import backend.TestStore
import backend.layOut
import backend.subtree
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
 * A product opened through MainActivity's router (launcher start, the backend stand-in on the app's
 * port): once loaded, its page draws its modules (the stand-in's product page: VProductInfoBar,
 * VSingleVariationSelector, VProductRecommendations) - the info bar's price, struck-through
 * original price and the variant selector's options. (No product-page module of the app draws the
 * product's name.)
 */
@RunWith(RobolectricTestRunner::class)
class ProductPageFromRouterTest {

    @get:Rule
    val store = TestStore(port = 8080)

    @Test
    fun aProductOpenedThroughTheRouterShowsItsPriceAndVariants() {
        val main = startedMain()
        waitFor { main.supportFragmentManager.findFragmentByTag("home") != null }

        main.router.openProduct("102", "cotton-tee")
        waitFor { main.supportFragmentManager.findFragmentById(R.id.fragment_container) is ProductFragment }
        val page = main.supportFragmentManager.findFragmentById(R.id.fragment_container) as ProductFragment
        fun shown(): List<SemanticsNode> =
            subtree(((page.requireView() as ComposeView).getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode)
        fun texts() = shown().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
        waitFor { layOut(main.window.decorView); "£15.00" in texts() }
        assertTrue("${texts()} ${page.viewModel.state.value.userInputData}", texts().containsAll(listOf("£15.00", "£20.00", "White", "Black")))
    }
}
