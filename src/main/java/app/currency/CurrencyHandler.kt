package app.currency

import com.dorravex.model.api.product.Product
import com.dorravex.model.api.product.ProductVariationConfig
import com.dorravex.model.shared.product.ProductVariationState
import java.math.BigDecimal
import java.util.Currency

/**
 * Prices in the shopper's currency and market. The implementation is
 * app.locale.ProductPriceResolver.
 */
interface CurrencyHandler {
    fun resolveProductPrice(product: Product?): BigDecimal
    fun getVariationPriceBigDecimal(product: Product?, config: ProductVariationConfig?): BigDecimal
    fun getVariationDisplayPrice(product: Product?, config: ProductVariationConfig?): BigDecimal
    fun getStateDisplayPrice(product: Product?, state: ProductVariationState?): BigDecimal

    /** Rereads the selected currency and country and picks the pricing state. */
    fun initCurrencyState()

    /** The currency that prices are shown in: the selected one, else the detected or store's. */
    val activeCurrency: Currency
}
