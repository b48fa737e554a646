package app.currency

import com.dorravex.model.config.InternationalPricingOption

/**
 * How prices are shown, picked by ProductPriceResolver.initCurrencyState from the config and the
 * shopper's market: each state carries the country and currency it prices in.
 */
sealed class CurrencyState {
    abstract val option: InternationalPricingOption
}

/** One fixed currency: the store's own, or its default international option. */
data class CurrencyStateFixed(override val option: InternationalPricingOption) : CurrencyState()

/** A market other than the default one: prices come from the variations' international prices. */
data class CurrencyStateForeign(override val option: InternationalPricingOption) : CurrencyState()

/** No currency configured at all: UK prices in GBP. */
data class CurrencyStateUk(override val option: InternationalPricingOption) : CurrencyState()
