/*
 * A FrameLayout whose collaborators are field-injected by Hilt: routing, configuration, price
 * formatting, the basket and wishlist repositories, colour resolution, currency handling and image
 * preferences. Every field is lateinit, so reading one before injection has run throws
 * UninitializedPropertyAccessException.
 */
package app.basket.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.navigation.Dismissable
import app.navigation.ProductColorResolver
import app.navigation.Router
import app.prefs.PriceFormatter
import app.prefs.VennConfig
import basket.BasketRepository
import com.dorravex.model.shared.ImagePreferenceContext
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.currency.CurrencyHandler
import app.wishlist.WishlistRepository
import app.navigation.BaseFragment

@AndroidEntryPoint
class BasketView : FrameLayout {

    @Inject
    lateinit var eventTracker: BaseFragment

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var vennConfig: VennConfig

    @Inject
    lateinit var localFormat: PriceFormatter

    @Inject
    lateinit var typefaces: Dismissable

    @Inject
    lateinit var basketRepository: BasketRepository

    @Inject
    lateinit var bookmarkRepository: WishlistRepository

    @Inject
    lateinit var priceColorUtils: ProductColorResolver

    @Inject
    lateinit var currencyHandler: CurrencyHandler

    @Inject
    lateinit var imagePreferenceContext: ImagePreferenceContext

    /**
     * Only this four-argument constructor is declared, so the view is created with all four values
     * passed straight to FrameLayout.
     */
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)
}
