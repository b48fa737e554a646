/*
 * Works out product and variation prices for the selected currency, switching between
 * international pricing entries and currency-matched price lists according to a currency state
 * built from config and saved preferences. initCurrencyState runs at construction and sets
 * currencyState, and the public price methods branch on whether that state is foreign. The foreign
 * paths match internationalPricing entries on the selected currency code and the locale currency
 * code, falling back to the first entry. The other paths match prices or originalPrices by
 * currency code, with wholesale customers first checking the product's wholesalePricing. Double
 * amounts become BigDecimal through their string form.
 */
package app.locale

import app.config2.InfoConfigRepository
import app.currency.CurrencyHandler
import app.currency.CurrencyStateFixed
import app.currency.CurrencyStateForeign
import app.currency.CurrencyStateUk
import app.mapping.ProductVariationMapper
import app.prefs.CurrencyService
import app.prefs.LocaleSharedPreferences
import app.prefs.PriceFormatter
import app.prefs.VennConfig
import app.prefs.VennSharedPreferences
import app.repository.AppPrefs
import app.repository.LocalePrefs
import app.currency.CurrencyState
import com.dorravex.model.api.product.Product
import com.dorravex.model.api.product.ProductVariationConfig
import com.dorravex.model.config.InternationalPricingOption
import com.dorravex.model.shared.product.ProductVariationState
import java.math.BigDecimal
import java.util.Currency

/**
 * Implements CurrencyHandler by reading the currency service on every call, so a change of
 * selected currency is seen at once, while the foreign-or-not decision stays fixed until
 * initCurrencyState runs again.
 */
