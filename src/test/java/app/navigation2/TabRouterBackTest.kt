package app.navigation2

import android.content.Intent
import app.basket3.WishlistFragment
import app.product.state.ProductFragment
import com.dorravex.android.R
import app.repository.AndroidKeyStoreStandIn
import backend.TestStore
import backend.animationsOff
import backend.waitFor
import com.dorravex.android.opened
import com.dorravex.android.ui.MainActivity
import com.dorravex.android.ui.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * MainActivity as the start test starts it (launcher, remote config from the backend stand-in on
 * the app's port): tapping the Basket tab shows its screen, a product opened through the router
 * from there is pushed on the back stack, and back returns to the basket (a back press went round
 * between MainActivity's back handler and the router's navigateBack without end).
 */
@RunWith(RobolectricTestRunner::class)
class TabRouterBackTest {

    private val store = TestStore()

    @Before
    fun startBackend() {
        AndroidKeyStoreStandIn.install()
        animationsOff()
        store.backend.start(8080)
    }

    @After
    fun stopBackend() {
        store.backend.stop()
    }

    @Test
    fun aScreenOpenedFromATabIsPushedAndBackReturnsToTheTab() {
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        val main = Robolectric.buildActivity(MainActivity::class.java, opened(splash)).setup().get()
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
