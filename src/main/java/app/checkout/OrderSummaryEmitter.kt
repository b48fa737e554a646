package app.checkout

import androidx.paging.PagingData
import androidx.paging.map
import app.repository.AppPrefs
import com.dorravex.model.api.order.Order
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns one PagingData of orders into OrderState items and hands it to the collector in a single
 * emission.
 */
class OrderSummaryEmitter(
    private val flow: PagingData<Order>,
    private val repository: PagingViewModel
) {
    suspend fun forward(collector: FlowCollector<PagingData<OrderState>>) {
        // PagingData.map is lazy, so this block runs per order as pages are consumed downstream,
        // not at emit time.
        val mapped = flow.map {
            val total = it.total
            // An unparseable total reaches formatPrice as null instead of throwing.
            val price = total.toBigDecimalOrNull()
            repository.stateMapper.run {
                // The saved name wins; the signed-in customer's name is the fallback
                val prefs = appPrefs as AppPrefs
                // The elvis turns a stored null into empty so ifEmpty still falls back to the
                // customer.
                val firstName = (prefs.sharedPreferences.getString("firstName", "") ?: "")
                    .ifEmpty { prefs.getCustomer()?.firstName }
                val lastName = (prefs.sharedPreferences.getString("lastName", "") ?: "")
                    .ifEmpty { prefs.getCustomer()?.lastName }
                OrderState(
                    status = it.status,
                    orderNumber = it.orderNumber,
                    numberOfItems = it.orderLineItems?.size ?: 0,
                    total = priceFormatter.formatPrice(price, null),
                    products = it.products.map { product -> productMapper.createProductState(product, false) },
                    shippingAddress = AddressState(
                        fullName = "$firstName $lastName",
                        phoneNumber = it.shippingAddress.phoneNumber.orEmpty(),
                        addressLine1 = it.shippingAddress.addressLine1.orEmpty(),
                        addressLine2 = it.shippingAddress.addressLine2.orEmpty(),
                        city = it.shippingAddress.city.orEmpty(),
                        postalCode = it.shippingAddress.zip.orEmpty(),
                        state = it.shippingAddress.province.orEmpty(),
                        country = it.shippingAddress.country.orEmpty()
                    ),
                    createdAt = it.createdAt,
                    totalPrice = it.totalPrice,
                    subtotalPrice = it.subtotalPrice,
                    discountCost = it.discountCost,
                    shippingCost = it.shippingCost,
                    returnLink = it.returnLink,
                    lineItems = it.orderLineItems,
                    orderId = it.id,
                    tax = it.tax,
                    financialStatus = it.financialStatus
                )
            }
        }
        collector.emit(mapped)
    }
}
