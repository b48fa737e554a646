/*
 * Builds one basket row view and styles it from remote configuration while it is being
 * constructed. The constructor first pulls its collaborators out of the component returned by
 * generatedComponent, and vennConfig must exist before anything else because it picks which layout
 * to inflate. Next it binds every required child view through requireChildView. It then styles the
 * price and title text in one of two ways: through setupWithNewTheme when a basket wishlist theme
 * is present, or else through a chain of separate theme2 and infoConfig fields. The drop-store
 * check runs last and applies on both paths.
 */
package app.basket.ui

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.config2.AppComponent
import app.config2.InfoConfigRepository
import app.config2.ScopedComponent as ViewComponentImpl
import app.navigation.Dismissable
import app.navigation.Router
import app.prefs.CurrencyService
import app.prefs.PriceFormatter
import app.prefs.VennConfig
import app.sdk.util.SdkHelpers
import app.ui9.AppFontProvider
import app.utils.AppUtils
import basket.BasketRepository
import basket.ProductBasketItem
import com.dorravex.android.ui.basket.ProductVariationButton
import com.dorravex.android.ui.basket.QuantityPickerView
import com.dorravex.model.shared.ImagePreferenceContext
import com.dorravex.model.theme.basket.BasketWishlistThemeConfig
import com.dorravex.ui.product.card.legacy.BookmarkView
import io.sentry.config.a_2
import app.currency.CurrencyHandler
import app.wishlist.WishlistRepository
import managers.ComponentManager
import components.GeneratedComponentOwner
import views.ViewFinder

/**
 * Declared with a Context only and passes null attributes and zero style values to FrameLayout, so
 * XML attributes on the tag never reach this view; all setup happens in init.
 */
