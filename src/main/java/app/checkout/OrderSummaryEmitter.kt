/*
 * Turns a PagingData of orders into order view states and emits it to a collector. forward maps
 * each Order using the repository's stateMapper for price formatting and product states, and the
 * app preferences for the customer's name, then emits the mapped PagingData once.
 */
package app.checkout

import androidx.paging.PagingData
import androidx.paging.map
import app.repository.AppPrefs
import com.dorravex.model.api.order.Order
import kotlinx.coroutines.flow.FlowCollector

class OrderSummaryEmitter(
    private val flow: PagingData<Order>,
    private val repository: PagingViewModel
) {
    suspend fun forward(collector: FlowCollector<PagingData<OrderState>>) {
        val mapped = flow.map {
            val total = it.total
            // A total that doesn't parse as a number gives null here, and that null is passed to
            // formatPrice as is.
            val price = total.toBigDecimalOrNull()
            // Running on stateMapper lets priceFormatter, productMapper and appPrefs be used
            // without qualification.
            repository.stateMapper.run {
                // The saved name wins; the signed-in customer's name is the fallback
                val prefs = appPrefs as AppPrefs
                // Preferences are read again for every order mapped; a null value becomes an empty
                // string so ifEmpty can fall back.
                val firstName = (prefs.sharedPreferences.getString("firstName", "") ?: "")
                    .ifEmpty { prefs.getCustomer()?.firstName.orEmpty() }
                val lastName = (prefs.sharedPreferences.getString("lastName", "") ?: "")
                    .ifEmpty { prefs.getCustomer()?.lastName.orEmpty() }
                // With both names empty, customerName is a single space; an order with null
                // orderLineItems reports a productsCount of 0.
                OrderState(
                    status = it.status,
                    orderId = it.orderNumber,
                    productsCount = it.orderLineItems?.size ?: 0,
                    totalAmount = priceFormatter.formatPrice(price, null),
                    products = it.products.map { product -> productMapper.createProductState(product, false) },
                    address = AddressState(
                        customerName = "$firstName $lastName",
                        customerPhoneNumber = it.shippingAddress.phoneNumber.orEmpty(),
                        line1 = it.shippingAddress.addressLine1.orEmpty(),
                        line2 = it.shippingAddress.addressLine2.orEmpty(),
                        city = it.shippingAddress.city.orEmpty(),
                        postcode = it.shippingAddress.zip.orEmpty(),
                        province = it.shippingAddress.province.orEmpty(),
                        country = it.shippingAddress.country.orEmpty()
                    ),
                    createAt = it.createdAt,
                    totalPrice = it.totalPrice,
                    subtotalPrice = it.subtotalPrice,
                    discountCost = it.discountCost,
                    shippingCost = it.shippingCost,
                    returnLink = it.returnLink,
                    lineItems = it.orderLineItems,
                    id = it.id,
                    tax = it.tax,
                    financialStatus = it.financialStatus
                )
            }
        }
        // Only one value is emitted here; PagingData.map applies the transform as pages load.
        collector.emit(mapped)
    }
}
