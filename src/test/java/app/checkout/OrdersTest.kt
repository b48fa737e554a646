/*
 * Drives PagingViewModel over an OrderRepository against the TestStore. A seeded purchase is read
 * back as the first history page, mapped to OrderState as the screen maps it, then cancelled
 * twice. history loads a Refresh page of up to 10 from the paging source that OrdersScreenLambda
 * kind 0 returns. shown passes orders through OrderSummaryEmitter into a list presenter and
 * returns its items. The purchase must be placed before history is loaded. The second test renders
 * renderCancelOrReturnAction in a fresh activity and captures which ActionKind the detail offers.
 */
package app.checkout

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import androidx.paging.PagingData
import androidx.paging.PagingSource
import app.dispatch3.ActionKind
import app.dispatch3.renderCancelOrReturnAction
import auth0.Auth0ApiClient
import backend.TestStore
import backend.listPresenter
import barcode.render.DispatcherProvider
import com.dorravex.model.api.order.Order
import com.dorravex.model.api.order.OrdersStatus
import com.dorravex.model.config.Customer
import com.dorravex.model.config.InfoConfig
import com.dorravex.model.config.OrderConfig
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import order.OrderRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The orders screen (PagingViewModel on OrderRepository): the history, an order's detail, and cancelling it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrdersTest {

    /**
     * GBP is set as the currency code in the cached config before the repositories and formatters
     * read it.
     */
    @get:Rule val store = TestStore().apply { config.cachedInfoConfig = InfoConfig(currencyCode = "GBP") }
    private val prefs get() = store.appPrefs

    /** The view model as the graph builds it (SwitchingProvider's case 30, OrderRepository as SwitchingProvider2's case 91). */
    private fun viewModel() = with(store) {
        // A new view model on each call, so no test shares selection or message state with
        // another.
        PagingViewModel(
            OrderRepository(retrofit, appPrefs, authPrefs), Auth0ApiClient(priceFormatter, productStateFactory, appPrefs),
            DispatcherProvider(), wishlist, cartRepository,
        )
    }

    /** The first page of the history, from the paging source that the screen's pager gets (OrdersScreenLambda kind 0). */
    @Suppress("UNCHECKED_CAST")
    private suspend fun history(viewModel: PagingViewModel): PagingSource.LoadResult.Page<Any, Any> =
        (OrdersScreenLambda(viewModel, 0).invoke() as PagingSource<Any, Any>).load(PagingSource.LoadParams.Refresh(null, 10, false))
            as PagingSource.LoadResult.Page<Any, Any>

    /** The orders as the screen shows them: mapped by OrderSummaryEmitter and read off the paging data. */
    private suspend fun shown(viewModel: PagingViewModel, orders: List<Order>): List<OrderState> {
        // This is lateinit, so reading it throws if forward returns without having emitted to the
        // collector.
        lateinit var mapped: PagingData<OrderState>
        // PagingData.from wraps the fixed list of orders, so no network paging takes part in the
        // mapping.
        OrderSummaryEmitter(PagingData.from(orders), viewModel).forward(FlowCollector { mapped = it })
        val presenter = listPresenter<OrderState>()
        // Presenting the mapped data fills the presenter, and its snapshot then holds the mapped
        // states.
        presenter.collectFrom(mapped)
        return presenter.snapshot().items
    }

    @Test
    fun anOrderIsListedShownAndCancelledOnce() = runBlocking {
        // commit writes the email synchronously, so it is already stored when the purchase is
        // placed and the history is fetched.
        prefs.prefs.edit().putString("email", "sam@example.com").commit()
        // The name saved on the account details form wins over the signed-in customer's.
        prefs.setCustomer(Customer(id = "customer-1", email = "sam@example.com", firstName = "Sam", lastName = "Taylor"))
        // The saved first name is written after setCustomer. The expected address name is built
        // from this first name and the customer's last name.
        prefs.prefs.edit().putString("firstName", "Samuel").commit()
        store.buyOneCottonTee("sam@example.com")
        val viewModel = viewModel()

        val page = history(viewModel)
        // A null nextKey means the single page holds the whole history.
        assertNull(page.nextKey)
        // single() checks that exactly one order was placed and listed.
        val order = shown(viewModel, page.data.map { it as Order }).single()
        assertEquals(OrdersStatus.Processing, order.status)
        assertEquals(listOf("102"), order.lineItems?.map { it.productId })
        assertEquals(AddressState("Samuel Taylor", "", "2 Mill Lane", "", "Leeds", "LS1 1AA", "", "United Kingdom"), order.address)

        // The order is selected first, so the cancel updates selectedOrderState in the view
        // model's state.
        viewModel.selectOrder(order)
        CancelOrderLauncher(viewModel, order.id).cancelOrder()
        var state = viewModel.state.value
        assertTrue(state.displayCancelOrderMessage && state.cancelOrderSuccess)
        // Only the selected order's status changes here. The next assertion checks that its lines
        // change too.
        assertEquals(OrdersStatus.Cancelled, state.selectedOrderState?.status)
        assertEquals(listOf(OrdersStatus.Cancelled), state.selectedOrderState?.lineItems?.map { it.shipmentStatus })
        // A fresh history load shows the order as Cancelled. This shows the cancel reached the
        // store, not only the view model.
        assertEquals(OrdersStatus.Cancelled, (history(viewModel).data.single() as Order).status)

        // A second cancel is refused with the backend's reason; hiding the message clears it.
        CancelOrderLauncher(viewModel, order.id).cancelOrder()
        // The state after the second cancel, which the store refuses.
        state = viewModel.state.value
        assertFalse(state.cancelOrderSuccess)
        assertEquals("The order is cancelled and can't be cancelled", state.cancelOrderMessage)
        // Kind 1 of the screen lambda hides the cancel message. The next assertions show it also
        // clears the message text.
        OrdersScreenLambda(viewModel, 1).invoke()
        assertFalse(viewModel.state.value.displayCancelOrderMessage)
        assertNull(viewModel.state.value.cancelOrderMessage)
    }

    @Test
    fun anOpenOrderInTheWindowIsOfferedCancelAndADeliveredOneIsNot() = runBlocking {
        // The same email setup as the first test, so the purchase and the history use one account.
        prefs.prefs.edit().putString("email", "sam@example.com").commit()
        store.buyOneCottonTee("sam@example.com")
        val viewModel = viewModel()
        // The one order just placed, still open and inside the cancellation window.
        val open = shown(viewModel, history(viewModel).data.map { it as Order }).single()
        // The action each order's detail draws, its order placed just now, inside the 60-minute window.
        fun offered(order: OrderState): ActionKind {
            lateinit var kind: ActionKind
            // A new activity on each call, so one composition's callback never sets the kind for
            // another.
            val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            activity.setContentView(ComposeView(activity).apply {
                setContent { renderCancelOrReturnAction(order, OrderConfig(allowsCancellation = true, cancellationWindowInMinutes = 60)) { kind = it } }
            })
            // Idling the main looper runs the composition, so the callback sets kind before it is
            // read.
            ShadowLooper.idleMainLooper()
            return kind
        }
        assertEquals(ActionKind.Cancel, offered(open))
        // The copy keeps the same placement time and changes only the status. The Delivered status
        // alone removes the cancel action.
        assertEquals(ActionKind.Null, offered(open.copy(status = OrdersStatus.Delivered)))
    }
}
