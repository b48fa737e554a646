package app.core5

import app.blog2.BlogCategoryFragment
import app.plp.search.ShopFragment
import backend.TestStore
import backend.waitFor
import com.dorravex.android.R
import com.dorravex.android.startedMain
import com.dorravex.android.ui.MainActivity
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * MainActivity from the launcher start (remote config from the backend stand-in on the app's port,
 * tabs home, discover, blog, basket, account): the Discover and Blog tabs show their screens (they
 * opened nothing).
 */
@RunWith(RobolectricTestRunner::class)
class MainFlowTabsTest {

    @get:Rule
    val store = TestStore(port = 8080)

    @Test
    fun discoverAndBlogTabsShowTheirScreens() {
        val main = startedMain()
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