class ProductPriceResolver(
    val currencySelectedService: CurrencyService,
    localFormat: PriceFormatter,
    val vennSharedPreferences: VennSharedPreferences,
    val localeSharedPreferences: LocaleSharedPreferences,
    val vennConfig: VennConfig
) : CurrencyHandler {

    /**
     * Every price method reads this at call time; it is assigned in init, so it is set before any
     * method can be called on a constructed instance.
     */
    lateinit var currencyState: CurrencyState

    init {
        // This must run during construction because currencyState is lateinit and the price
        // methods read it without a check.
        initCurrencyState()
    }

    /**
     * Currency.getInstance throws IllegalArgumentException if the selected code is not a valid ISO
     * 4217 code.
     */
    override val activeCurrency: Currency
        get() = Currency.getInstance(currencySelectedService.getSelectedCurrencyCode())

    // ── Product-level price ──────────────────────────────────────────────────

    override fun resolveProductPrice(product: Product?): BigDecimal {
        // In foreign mode this returns the highest international selling price, while every other
        // state returns the selling price of the highest-priced variation.
        return when (currencyState) {
            is CurrencyStateForeign -> {
                // Prefer the highest matching per-variation price, fallback to product-level
                val variationCompareAt = product?.variations
                    ?.mapNotNull { v ->
                        v.internationalPricing.find { ip ->
                            ip.currencyCode == currencySelectedService.getSelectedCurrencyCode() &&
                                    ip.countryCode == currencySelectedService.getLocaleCurrencyCode()
                        }
                    }
                    ?.mapNotNull { it.price }
                    ?.maxOrNull()

                // Falls back to the first product-level entry whatever its currency, so a product
                // with any international pricing still yields a price.
                val productLevel = product?.internationalPricing?.let { list ->
                    list.find { it.currencyCode == currencySelectedService.getSelectedCurrencyCode() &&
                            it.countryCode == currencySelectedService.getLocaleCurrencyCode() }
                        ?: list.firstOrNull()
                }?.price

                // The order is highest variation price, then product-level price, then 0.0; for
                // variation prices 10.0 and 12.5 this gives 12.5. Going through toString yields
                // BigDecimal("12.5") rather than the binary expansion of the double.
                BigDecimal((variationCompareAt ?: productLevel ?: 0.0).toString())
            }
            // Price of the highest-priced variation
            else -> {
                // A null product or no highest-priced variation gives BigDecimal.ZERO.
                product?.getHighestPricedVariation()?.let {
                    // formatVariationPrice returns the Double amount as text, which BigDecimal
                    // parses directly.
                    BigDecimal(formatVariationPrice(it, product, currencySelectedService))
                } ?: BigDecimal.ZERO
            }
        }
    }

    // ── Compare-at price ─────────────────────────────────────────────────────

    fun getVariationCompareAtPrice(
        product: Product?,
        config: ProductVariationConfig?
    ): Double {
        // Without a variation config, the product-level compare-at price is tried first, then the
        // default variation's original amount.
        if (config == null) {
            // No variation: product-level pricing, then the product's default variation
            val productLevel = product?.internationalPricing?.let { list ->
                list.find { it.currencyCode == currencySelectedService.getSelectedCurrencyCode() &&
                        it.countryCode == currencySelectedService.getLocaleCurrencyCode() }
                    ?: list.firstOrNull()
            }?.compareAtPrice
            // If the product has no international entry or its compareAtPrice is null, the result
            // comes from the currency-matched original price of the default variation.
            return productLevel ?: getVariationOriginalAmount(product, product?.getDefaultVariation())
        }
        // An exact match needs both the selected currency and the locale code; otherwise the
        // config's first entry is used whatever its currency.
        val first = config.internationalPricing.find { ip ->
            ip.currencyCode == currencySelectedService.getSelectedCurrencyCode() &&
                    ip.countryCode == currencySelectedService.getLocaleCurrencyCode()
        } ?: config.internationalPricing.firstOrNull()
        // A missing or null compareAtPrice drops to the non-international original amount, so
        // foreign mode can still return a price from originalPrices.
        return first?.compareAtPrice ?: getVariationOriginalAmount(product, config)
    }

    // ── originalPrices helpers ────────────────────────────────────────────────

    /**
     * Resolves the "full price" (compareAtPrice) in the selected currency for a
     * [ProductVariationConfig].
     *
     * Fallback chain (currency-matched, wholesale-aware):
     *   wholesale: wholesalePricing compareAtPrice → config.originalPrices
     *   standard:  config.originalPrices
     *   no matching price: config.originalPrice
     */
    fun getVariationOriginalAmount(product: Product?, config: ProductVariationConfig?): Double {
        val currency = currencySelectedService.getSelectedCurrencyCode()
        // For example, a wholesale customer viewing in EUR gets the compareAtPrice of the
        // wholesalePricing entry whose variationId and compareAtPrice currency both match. If
        // there is none, they get the EUR entry in originalPrices.
        val price = if (isWholesaleCustomer()) {
            product?.wholesalePricing
                ?.find { wp ->
                    wp.variationId == config?.variationId &&
                    wp.compareAtPrice?.currencyCode == currency
                }?.compareAtPrice
                ?: config?.originalPrices?.find { it.currencyCode == currency }
        } else {
            config?.originalPrices?.find { it.currencyCode == currency }
        }
        // config.originalPrice is used only when no currency-matched price was found, and 0.0 when
        // that is also null.
        val amount = if (price != null) price.amount else config?.originalPrice
        return amount ?: 0.0
    }

    /**
     * Resolves the "full price" (compareAtPrice) from a [ProductVariationState],
     * using the state's id directly.
     *
     * Fallback chain (currency-matched, wholesale-aware):
     *   wholesale: wholesalePricing → state.originalPrices
     *   standard:  state.originalPrices
     *   no matching price: state.originalPrice
     */
    fun getStateCompareAtAmount(product: Product?, state: ProductVariationState?): Double {
        // Mirrors getVariationOriginalAmount but keys the wholesale lookup on state.id and reads
        // the state's own original prices.
        val currency = currencySelectedService.getSelectedCurrencyCode()
        val price = if (isWholesaleCustomer()) {
            product?.wholesalePricing
                ?.find { wp ->
                    wp.variationId == state?.id &&
                    wp.compareAtPrice?.currencyCode == currency
                }?.compareAtPrice
                ?: state?.originalPrices?.find { it.currencyCode == currency }
        } else {
            state?.originalPrices?.find { it.currencyCode == currency }
        }
        val amount = if (price != null) price.amount else state?.originalPrice
        return amount ?: 0.0
    }

    // ── State-level price ────────────────────────────────────────────────────

    fun getStatePriceAmount(product: Product?, state: ProductVariationState?): Double {
        // A state's international entry wins. Failing that, the product's default variation price
        // in the selected currency is used, and then 0.0.
        return if (state != null) {
            val first = state.internationalPricing.find { ip ->
                ip.currencyCode == currencySelectedService.getSelectedCurrencyCode() &&
                        ip.countryCode == currencySelectedService.getLocaleCurrencyCode()
            } ?: state.internationalPricing.firstOrNull()
            // formatVariationPrice yields a string, which is parsed back to Double here so both
            // branches return the same type.
            first?.price ?: product?.getDefaultVariation()?.let { formatVariationPrice(it, product, currencySelectedService).toDouble() } ?: 0.0
        } else {
            // Without a state, the product-level international pricing is used with the same
            // currency-and-locale match and first-entry fallback.
            val first = product?.internationalPricing?.let { list ->
                list.find { it.currencyCode == currencySelectedService.getSelectedCurrencyCode() &&
                        it.countryCode == currencySelectedService.getLocaleCurrencyCode() }
                    ?: list.firstOrNull()
            }
            first?.price ?: product?.getDefaultVariation()?.let { formatVariationPrice(it, product, currencySelectedService).toDouble() } ?: 0.0
        }
    }

    // ── Variation price as string ─────────────────────────────────────────────

    fun formatVariationPrice(
        config: ProductVariationConfig,
        product: Product?,
        currencyService: CurrencyService
    ): String {
        // This uses the passed currencyService for the currency code, while isWholesaleCustomer
        // still reads this class's own preferences and config.
        val currency = currencyService.getSelectedCurrencyCode()
        // Wholesale customers fall back to the currency-matched config.prices, then to
        // config.price.
        val price = if (!isWholesaleCustomer()) {
            config.prices.find { it.currencyCode == currency }
        } else {
            val wholesale = product?.wholesalePricing?.find { wp ->
                wp.variationId == config.variationId &&
                        wp.price?.currencyCode == currency
            }
            // A wholesale entry counts only if its price is in the selected currency; otherwise
            // the regular currency-matched price applies.
            wholesale?.price ?: config.prices.find { it.currencyCode == currency }
        }
        // config.price is used when no currency-matched price exists, so the string is always
        // built from a value in the config.
        return (price?.amount ?: config.price).toString()
    }

    // ── BigDecimal prices by currency state ───────────────────────────────────

    /**
     * Full price (compareAtPrice) of a variation: international compare-at price in
     * foreign currency mode, otherwise the currency-matched original price.
     */
    override fun getVariationPriceBigDecimal(product: Product?, config: ProductVariationConfig?): BigDecimal {
        // Foreign mode reads international compareAtPrice with its own fallbacks, and the other
        // modes read the currency-matched originalPrices.
        val amount = if (currencyState is CurrencyStateForeign) {
            getVariationCompareAtPrice(product, config)
        } else {
            getVariationOriginalAmount(product, config)
        }
        return BigDecimal(amount.toString())
    }

    /**
     * Full price (compareAtPrice) of a variation state. Safe for null arguments —
     * always returns a BigDecimal.
     */
    fun getStatePriceBigDecimal(product: Product?, state: ProductVariationState?): BigDecimal {
        // The state's id looks up the matching config. If the lookup fails, config is null, and in
        // foreign mode getVariationCompareAtPrice then uses product-level pricing.
        val config = state?.id?.let { id -> product?.getProductVariationConfigById(id) }
        return when (currencyState) {
            is CurrencyStateForeign -> BigDecimal(getVariationCompareAtPrice(product, config).toString())
            else                    -> BigDecimal(getStateCompareAtAmount(product, state).toString())
        }
    }

    /**
     * Display price for a variation.
     *
     * Without a variation the product-level international price is used.
     * In foreign currency mode the variation is converted to a state and its
     * international pricing is used; otherwise the currency-matched config prices.
     */
    override fun getVariationDisplayPrice(product: Product?, config: ProductVariationConfig?): BigDecimal {
        // A null config gives the product-level international price, whatever the currency state.
        if (config == null) return BigDecimal(getStatePriceAmount(product, null).toString())
        return if (currencyState is CurrencyStateForeign) {
            // The config is mapped to a state so that getStatePriceAmount can read the variation's
            // internationalPricing.
            BigDecimal(getStatePriceAmount(product, ProductVariationMapper.toProductVariationState(config)).toString())
        } else {
            getVariationPriceValue(product, config)
        }
    }

    /**
     * Display price for a variation state.
     *
     * In foreign currency mode: the state's international pricing price, falling back
     * to the product's default variation price.
     * Otherwise: the currency-matched state prices.
     */
    override fun getStateDisplayPrice(product: Product?, state: ProductVariationState?): BigDecimal {
        // A null state takes the same product-level path as a null config in
        // getVariationDisplayPrice.
        if (state == null) return BigDecimal(getStatePriceAmount(product, null).toString())
        return when (currencyState) {
            is CurrencyStateForeign -> BigDecimal(getStatePriceAmount(product, state).toString())
            else -> getStatePriceValue(product, state)
        }
    }

    /**
     * Wholesale customers get the wholesale price for this variationId in the selected currency.
     * Otherwise, and as their fallback, the result is the currency-matched config price and then
     * config.price.
     */
    fun getVariationPriceValue(product: Product?, config: ProductVariationConfig): BigDecimal {
        val currency = currencySelectedService.getSelectedCurrencyCode()
        val price = if (isWholesaleCustomer()) {
            product?.wholesalePricing
                ?.find { wp ->
                    wp.variationId == config.variationId &&
                            wp.price?.currencyCode == currency
                }?.price
                ?: config.prices.find { it.currencyCode == currency }
        } else {
            config.prices.find { it.currencyCode == currency }
        }
        return BigDecimal((price?.amount ?: config.price).toString())
    }

    /**
     * Matches getVariationPriceValue but reads the state's id, prices and price.
     */
    fun getStatePriceValue(product: Product?, state: ProductVariationState): BigDecimal {
        val currency = currencySelectedService.getSelectedCurrencyCode()
        val price = if (isWholesaleCustomer()) {
            product?.wholesalePricing
                ?.find { wp ->
                    wp.variationId == state.id &&
                            wp.price?.currencyCode == currency
                }?.price
                ?: state.prices.find { it.currencyCode == currency }
        } else {
            state.prices.find { it.currencyCode == currency }
        }
        return BigDecimal((price?.amount ?: state.price).toString())
    }

    // ── Wholesale check ────────────────────────────────────────────────────────

    fun isWholesaleCustomer(): Boolean {
        // The casts throw ClassCastException if the injected preferences or config are not these
        // concrete types.
        val vennPrefs = vennSharedPreferences as AppPrefs
        val vennConf = vennConfig as InfoConfigRepository
        // Comparing with true treats a missing customer or tag list as not wholesale.
        return vennPrefs.customer?.tags?.contains(vennConf.infoConfig.wholesaleTag) == true
    }

    // ── CurrencyState init ────────────────────────────────────────────────────

    override fun initCurrencyState() {
        val vennPrefs = vennSharedPreferences as AppPrefs
        val vennConf = vennConfig as InfoConfigRepository
        val localPrefs = localeSharedPreferences as LocalePrefs
        // International pricing options take priority over a single store currency, and the UK
        // state applies only when neither is configured.
        currencyState = when {
            // Either a default option or a non-empty option list is enough to take this branch.
            vennConf.infoConfig.defaultInternationalPricingOptions != null ||
                vennConf.infoConfig.internationalPricingOptions.isNotEmpty() -> {
                    // The fixed state is chosen only when no country is selected (null or blank)
                    // and the default option's country code equals that value. For example, a null
                    // default country and a null selection give a fixed state with the default
                    // option's codes.
                    if (vennConf.infoConfig.defaultInternationalPricingOptions?.countryCode == localPrefs.countrySelected
                        && localPrefs.countrySelected.isNullOrBlank()) {
                        CurrencyStateFixed(
                            InternationalPricingOption(
                                countryCode = vennConf.infoConfig.defaultInternationalPricingOptions!!.countryCode,
                                currencyCode = vennConf.infoConfig.defaultInternationalPricingOptions!!.currencyCode
                            )
                        )
                    } else {
                        // The foreign state uses the saved currency code and falls back to the
                        // currency of the option whose country matches the selected country.
                        CurrencyStateForeign(
                            InternationalPricingOption(
                                localPrefs.countrySelected!!,
                                vennPrefs.currencyCodeSelected ?: vennConf.infoConfig.internationalPricingOptions
                                    .find { it.countryCode == localPrefs.countrySelected }?.currencyCode
                            )
                        )
                    }
            }

            // A single configured store currency always yields a fixed state, and the country
            // falls back to "UK" when none is selected.
            vennConf.infoConfig.currencyCode.isNotEmpty() -> {
                // A saved currency selection overrides the configured store currency.
                if (vennPrefs.currencyCodeSelected.isNullOrBlank()) {
                    CurrencyStateFixed(
                        InternationalPricingOption(
                            localPrefs.countrySelected ?: "UK",
                            vennConf.infoConfig.currencyCode
                        )
                    )
                } else {
                    CurrencyStateFixed(
                        InternationalPricingOption(
                            localPrefs.countrySelected ?: "UK",
                            vennPrefs.currencyCodeSelected
                        )
                    )
                }
            }

            else -> CurrencyStateUk(InternationalPricingOption("UK", "GBP"))
        }
    }
}
