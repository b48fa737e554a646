package app.product.list

import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import backend.TestStore
import backend.layOut
import backend.seedWithInfo
import backend.subtree
import backend.waitFor
import com.dorravex.android.R
import com.dorravex.android.startedMain
import com.dorravex.model.config.Customer
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The orders screen as the account menu opens it through the router: the customer's order from the backend stand-in is listed. */
@RunWith(RobolectricTestRunner::class)
class OrdersScreenTest {

    @get:Rule
    val store = TestStore(seedWithInfo("""{"theme": {"ordersTheme": {"hypatia": {}}}}"""), port = 8080)

    @Test
    fun theOrdersListShowsTheCustomersOrder() {
        store.appPrefs.prefs.edit().putString("email", "sam@example.com").commit()
        store.appPrefs.setCustomer(Customer(id = "customer-1", email = "sam@example.com"))
        store.buyOneCottonTee("sam@example.com")
        val main = startedMain()
        waitFor { main.supportFragmentManager.findFragmentByTag("home") != null }
        main.router.openFragment(OrdersFragment(), "orders")
        val texts = {
            val view = main.supportFragmentManager.findFragmentById(R.id.fragment_container)?.view as? ComposeView
            val root = (view?.getChildAt(0) as? RootForTest)?.semanticsOwner?.unmergedRootSemanticsNode
            root?.let(::subtree).orEmpty().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } }
        }
        waitFor { layOut(main.window.decorView); "Processing" in texts() }
        assertTrue(texts().toString(), "Processing" in texts())
    }
}
