/*
 * Runs the cart repository from the TestStore rule against seeded products. Each test fetches
 * products through the store's endpoint, adds variations to the cart, and reads the result back
 * through the cart's flows, getItems, the saved prefs, or the store's order API. Stock limits the
 * quantity of one variation, and a line's note keeps it apart from other lines. The paid checkout
 * test covers a full round trip: customer prefs, a basket, a checkout, payment on its web page,
 * and the order the store then lists.
 */
package app.cart

import android.app.Application
import android.content.Context
import app.basket2.CheckoutService
import app.network.result.Success
import app.repository.AppPrefs
import backend.TestStore
import basket.AddToBasketResult
import com.dorravex.model.api.BasketItem
import com.dorravex.model.config.CheckoutType
import com.dorravex.model.config.Customer
import com.dorravex.model.config.InfoConfig
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import order.OrderApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The basket kept on the device, and its checkout at the store (the backend stand-in). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BasketTest {

    /**
     * The rule caches an empty default InfoConfig before any test body runs, so code that reads
     * the cached config finds one instead of none.
     */
    @get:Rule val store = TestStore().apply { config.cachedInfoConfig = InfoConfig() }
    /**
     * These are getters rather than stored values, so each access reads the rule's current objects
     * at the time a test uses them.
     */
    private val prefs get() = store.appPrefs
    private val cart get() = store.cartRepository

    /**
     * runBlocking lets the non-suspending tests call the suspending fetch. The !! fails the test
     * at once if the id is not seeded.
     */
    private fun product(id: String) = runBlocking { store.endpoint.fetchItem(id)!! }

    @Test
    fun addedProductIsListed() = runBlocking {
        // Quantity 2 of variation 1021 goes into an empty cart, so the result is a single new
        // line.
        assertEquals(AddToBasketResult.ADDED_TO_BASKET, cart.addToBasket(product("102"), "1021", 2))

        assertEquals(listOf(BasketItem("102", "1021", 2)), cart.observeItems().first())
        // basketCount is 2 here, the quantity of that one line.
        assertEquals(2, cart.basketCount.first())
        // Kept on the device under newBasket.
        assertEquals(listOf(BasketItem("102", "1021", 2)), AppPrefs(store.context.getSharedPreferences("venn", Context.MODE_PRIVATE)).newBasket)
    }

    /** Canvas trainers in size 40: three in stock. */
    @Test
    fun aVariationKeepsOneLineUpToItsStockAndZeroTakesItOut() {
        val trainers = product("103")
        // The first add puts 2 of the 3 in stock into the cart.
        cart.addToBasket(trainers, "1031", 2)
        // The second add of 2 would make 4, which is over the stock of 3. The same line is capped
        // at 3 rather than split into a second line.
        cart.addToBasket(trainers, "1031", 2)
        assertEquals(listOf(BasketItem("103", "1031", 3)), cart.getItems())
        // With the line already at its stock of 3, one more is refused.
        assertEquals(AddToBasketResult.NOT_ADDED_TO_BASKET, cart.addToBasket(trainers, "1031"))
        // Variation 1041 of product 104 is reported as out of stock, which is a different result
        // from the refusal above.
        assertEquals(AddToBasketResult.OUT_OF_STOCK, cart.addToBasket(product("104"), "1041"))

        // Setting the quantity to 0 removes the line instead of keeping it at zero.
        cart.updateQuantity("103", "1031", 0, null, null)
        assertEquals(emptyList<BasketItem>(), cart.getItems())
    }

    /** Two lines of the trainers in size 40, each with its own note: a quantity change keeps to the line of its note. */
    @Test
    fun aQuantityChangeKeepsToTheLineOfItsNote() {
        val trainers = product("103")
        // Same product and variation as the next add, but a different note, so the two adds make
        // two separate lines.
        cart.addToBasket(trainers, "1031", 1, note = "gift")
        cart.addToBasket(trainers, "1031", 1, note = "for me")

        // The note "for me" picks the second line. The gift line keeps its quantity of 1.
        cart.updateQuantity("103", "1031", 2, "for me", null)
        assertEquals(listOf(BasketItem("103", "1031", 1, "gift"), BasketItem("103", "1031", 2, "for me")), cart.getItems())
    }

    @Test
    fun paidCheckoutBecomesAnOrder() = runBlocking {
        // The checkout takes its customer email from these prefs. The orders are later looked up
        // under the same email.
        prefs.setCustomer(Customer(email = "ann@example.com"))
        cart.addToBasket(product("102"), "1021", 2)
        val service = CheckoutService(store.storeApi, cart, store.productRepository2, prefs)

        // single() requires the flow to emit exactly once. The cast and the !! fail the test
        // unless that emission is a Success carrying a checkout.
        val checkout = (service.createCheckout(CheckoutType.Liquid).single() as Success).data!!.success!!
        // The checkout is not completed before anyone pays.
        assertFalse(service.isCompleted(checkout.id))
        // The customer pays on the checkout page that the web view shows.
        store.redirectingHttp.newCall(Request.Builder().url(checkout.webUrl + "/complete").post(ByteArray(0).toRequestBody()).build()).execute().close()

        // Posting to the checkout page's complete path is what turns the checkout into a completed
        // order.
        assertTrue(service.isCompleted(checkout.id))
        val orders = store.retrofit.create(OrderApi::class.java).fetchOrders("ann@example.com", null, null).orders.orEmpty()
        // Exactly one order is listed for the email, with 30.00 as the total for the two units
        // added.
        assertEquals(listOf("30.00"), orders.map { it.total })
    }
}
