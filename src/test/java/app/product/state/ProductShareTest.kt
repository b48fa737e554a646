package app.product.state

import android.content.Intent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import backend.TestStore
import backend.layOut
import backend.subtree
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
 */
@RunWith(RobolectricTestRunner::class)
class ProductShareTest {

    @get:Rule
    val store = TestStore(port = 8080)

    @Test
    fun theShareButtonSharesTheProductsLink() {
        val main = startedMain()
        waitFor { main.supportFragmentManager.findFragmentByTag("home") != null }
        main.router.openProduct("102", "cotton-tee")
        waitFor { main.supportFragmentManager.findFragmentById(R.id.fragment_container) is ProductFragment }
        val page = main.supportFragmentManager.findFragmentById(R.id.fragment_container) as ProductFragment
        // The share icon: the page's one clickable node with no text below it (the variants' buttons hold their labels).
        fun share() = subtree(((page.requireView() as ComposeView).getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode)
            .filter { node -> SemanticsActions.OnClick in node.config && subtree(node).none { SemanticsProperties.Text in it.config } }
        waitFor { layOut(main.window.decorView); share().size == 1 }

        share().single().config[SemanticsActions.OnClick].action!!.invoke()

        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("127.0.0.1:8080/products/cotton-tee", send.getStringExtra(Intent.EXTRA_TEXT))
    }
}
