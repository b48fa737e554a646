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
import backend.waitFor
import com.dorravex.android.R
import com.dorravex.android.startedMain
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The product page's share button (the stand-in's VProductInfoBar shows its product buttons), on a
 * product opened through MainActivity's router: tapping it hands the router's share intent, a
 * chooser with the product's link.
 *
 * Draft (session 24): the share icon now draws (its number pinned in public_product.xml, the
 * f0.a1_2 Icon stand-in's cast mended), but the node pick below finds more than one clickable node
 * without text (the variant buttons' own clickable parents, most likely): pick the icon another way.
 * It will also meet ProductPageFromRouterTest's draft trouble after PodcastTabTest in one JVM.
 */
@RunWith(RobolectricTestRunner::class)
class ProductShareTest {

    @get:Rule
    val store = TestStore(port = 8080)

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    @Test
    fun theShareButtonSharesTheProductsLink() {
        val main = startedMain()
        waitFor { main.supportFragmentManager.findFragmentByTag("home") != null }
        main.router.openProduct("102", "cotton-tee")
        waitFor { main.supportFragmentManager.findFragmentById(R.id.fragment_container) is ProductFragment }
        val page = main.supportFragmentManager.findFragmentById(R.id.fragment_container) as ProductFragment
        // The share icon: the page's one clickable node without text (the variants are labelled).
        fun share() = nodes(((page.requireView() as ComposeView).getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode)
            .filter { SemanticsActions.OnClick in it.config && it.config.getOrNull(SemanticsProperties.Text) == null }
        waitFor { layOut(main.window.decorView); share().size == 1 }

        share().single().config[SemanticsActions.OnClick].action!!.invoke()

        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("127.0.0.1:8080/products/cotton-tee", send.getStringExtra(Intent.EXTRA_TEXT))
    }
}
