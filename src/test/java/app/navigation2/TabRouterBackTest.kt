package app.navigation2

import app.basket3.WishlistFragment
import app.product.state.ProductFragment
import com.dorravex.android.R
import backend.TestStore
import backend.waitFor
import com.dorravex.android.startedMain
import com.dorravex.android.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * MainActivity as the start test starts it (launcher, remote config from the backend stand-in on
 * the app's port): tapping the Basket tab shows its screen, a product opened through the router
 * from there is pushed on the back stack, and back returns to the basket (a back press went round
 * between MainActivity's back handler and the router's navigateBack without end).
 */
@RunWith(RobolectricTestRunner::class)
class TabRouterBackTest {

    @get:Rule
    val store = TestStore(port = 8080)

    @Test
    fun aScreenOpenedFromATabIsPushedAndBackReturnsToTheTab() {
        val main = startedMain()
        val fragments = main.supportFragmentManager
        val shown = { fragments.findFragmentById(R.id.fragment_container) }
        waitFor { fragments.findFragmentByTag("home") != null }

        val basket = main.binding.navView.menu.getItem(3)
        main.binding.navView.selectedItemId = basket.itemId
        waitFor { shown() is WishlistFragment }
        assertTrue(shown() is WishlistFragment)
        assertEquals(0, fragments.backStackEntryCount)

        main.router.openProduct("cotton-tee", "cotton-tee")
        waitFor { shown() is ProductFragment }
        assertTrue(shown() is ProductFragment)
        assertEquals(1, fragments.backStackEntryCount)

        main.onBackPressedDispatcher.onBackPressed()
        waitFor { shown() is WishlistFragment }
        assertTrue(shown() is WishlistFragment)
        assertEquals(0, fragments.backStackEntryCount)
        assertTrue(!main.isFinishing)
    }
}
