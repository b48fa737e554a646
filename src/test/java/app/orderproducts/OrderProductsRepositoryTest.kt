package app.orderproducts

import backend.StoreBackend
import barcode.render.DispatcherProvider
import com.dorravex.model.shared.getDefaultJson
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** The products of a customer's past orders, as the push-topic worker asks the store for them. */
class OrderProductsRepositoryTest {

    private val backend = StoreBackend.fromFile(StoreBackend.seedPath)
    private val http = OkHttpClient()

    @Before
    fun start() {
        backend.start(0)
    }

    @After
    fun stop() {
        backend.stop()
    }

    private fun post(path: String, body: String): String =
        http.newCall(Request.Builder().url(backend.baseUrl + path).post(body.toRequestBody("application/json".toMediaType())).build())
            .execute().use { it.body!!.string() }

    @Test
    fun productsOfPaidOrdersAreFilteredByTag() = runBlocking {
        val cart = post("shopify/cart", """{"customer": {"email": "ann@example.com"},
            "basket": [{"quantity": 1, "variationId": "1021", "price": 15.0, "title": "Cotton Tee", "productId": "102"}]}""")
        val id = Regex("\"id\":\"(\\d+)\"").find(cart)!!.groupValues[1]
        post("checkouts/$id/complete", "")

        val service = Retrofit.Builder().baseUrl(backend.baseUrl).client(http)
            .addConverterFactory(getDefaultJson().asConverterFactory("application/json".toMediaType()))
            .build().create(OrdersService::class.java)
        val repository = OrderProductsRepository(service, DispatcherProvider())

        assertEquals(listOf("102"), repository.getShopProductsByOrders("ann@example.com", "basics").map { it.id })
        assertEquals(emptyList<String>(), repository.getShopProductsByOrders("ann@example.com", "summer").map { it.id })
        assertEquals(emptyList<String>(), repository.getShopProductsByOrders("bob@example.com", "basics").map { it.id })
    }
}
