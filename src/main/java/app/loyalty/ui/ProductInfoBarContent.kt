/*
 * Holds the arguments for one of two composable calls, a product price label or a remote image, so
 * that the call can run again later with the same values when this object is invoked with a
 * Composer. Each constructor fills only the fields its own call needs, sets the other call's
 * fields to null, and records in isPrice which call to make. invoke reads that flag and passes the
 * stored values, the supplied Composer and the stored flag words to the chosen function.
 */
package app.loyalty.ui

import androidx.compose.runtime.Composer
import app.ui.compose.ComposerEmpty.updateChangedFlags
import androidx.compose.ui.Modifier
import app.currency.CurrencyHandler
import app.image2.ImageComposables.RemoteImage as themedImageUrl
import app.prefs.PriceFormatter
import app.util4.SharedUtilsKt.Companion.ProductPriceLabel
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.vlayout.VProductInfoBar
import androidx.compose.ui.graphics.ColorFilter

// Restarts either the price label or the themed image with the captured arguments on recomposition.
class ProductInfoBarContent : (Composer, Int) -> Unit {
    /**
     * Only the price constructor sets this to true. invoke relies on it to know that bar,
     * currencyHandler and priceFormatter are non-null.
     */
    private val isPrice: Boolean
    private val modifier: Modifier
    private val bar: VProductInfoBar?
    private val state: ProductState?
    private val currencyHandler: CurrencyHandler?
    private val priceFormatter: PriceFormatter?
    private val variation: ProductVariationState?
    private val url: String?
    private val imageTheme: ImageTheme?
    private val contentScale: Z0.j_2?
    private val colorFilter: ColorFilter?
    private val placeholder: Int?
    private val flag: Boolean
    private val alt: Boolean
    private val changedFlags: Int
    private val defaults: Int

    /**
     * This is the price-label form. bar, currencyHandler and priceFormatter are non-null
     * parameters here, so the non-null assertions in invoke cannot fail while isPrice is true.
     */
    constructor(
        modifier: Modifier,
        bar: VProductInfoBar,
        state: ProductState?,
        currencyHandler: CurrencyHandler,
        priceFormatter: PriceFormatter,
        variation: ProductVariationState?,
        flag: Boolean,
        alt: Boolean,
        changedFlags: Int,
        defaults: Int
    ) {
        this.isPrice = true
        this.modifier = modifier
        this.bar = bar
        this.state = state
        this.currencyHandler = currencyHandler
        this.priceFormatter = priceFormatter
        this.variation = variation
        this.url = null
        this.imageTheme = null
        this.contentScale = null
        this.colorFilter = null
        this.placeholder = null
        this.flag = flag
        this.alt = alt
        this.changedFlags = changedFlags
        this.defaults = defaults
    }

    /**
     * This is the image form. Every price-only field is set to null and isPrice to false, so
     * invoke never reaches the price branch with these values.
     */
    constructor(
        modifier: Modifier,
        url: String?,
        imageTheme: ImageTheme?,
        flag: Boolean,
        contentScale: Z0.j_2?,
        alt: Boolean,
        colorFilter: ColorFilter?,
        placeholder: Int?,
        changedFlags: Int,
        defaults: Int
    ) {
        this.isPrice = false
        this.modifier = modifier
        this.bar = null
        this.state = null
        this.currencyHandler = null
        this.priceFormatter = null
        this.variation = null
        this.url = url
        this.imageTheme = imageTheme
        this.contentScale = contentScale
        this.colorFilter = colorFilter
        this.placeholder = placeholder
        this.flag = flag
        this.alt = alt
        this.changedFlags = changedFlags
        this.defaults = defaults
    }

    /**
     * The incoming changed argument is not used. The flags come from the values captured at
     * construction, and changedFlags has its lowest bit set by the or 1 before it goes through
     * updateChangedFlags, while defaults is passed unchanged.
     */
    override fun invoke(composer: Composer, changed: Int) {
        if (isPrice) {
            ProductPriceLabel(modifier, bar!!, state, currencyHandler!!, priceFormatter!!, variation, flag, alt, composer, updateChangedFlags(changedFlags or 1), defaults)
        } else {
            themedImageUrl(modifier, url, imageTheme, flag, contentScale, alt, colorFilter, placeholder, composer, updateChangedFlags(changedFlags or 1), defaults)
        }
    }
}
