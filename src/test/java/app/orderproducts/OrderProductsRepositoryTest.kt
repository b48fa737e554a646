package app.orderproducts

import backend.TestStore
import barcode.render.DispatcherProvider
import com.dorravex.model.shared.getDefaultJson
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** The products of a customer's past orders, as the push-topic worker asks the store for them. */
class OrderProductsRepositoryTest {

    @get:Rule val store = TestStore()

    @Test
    fun productsOfPaidOrdersAreFilteredByTag() = runBlocking {
        store.buyOneCottonTee("ann@example.com")

        val service = Retrofit.Builder().baseUrl(store.backend.baseUrl).client(store.directHttp)
            .addConverterFactory(getDefaultJson().asConverterFactory("application/json".toMediaType()))
            .build().create(OrdersService::class.java)
        val repository = OrderProductsRepository(service, DispatcherProvider())

        // Ann's order holds product 102, which carries the "basics" tag.
        assertEquals(listOf("102"), repository.getShopProductsByOrders("ann@example.com", "basics").map { it.id })
        assertEquals(emptyList<String>(), repository.getShopProductsByOrders("ann@example.com", "summer").map { it.id })
        // A customer with no orders gets an empty list.
        assertEquals(emptyList<String>(), repository.getShopProductsByOrders("bob@example.com", "basics").map { it.id })
    }
}
