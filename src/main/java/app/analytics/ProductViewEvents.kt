package app.analytics

import app.currency.CurrencyHandler
import com.dorravex.model.api.product.Product

/**
 * "view_item" for a product page: the product's id and name and its first variation's price in
 * the active currency. A product without variations sends nothing.
 */
fun AnalyticsRepository.logProductViewItem(product: Product, currencyHandler: CurrencyHandler) {
    val variation = product.variations.firstOrNull() ?: return
    sendEvent(
        "view_item",
        hashMapOf<String, Any?>(
            "item_id" to product.id,
            "item_name" to product.name,
            "price" to currencyHandler.getVariationPriceBigDecimal(product, variation).toDouble(),
            "currency" to currencyHandler.activeCurrency.currencyCode,
        ),
    )
}

/**
 * "viewed_product" for a product page, with the shopper's selected [currencyCode]; the first
 * variation's price when the product has one.
 */
fun AnalyticsRepository.logProductViewed(product: Product, currencyHandler: CurrencyHandler, currencyCode: String) {
    val variation = product.variations.firstOrNull()
    sendEvent(
        "viewed_product",
        hashMapOf<String, Any?>(
            "product_id" to product.id,
            "product_name" to product.name,
            "price" to variation?.let { currencyHandler.getVariationPriceBigDecimal(product, it).toDouble() },
            "currency" to currencyCode,
        ),
    )
}