class BasketProductCell(
    context: Context,
) : FrameLayout(context, null, 0, 0), GeneratedComponentOwner  {

    lateinit var clickableLayout: ConstraintLayout
    lateinit var imageView: ImageView
    private val productVariationButton: ProductVariationButton
    private val quantityView: QuantityPickerView
    private val addToWishlistTextView: TextView
    private val discountAmountTextView: TextView
    lateinit var originalPriceTextView: TextView
    lateinit var priceTextView: TextView
    private val salePriceTextView: TextView
    lateinit var subtitleTextView: TextView
    private val lowInStockTextView: TextView
    private val dividerView: View
    lateinit var bookmarkView: BookmarkView

    /**
     * Declared above init on purpose, because Kotlin runs property initializers and init blocks in
     * source order. If this field moved below init, its null initializer would run after init and
     * wipe the manager that generatedComponent created during construction.
     */
    private var componentManager: ComponentManager? = null

    @JvmField
    var productBasketItem: ProductBasketItem? = null
    /**
     * Also initialized before init runs, so the guard below sees false on first construction and
     * skips injection only in edit mode.
     */
    private var componentInjected: Boolean = false
    lateinit var vennConfig: VennConfig
    lateinit var localFormat: PriceFormatter
    /**
     * Held as Dismissable but cast to AppFontProvider at every font lookup, so the bound object
     * must also be an AppFontProvider or the first configured font throws ClassCastException.
     */
    lateinit var typefaces: Dismissable
    lateinit var basketRepository: BasketRepository
    lateinit var bookmarkRepository: WishlistRepository
    lateinit var currencySelectedService: CurrencyService
    lateinit var router: Router
    lateinit var imagePreferenceContext: ImagePreferenceContext
    lateinit var currencyHandler: CurrencyHandler

    init {
        // In the layout editor isInEditMode is true and no field below is assigned, yet vennConfig
        // is still read right after this block.
        if (!isInEditMode && !this.componentInjected) {
            this.componentInjected = true
            // The component must satisfy both casts; a component of any other type fails here with
            // ClassCastException before any view exists.
            val viewComponent = (this.generatedComponent() as BasketCellEntryPoint) as ViewComponentImpl
            val appComponent = viewComponent.appComponent
            vennConfig = appComponent.repositoryProvider.get() as VennConfig
            localFormat = AppComponent.createRepositoryFactory(appComponent)
            val scope = viewComponent.scope
            typefaces = scope.typefaces()
            basketRepository = appComponent.basketRepositoryProvider.get() as BasketRepository
            bookmarkRepository = appComponent.bookmarkRepositoryProvider.get() as WishlistRepository
            currencySelectedService = appComponent.createRepository()
            router = scope.router()
            imagePreferenceContext = appComponent.imagePreferenceContextProvider.get() as ImagePreferenceContext
            currencyHandler = appComponent.currencyHandlerProvider.get() as CurrencyHandler
        }
        // Layout resources: reversed cell layout or the default cell layout
        val layoutId: Int = if((vennConfig as InfoConfigRepository).infoConfig.basketCellStyle == "v2Reversed") 2131558902 else 2131558901
        // Inflates with attachToRoot false and then adds the view by hand, so the inflated root
        // itself becomes the single child of this FrameLayout.
        val view: View = LayoutInflater.from(context).inflate(layoutId, this, false)
        addView(view)

        // Child views are looked up in a fixed order; the first missing one aborts construction
        val addToWishlist: TextView = requireChildView(view, 2131361983)
        val bookmark: BookmarkView = requireChildView(view, 2131362074)
        // The inflated root itself must be a ConstraintLayout; this cast runs after the first two
        // lookups, so a missing child there is reported before a wrong root type.
        val layout = view as ConstraintLayout
        val discountAmount: TextView = requireChildView(view, 2131362910)
        val divider: View = requireChildView(view, 2131362914)
        val image: ImageView = requireChildView(view, 2131363315)
        val lowInStock: TextView = requireChildView(view, 2131363443)
        // The Space is looked up only to insist that it exists; the result is discarded.
        requireChildView<Space>(view, 2131363449)
        val originalPrice: TextView = requireChildView(view, 2131363622)
        val price: TextView = requireChildView(view, 2131363661)
        val variationButton: ProductVariationButton = requireChildView(view, 2131363666)
        val quantity: QuantityPickerView = requireChildView(view, 2131363680)
        val salePrice: TextView = requireChildView(view, 2131363792)
        val subtitle: TextView = requireChildView(view, 2131363919)

        // These assignments happen only after every lookup has succeeded, so a failed lookup never
        // leaves the private vals partly set.
        this@BasketProductCell.clickableLayout = layout
        this@BasketProductCell.addToWishlistTextView = addToWishlist
        this@BasketProductCell.bookmarkView = bookmark
        this@BasketProductCell.discountAmountTextView = discountAmount
        this@BasketProductCell.dividerView = divider
        this@BasketProductCell.imageView = image
        this@BasketProductCell.lowInStockTextView = lowInStock
        this@BasketProductCell.originalPriceTextView = originalPrice
        this@BasketProductCell.priceTextView = price
        this@BasketProductCell.productVariationButton = variationButton
        this@BasketProductCell.quantityView = quantity
        this@BasketProductCell.salePriceTextView = salePrice
        this@BasketProductCell.subtitleTextView = subtitle

        // Uses the image view's id inside clickableLayout together with heightMultiplier, so it
        // depends on both being bound above.
        AppUtils.setViewBias(
            clickableLayout,
            imageView.id,
            vennConfig.infoConfig.heightMultiplier
        )

        productVariationButton.setupUsingTagTheme(false)
        // The listener receives this cell plus an integer; this button passes 1 and the wishlist
        // text passes 0.
        productVariationButton.setOnClickListener(BasketItemClickListener(this, 1))

        // When a wishlist theme exists it replaces the whole else branch, including bookmark
        // visibility, the theme2 font rules and the all-caps setting.
        if(vennConfig.theme2.basketWishlistTheme != null) {
            setupWithNewTheme(vennConfig.theme2.basketWishlistTheme!!)
        }else {

            if(!vennConfig.theme2.basketDisplayPercentageOff)
                // Runs only when basketDisplayPercentageOff is false, while setupWithNewTheme
                // makes the same call unconditionally.
                a_2.Y(originalPriceTextView)

            // Style "text" shows the text link and wires it; "icon" shows the bookmark view; any
            // other style, or bookmarks off, changes neither view here.
            if(vennConfig.infoConfig.basketBookmarks && vennConfig.infoConfig.basketBookmarkStyle == "text"){
                // The condition already requires basketBookmarks to be true, so this call always
                // makes the text view visible.
                with(AppUtils) { addToWishlistTextView.setVisibleOrGone(vennConfig.infoConfig.basketBookmarks) }
                addToWishlistTextView.setOnClickListener(BasketItemClickListener(this, 0))
            } else if(vennConfig.infoConfig.basketBookmarks && vennConfig.infoConfig.basketBookmarkStyle == "icon"){
                bookmarkView.visibility = View.VISIBLE
            }

            if(vennConfig.theme2.basketPriceFontType != null) {
                val typeface = (typefaces as AppFontProvider).getTypefaceByName(vennConfig.theme2.basketPriceFontType!!)
                if(typeface != null)
                    priceTextView.setTypeface(typeface)
            }

            if(vennConfig.theme2.basketProductPriceFontSize != null) {
                // Unlike setupWithNewTheme, which converts sizes straight to Float, this size
                // passes through toInt first. setTextSize with a single float argument uses scaled
                // pixels.
                val fontSize = vennConfig.theme2.basketProductPriceFontSize!!.toInt()
                priceTextView.setTextSize(fontSize.toFloat())
            }


            if(vennConfig.theme2.basketProductPriceColor != null && vennConfig.theme2.basketProductPriceColor!!.color != null){
                // Color.BLACK is passed to the helper as the fallback argument, alongside the
                // configured color string.
                val parseColor = SdkHelpers.parseColorOrDefault(Color.BLACK, vennConfig.theme2.basketProductPriceColor!!.color!!)
                priceTextView.setTextColor(parseColor)
            }

            if(vennConfig.theme2.basketProductTitleFontType != null) {
                val typeface = (typefaces as AppFontProvider).getTypefaceByName(vennConfig.theme2.basketProductTitleFontType!!)
                if(typeface != null)
                    subtitleTextView.setTypeface(typeface)
            }

            if(vennConfig.theme2.basketProductTitleFontSize != null) {
                val fontSize = vennConfig.theme2.basketProductTitleFontSize!!.toInt()
                subtitleTextView.setTextSize(fontSize.toFloat())
            }


            if(vennConfig.theme2.basketProductTitleColor != null && vennConfig.theme2.basketProductTitleColor!!.color != null){
                val parseColor = SdkHelpers.parseColorOrDefault(Color.BLACK, vennConfig.theme2.basketProductTitleColor!!.color!!)
                subtitleTextView.setTextColor(parseColor)
            }

            // The cell-level settings run after the product-level ones, so when both are set the
            // cell values win on priceTextView. For example, a product price size of 14 and a cell
            // price size of 16 leave it at 16.
            if(vennConfig.theme2.basketCellPriceFontType != null) {
                val typeface = (typefaces as AppFontProvider).getTypefaceByName(vennConfig.theme2.basketCellPriceFontType!!)
                if(typeface != null) {
                    priceTextView.setTypeface(typeface)
                    originalPriceTextView.setTypeface(typeface)
                    discountAmountTextView.setTypeface(typeface)
                }
            }

            if(vennConfig.theme2.basketCellPriceFontSize != null) {
                val fontSize = vennConfig.theme2.basketCellPriceFontSize!!.toInt()
                priceTextView.setTextSize(fontSize.toFloat())
                originalPriceTextView.setTextSize(fontSize.toFloat())
                discountAmountTextView.setTextSize(fontSize.toFloat())
            }

            if(vennConfig.theme2.basketCellPriceFontColor != null && vennConfig.theme2.basketCellPriceFontColor!!.color != null){
                val parseColor = SdkHelpers.parseColorOrDefault(Color.BLACK, vennConfig.theme2.basketCellPriceFontColor!!.color!!)
                priceTextView.setTextColor(parseColor)
                originalPriceTextView.setTextColor(parseColor)
                discountAmountTextView.setTextColor(parseColor)
            }

            // Applied after the cell price color, so when both are set the original and discount
            // views take saleColor while priceTextView keeps the cell color.
            if(vennConfig.theme2.saleColor != null && vennConfig.theme2.saleColor!!.color != null){
                val parseColor = SdkHelpers.parseColorOrDefault(Color.BLACK, vennConfig.theme2.saleColor!!.color!!)
                originalPriceTextView.setTextColor(parseColor)
                discountAmountTextView.setTextColor(parseColor)
            }

            // Like the price rules, these cell title settings run after the product title settings
            // and override them on subtitleTextView.
            if(vennConfig.theme2.basketCellProductTitleFontType != null) {
                val typeface = (typefaces as AppFontProvider).getTypefaceByName(vennConfig.theme2.basketCellProductTitleFontType!!)
                if(typeface != null)
                    subtitleTextView.setTypeface(typeface)
            }

            if(vennConfig.theme2.basketCellProductTitleFontSize != null) {
                val fontSize = vennConfig.theme2.basketCellProductTitleFontSize!!.toInt()
                subtitleTextView.setTextSize(fontSize.toFloat())
            }

            if(vennConfig.theme2.basketCellProductTitleFontColor != null && vennConfig.theme2.basketCellProductTitleFontColor!!.color != null){
                val parseColor = SdkHelpers.parseColorOrDefault(Color.BLACK, vennConfig.theme2.basketCellProductTitleFontColor!!.color!!)
                subtitleTextView.setTextColor(parseColor)
            }

            // Always called on this path, so a false value actively turns all-caps off rather than
            // leaving the layout's setting.
            subtitleTextView.setAllCaps(vennConfig.theme2.basketCellCapitalizeProductTitle)
        }

        // Evaluated after either styling path, so drop stores hide the quantity picker whether or
        // not a wishlist theme is set.
        if(vennConfig.infoConfig.isDropStore)
            quantityView.visibility = View.GONE

    }

    // Finds a required child of the inflated layout, failing with the resource name when it is absent
    private fun <T : View> requireChildView(root: View, id: Int): T {
        val child: View? = ViewFinder.findChildViewById(id, root)
        @Suppress("UNCHECKED_CAST")
        return child as T?
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(id)))
    }

    /**
     * Each styling rule here reads one nullable theme field and applies it only when present; font
     * names that resolve to no typeface are ignored. Sizes are converted straight to Float, so
     * fractional sizes are kept. This is the only path that styles salePriceTextView.
     */
    private fun setupWithNewTheme(basketWishlistThemeConfig: BasketWishlistThemeConfig) {
        a_2.Y(originalPriceTextView)

        val displayShadowOnCells = basketWishlistThemeConfig.displayShadowOnCells

        val priceColor = basketWishlistThemeConfig.priceColor
        if(priceColor != null) {
            val parseColor = SdkHelpers.parseColorOrDefault(Color.BLACK, priceColor.color)
            priceTextView.setTextColor(parseColor)
        }

        val priceFontType = basketWishlistThemeConfig.priceFontType
        if(priceFontType != null) {
            val typeface = (typefaces as AppFontProvider).getTypefaceByName(priceFontType)
            if(typeface != null)
                priceTextView.setTypeface(typeface)
        }

        val priceFontSize = basketWishlistThemeConfig.priceFontSize
        if(priceFontSize != null) {
            priceTextView.setTextSize(priceFontSize.toFloat())
        }

        val onSalePriceFontColor = basketWishlistThemeConfig.onSalePriceFontColor
        if(onSalePriceFontColor != null) {
            val parseColor = SdkHelpers.parseColorOrDefault(Color.BLACK, onSalePriceFontColor.color)
            salePriceTextView.setTextColor(parseColor)
        }

        val onSalePriceFontType = basketWishlistThemeConfig.onSalePriceFontType
        if(onSalePriceFontType != null) {
            val typeface = (typefaces as AppFontProvider).getTypefaceByName(onSalePriceFontType)
            if(typeface != null)
                salePriceTextView.setTypeface(typeface)
        }

        val onSalePriceFontSize = basketWishlistThemeConfig.onSalePriceFontSize
        if(onSalePriceFontSize != null) {
            salePriceTextView.setTextSize(onSalePriceFontSize.toFloat())
        }

        val originalPriceFontColor = basketWishlistThemeConfig.originalPriceFontColor
        if(originalPriceFontColor != null) {
            val parseColor = SdkHelpers.parseColorOrDefault(Color.BLACK, originalPriceFontColor.color)
            originalPriceTextView.setTextColor(parseColor)
        }

        val originalPriceFontType = basketWishlistThemeConfig.originalPriceFontType
        if(originalPriceFontType != null) {
            val typeface = (typefaces as AppFontProvider).getTypefaceByName(originalPriceFontType)
            if(typeface != null)
                originalPriceTextView.setTypeface(typeface)
        }

        val originalPriceFontSize = basketWishlistThemeConfig.originalPriceFontSize
        if(originalPriceFontSize != null) {
            originalPriceTextView.setTextSize(originalPriceFontSize.toFloat())
        }

        val percentageFontColor = basketWishlistThemeConfig.percentageFontColor
        if(percentageFontColor != null) {
            val parseColor = SdkHelpers.parseColorOrDefault(Color.BLACK, percentageFontColor.color)
            discountAmountTextView.setTextColor(parseColor)
        }

        val percentageFontType = basketWishlistThemeConfig.percentageFontType
        if(percentageFontType != null) {
            val typeface = (typefaces as AppFontProvider).getTypefaceByName(percentageFontType)
            if(typeface != null)
                discountAmountTextView.setTypeface(typeface)
        }

        val percentageFontSize = basketWishlistThemeConfig.percentageFontSize
        if(percentageFontSize != null) {
            discountAmountTextView.setTextSize(percentageFontSize.toFloat())
        }

        val brandColor = basketWishlistThemeConfig.brandColor

        val brandFontType = basketWishlistThemeConfig.brandFontType
        if(brandFontType != null) {
            val typeface = (typefaces as AppFontProvider).getTypefaceByName(brandFontType)

        }

        val brandFontSize = basketWishlistThemeConfig.brandFontSize

        val productTitleColor = basketWishlistThemeConfig.productTitleColor
        if(productTitleColor != null) {
            val parseColor = SdkHelpers.parseColorOrDefault(Color.BLACK, productTitleColor.color)
            subtitleTextView.setTextColor(parseColor)
        }

        val productTitleFontType = basketWishlistThemeConfig.productTitleFontType
        if(productTitleFontType != null) {
            val typeface = (typefaces as AppFontProvider).getTypefaceByName(productTitleFontType)
            if(typeface != null)
                subtitleTextView.setTypeface(typeface)
        }

        val productTitleFontSize = basketWishlistThemeConfig.productTitleFontSize
        if(productTitleFontSize != null) {
            subtitleTextView.setTextSize(productTitleFontSize.toFloat())
        }


        // Hides the variation button even though init has already given it a click listener, so
        // with this theme it takes no taps.
        productVariationButton.visibility = View.GONE
    }

    /**
     * Creates the manager once on first call and reuses it afterwards. init calls this during
     * construction, which is why the field must already be initialized above init.
     */
    override fun generatedComponent(): Any? {
        if (this.componentManager == null) {
            this.componentManager = ComponentManager(this)
        }
        return this.componentManager!!.generatedComponent()
    }

}
