package app.product.state

import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import backend.TestStore
import backend.drawnIn
import backend.layOut
import backend.nodes
import backend.subtree
import backend.tapText
import backend.texts
import backend.waitFor
import backend.windows
import backend.withText
import com.dorravex.android.startedMain
import com.dorravex.model.api.WishlistItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The product page opened through MainActivity's router, with the seed's page showing the info bar's
 * wishlist button: the button is drawn in the window, and tapped it saves the product in the wishlist, whose
 * page under the Basket tab's Wishlist tab then draws the product's name.
 */
@RunWith(RobolectricTestRunner::class)
class ProductPageWishlistTest {

    @get:Rule
    val store = TestStore(port = 8080)

    @Test
    fun theWishlistButtonSavesTheProduct() {
        val main = startedMain()
        val page = main.openedProduct("102", "cotton-tee")
        // The info bar's two icons (no text or description below them) beside its price: the wishlist's heart, then the share.
        fun icons() = subtree(((page.requireView() as ComposeView).getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode)
            .besideText("£15.00")
        waitFor { layOut(main.window.decorView); icons().size == 2 && icons().first().drawnIn(layOut(main.window.decorView)) }
        assertTrue(icons().first().boundsInWindow.toString(), icons().first().drawnIn(layOut(main.window.decorView)))

        icons().first().config[SemanticsActions.OnClick].action!!.invoke()

        assertEquals(listOf(WishlistItem("102", "1021")), store.wishlist.getItems())

        // Then under the Basket tab's Wishlist. The sheet's opening scrollToTab waits for the pager's first layout (here as the
        // window is drawn) and then selects its own tab; the looper runs that before the tap, as a device does before a touch.
        main.binding.navView.selectedItemId = main.binding.navView.menu.getItem(3).itemId
        waitFor { "Wishlist (1)" in windows().texts() }
        ShadowLooper.idleMainLooper()
        windows().nodes().tapText("Wishlist (1)")
        fun saved() = "Cotton Tee" in windows().texts() && windows().nodes().withText("Cotton Tee").drawnIn(layOut(main.window.decorView))
        waitFor { saved() }
        assertTrue(windows().texts().toString(), saved())
    }
}
