package app.core5

import android.content.Intent
import app.blog2.BlogCategoryFragment
import app.plp.search.ShopFragment
import app.repository.AndroidKeyStoreStandIn
import backend.TestStore
import backend.animationsOff
import backend.waitFor
import com.dorravex.android.R
import com.dorravex.android.opened
import com.dorravex.android.ui.MainActivity
import com.dorravex.android.ui.SplashActivity
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * MainActivity from the launcher start (remote config from the backend stand-in on the app's port,
 * tabs home, discover, blog, basket, account): the Discover and Blog tabs show their screens (they
 * opened nothing).
 */
@RunWith(RobolectricTestRunner::class)
class MainFlowTabsTest {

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
    fun discoverAndBlogTabsShowTheirScreens() {
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        val main = Robolectric.buildActivity(MainActivity::class.java, opened(splash)).setup().get()
        val fragments = main.supportFragmentManager
        val shown = { fragments.findFragmentById(R.id.fragment_container) }
        waitFor { fragments.findFragmentByTag("home") != null }

        main.binding.navView.selectedItemId = main.binding.navView.menu.getItem(1).itemId
        waitFor { shown() is ShopFragment && shown()!!.isResumed }
        assertTrue(shown() is ShopFragment && shown()!!.isResumed)
        assertNotNull(shown()!!.view)

        main.binding.navView.selectedItemId = main.binding.navView.menu.getItem(2).itemId
        waitFor { shown() is BlogCategoryFragment && shown()!!.isResumed }
        assertTrue(shown() is BlogCategoryFragment && shown()!!.isResumed)
        assertNotNull(shown()!!.view)
    }
}
