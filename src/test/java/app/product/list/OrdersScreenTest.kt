package app.product.list

import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.dispatch3.OrderFragment
import backend.TestStore
import backend.layOut
import backend.subtree
import backend.tapText
import backend.waitFor
import com.dorravex.android.R
import com.dorravex.android.startedMain
import com.dorravex.android.ui.MainActivity
import com.dorravex.model.config.Customer
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The orders screen as the account menu opens it through the router: the customer's order from the
 * backend stand-in is listed, and tapped it opens its detail (OrderFragment, sharing the list's
 * view model, which holds the tapped order) with its delivery address and items.
 */
@RunWith(RobolectricTestRunner::class)
class OrdersScreenTest {

    @get:Rule
    val store = TestStore(port = 8080)

    @Test
    fun theOrdersListShowsTheCustomersOrder() {
        val main = shownOrders()
        assertTrue(main.texts().toString(), "Processing" in main.texts())
    }

    @Test
    fun anOrderTappedOpensItsDetail() {
        val main = shownOrders()
        main.tap("Processing")
        val shown = { main.texts().takeIf { main.supportFragmentManager.findFragmentById(R.id.fragment_container) is OrderFragment }.toString() }
        waitFor { layOut(main.window.decorView); "Delivering to Sam Taylor" in shown() }
        assertTrue(shown(), listOf("Delivering to Sam Taylor", "2 Mill Lane", "1 items · £15.00").all { it in shown() })
    }

    /** MainActivity showing the orders screen, opened through the router, with the customer's order listed. */
    private fun shownOrders(): MainActivity {
        store.appPrefs.prefs.edit().putString("email", "sam@example.com").commit()
        store.appPrefs.setCustomer(Customer(id = "customer-1", email = "sam@example.com", firstName = "Sam", lastName = "Taylor"))
        store.buyOneCottonTee("sam@example.com")
        val main = startedMain()
        waitFor { main.supportFragmentManager.findFragmentByTag("home") != null }
        main.router.openFragment(OrdersFragment(), "orders")
        waitFor { layOut(main.window.decorView); "Processing" in main.texts() }
        return main
    }
}

/** The semantics nodes of the Compose screen in the activity's fragment container. */
private fun MainActivity.nodes() = ((supportFragmentManager.findFragmentById(R.id.fragment_container)?.view as? ComposeView)
    ?.getChildAt(0) as? RootForTest)?.semanticsOwner?.unmergedRootSemanticsNode?.let(::subtree).orEmpty()

private fun MainActivity.texts() = nodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } }

/** Taps the element showing [text]. */
private fun MainActivity.tap(text: String) = nodes().tapText(text)
