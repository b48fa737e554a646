package backend

import com.dorravex.model.api.order.Checkout
import com.dorravex.model.api.order.CheckoutRequestBasketItem
import com.dorravex.model.api.order.CreateCheckoutResponse
import com.dorravex.model.config.InfoConfig
import com.dorravex.model.shared.getDefaultJson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/** The backend stand-in, started in this JVM from its seed file and read with the app's own models and Json. */
class StoreBackendTest {

    /**
     * Read from the seed file once per test instance, so each test starts from the seed as the
     * file holds it.
     */
    private val backend = StoreBackend.fromFile(StoreBackend.seedPath)
    private val http = OkHttpClient()
    private val json = getDefaultJson()

    @Before
    fun start() {
        backend.start(0)
    }

    @After
    fun stop() {
        backend.stop()
    }

    /**
     * A null body sends none, as GET needs; OkHttp refuses a POST without a body, so POST callers
     * pass one, even an empty one.
     */
    private fun call(path: String, method: String = "GET", body: String? = null): String {
        val request = Request.Builder().url(backend.baseUrl + path)
            .method(method, body?.toRequestBody("application/json".toMediaType()))
            .build()
        // A non-2xx answer fails the test with the method, path and status code; use closes the
        // response once its body is read.
        http.newCall(request).execute().use { response ->
            assertTrue("$method $path: ${response.code}", response.isSuccessful)
            return response.body!!.string()
        }
    }

    @Test
    fun remoteConfigDecodesAndACartMadeFromTheBasketIsReadBack() {
        val config = json.decodeFromString(InfoConfig.serializer(), call("info"))
        assertEquals("local-store", config.storeKey)
        assertEquals(listOf("home", "discover", "blog", "basket", "account"), config.vennTabBarItems!!.map { it.tabBarType })

        // The body of StoreApi.createCart (CheckoutOrderRequest): the basket's lines.
        val line = json.encodeToString(CheckoutRequestBasketItem.serializer(), CheckoutRequestBasketItem(2, "1021", 15.0, "Cotton Tee", "102", null))
        val created = json.decodeFromString(CreateCheckoutResponse.serializer(), call("shopify/cart", "POST", """{"basket": [$line]}"""))
        val id = created.success!!.id

        // Until it is completed, the checkout has no completedAt, and its web page lists the line
        // as quantity x title.
        val pending = json.decodeFromString(Checkout.serializer(), call("shopify/checkout?id=$id"))
        assertNull(pending.completedAt)
        assertTrue(call(pending.webUrl.removePrefix(backend.baseUrl)).contains("2 x Cotton Tee"))

        // The body is empty because a POST needs one; the answer is ignored, and only the read
        // that follows shows the effect.
        call("checkouts/$id/complete", "POST", "")
        assertNotNull(json.decodeFromString(Checkout.serializer(), call("shopify/checkout?id=$id")).completedAt)
    }
}
