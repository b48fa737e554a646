package app.product.state

import android.content.Intent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A product opened through MainActivity's router (launcher start, the backend stand-in on the app's
 * port): once loaded, its page draws its modules (the stand-in's product page: VProductInfoBar,
 * VSingleVariationSelector, VProductRecommendations) - the info bar's price, struck-through
 * original price and the variant selector's options (no product-page module of the app draws the
 * product's name) - and the info bar's share button hands the router's share intent, a chooser
 * with the product's link.
 */
@RunWith(RobolectricTestRunner::class)
class ProductPageFromRouterTest {

    @get:Rule
    val store = TestStore(port = 8080)

    private lateinit var main: MainActivity

    /** The nodes of the product page opened through the router. */
    private fun openedProduct(): () -> List<SemanticsNode> {
        main = startedMain()
        waitFor { main.supportFragmentManager.findFragmentByTag("home") != null }
        main.router.openProduct("102", "cotton-tee")
        waitFor { main.supportFragmentManager.findFragmentById(R.id.fragment_container) is ProductFragment }
        val page = main.supportFragmentManager.findFragmentById(R.id.fragment_container) as ProductFragment
        return { subtree(((page.requireView() as ComposeView).getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode) }
    }

    @Test
    fun aProductOpenedThroughTheRouterShowsItsPriceAndVariants() {
        val shown = openedProduct()
        fun texts() = shown().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
        waitFor { layOut(main.window.decorView); "£15.00" in texts() }
        assertTrue(texts().toString(), texts().containsAll(listOf("£15.00", "£20.00", "White", "Black")))
    }

    @Test
    fun theShareButtonSharesTheProductsLink() {
        val shown = openedProduct()
        // The share icon: the page's one clickable node with no text below it (the variants' buttons hold their labels).
        fun share() = shown().filter { node -> SemanticsActions.OnClick in node.config && subtree(node).none { SemanticsProperties.Text in it.config } }
        waitFor { layOut(main.window.decorView); share().size == 1 }

        share().single().config[SemanticsActions.OnClick].action!!.invoke()

        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("127.0.0.1:8080/products/cotton-tee", send.getStringExtra(Intent.EXTRA_TEXT))
    }
}
