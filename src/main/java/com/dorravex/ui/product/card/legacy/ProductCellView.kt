/*
 * Renders one product as an Android list cell. The constructor injects services from the generated
 * component, inflates product_cell_layout, keeps its child views in fields and applies theme
 * styling from vennConfig once. bind then fills those fields for each ProductState, resetting
 * quick-add, corner-tag and tag-row visibility before deciding what to show. Price text comes from
 * currencyHandler and localFormat. Corner decoration follows the first of three infoConfig schemes
 * that applies: text corner tags, image-based V2 tags, or a row of product cell tags. Clicks on
 * the quick-add label, the basket button and the whole cell each go to a ProductCellClickHandler,
 * built with 0, 1 and 2 respectively.
 */
package com.dorravex.ui.product.card.legacy

import app.analytics.AnalyticsRepository
import basket.BasketRepository
import com.dorravex.android.databinding.CornerTagsBinding
import com.dorravex.android.databinding.ProductCellTagBinding
import app.ui.style.ProductCardView
import app.sdk.util.SdkHelpers
import componentmanagers.ComponentManager
import components.GeneratedComponentOwner
import app.currency.CurrencyHandler
import app.storefront.ui.ComposeUtils
import app.storefront.ui.DiscountCalculator
import app.image.loadImage as setImageUrl
import app.repository.CardPlacement as ImagePlacement
import app.config2.AppComponent
import app.config2.ScopedComponent
import app.product2.Identifiable
import app.product2.ProductCellClickHandler
import app.product2.ProductCellTagView
import productcell.ProductCellTagViewEntryPoint
import app.shared.ui.AppHelpers.hasOutfitTag
import app.product.paging.ProductsRepository
import app.prefs.CurrencyService
import app.prefs.PriceFormatter
import app.prefs.VennConfig
import io.sentry.config.a_2.Companion.Y as applyOriginalPriceStyle
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.navigation.AddToBasketMessenger
import app.navigation.DisplayMetricsUtil
import app.navigation.ProductColorResolver
import app.navigation.Router
import app.ui9.AppFontProvider as Typefaces
import views.ViewFinder
import app.utils.AppUtils.Companion.setViewBias
import app.utils.AppUtils.Companion.setVisibleOrGone
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.SpannableString
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import coil.load
import com.dorravex.ui.R
import com.dorravex.model.api.product.Product
import com.dorravex.model.config.ProductCellTagConfig
import com.dorravex.model.shared.ImageConfig
import com.dorravex.model.shared.ImagePreferenceContext
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.product.ProductCellConfig
import java.math.BigDecimal
import javax.inject.Inject
import timber.log.Timber

/**
 * Built in code from a Context only, so every style comes from vennConfig at construction time and
 * not from XML attributes.
 */
public class ProductCellView(
  context: Context,
) : FrameLayout(context, null, 0, 0), ProductCardView, GeneratedComponentOwner {
    /**
     * Created on the first generatedComponent call and reused after that; init and
     * addProductCellTag both reach it through that method.
     */
    private var componentManager: ComponentManager? = null

    /**
     * Replaced by a default-constructed ProductCellConfig on every bind; the private setter keeps
     * outside code from swapping it.
     */
    lateinit var config: ProductCellConfig
        private set
    /**
     * Holds the product from the most recent bind; lateinit, so reading it before the first bind
     * throws UninitializedPropertyAccessException.
     */
    lateinit var product: Product

    /**
     * Guards the hand-written injection in init so the provider lookups run at most once for this
     * instance.
     */
    private var injected = false

    @Inject
    lateinit var vennConfig: VennConfig

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var localFormat: PriceFormatter

    @Inject
    lateinit var typefaces: Typefaces

    @Inject
    lateinit var priceColorUtils: ProductColorResolver

    @Inject
    lateinit var analyticsRepository: AnalyticsRepository

    @Inject
    lateinit var basketRepository: BasketRepository

    @Inject
    lateinit var addToBasketViewUtil: AddToBasketMessenger

    @Inject
    lateinit var currencySelectedService: CurrencyService

    @Inject
    lateinit var productsService: ProductsRepository

    @Inject
    lateinit var imagePreferenceContext: ImagePreferenceContext

    @Inject
    lateinit var currencyHandler: CurrencyHandler

    /**
     * Cleared in onDetachedFromWindow.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Constant true. With it, the horizontal margin in init is 0, and the product cell tag loop in
     * bind adds every matching tag instead of stopping at the first.
     */
    private val keepScanning = true

    private lateinit var quickAdd: TextView

    private lateinit var quickAddButton: FrameLayout

    private lateinit var clickableLayout: ConstraintLayout

    private lateinit var imageView: ImageView

    private lateinit var inflatedView: ConstraintLayout

    private lateinit var cornerTagV2ImageView: ImageView

    private lateinit var vendorTextView: TextView

    private lateinit var originalPriceTextView: TextView

    private lateinit var outOfStockCornerTag: TextView

    private lateinit var priceTextView: TextView

    private lateinit var newProductCornerTag: TextView

    private lateinit var onSaleCornerTag: TextView

    /**
     * Nullable, unlike the other views; each use in bind goes through ?.let, so discount text and
     * colour are set only when it holds a view.
     */
    private var saleDiscountTextView: TextView? = null

    private lateinit var subtitleTextView: TextView

    private lateinit var productCellTagLayout: LinearLayout

    private lateinit var bookmarkView: BookmarkView

    init {
        // Inject the dependencies from the generated component
        if (!this.isInEditMode && !this.injected) {
            // Set before the lookups so a second pass through this block cannot repeat them.
            this.injected = true
            // The component must be both Identifiable and ScopedComponent; otherwise these casts
            // throw ClassCastException during construction.
            val scopedComponent = generatedComponent() as Identifiable as ScopedComponent
            val appComponent = scopedComponent.appComponent
            this.vennConfig = appComponent.repositoryProvider.get()
            val componentFactory = scopedComponent.scope
            this.router = componentFactory.router()
            this.localFormat = AppComponent.createRepositoryFactory(appComponent)
            this.typefaces = componentFactory.typefaces()
            // Built from the same repositoryProvider that supplied vennConfig, so price colours
            // and layout read one configuration.
            this.priceColorUtils = ProductColorResolver(scopedComponent.appComponent.repositoryProvider.get())
            this.analyticsRepository = appComponent.analyticsRepositoryProvider.get() as AnalyticsRepository
            this.basketRepository = appComponent.basketRepositoryProvider.get() as BasketRepository
            this.addToBasketViewUtil = scopedComponent.addToBasketUtil
            this.currencySelectedService = appComponent.createRepository()
            this.productsService = appComponent.productsRepositoryProvider.get() as ProductsRepository
            this.imagePreferenceContext = appComponent.imagePreferenceContextProvider.get() as ImagePreferenceContext
            this.currencyHandler = appComponent.currencyHandlerProvider.get() as CurrencyHandler
        }
        // Inflate the cell layout and look up all of its required child views
        val rootView = LayoutInflater.from(this.context).inflate(R.layout.product_cell_layout, null, false)
        // Looked up only to assert that heightSpace exists; the result is discarded, so a layout
        // without it fails here with missingViewError.
        ViewFinder.findChildViewById(R.id.heightSpace, rootView) as Space?
            ?: missingViewError(rootView, R.id.heightSpace)
        val bookmarkView = ViewFinder.findChildViewById(R.id.bookmarkView, rootView) as BookmarkView?
            ?: missingViewError(rootView, R.id.bookmarkView)
        // The inflated root is itself the ConstraintLayout; it serves as both clickableLayout and
        // inflatedView.
        val clickableLayout = rootView as ConstraintLayout
        // The three text corner tags below are searched inside this container, not in the root, so
        // their error messages name the container.
        val cornerTagsView = ViewFinder.findChildViewById(R.id.cornerTags, rootView)
            ?: missingViewError(rootView, R.id.cornerTags)
        val cornerTagsLayout = cornerTagsView as FrameLayout
        val newProductCornerTagView = ViewFinder.findChildViewById(R.id.newProductCornerTag, cornerTagsView) as TextView?
            ?: missingViewError(cornerTagsView, R.id.newProductCornerTag)
        val onSaleCornerTagView = ViewFinder.findChildViewById(R.id.onSaleCornerTag, cornerTagsView) as TextView?
            ?: missingViewError(cornerTagsView, R.id.onSaleCornerTag)
        val outOfStockCornerTagView = ViewFinder.findChildViewById(R.id.outOfStockCornerTag, cornerTagsView) as TextView?
            ?: missingViewError(cornerTagsView, R.id.outOfStockCornerTag)
        // Built by hand from the views just found; only its three tag views are kept in fields.
        val cornerTagsBinding = CornerTagsBinding(
            cornerTagsLayout,
            newProductCornerTagView,
            onSaleCornerTagView,
            outOfStockCornerTagView
        )
        val cornerTagV2ImageView = ViewFinder.findChildViewById(R.id.cornerTagV2ImageView, rootView) as ImageView?
            ?: missingViewError(rootView, R.id.cornerTagV2ImageView)
        val imageView = ViewFinder.findChildViewById(R.id.imageView, rootView) as ImageView?
            ?: missingViewError(rootView, R.id.imageView)
        val originalPriceTextView = ViewFinder.findChildViewById(R.id.originalPriceTextView, rootView) as TextView?
            ?: missingViewError(rootView, R.id.originalPriceTextView)
        val priceTextView = ViewFinder.findChildViewById(R.id.priceTextView, rootView) as TextView?
            ?: missingViewError(rootView, R.id.priceTextView)
        val productCellTagLayout = ViewFinder.findChildViewById(R.id.productCellTags, rootView) as LinearLayout?
            ?: missingViewError(rootView, R.id.productCellTags)
        val quickAdd = ViewFinder.findChildViewById(R.id.quickAdd, rootView) as TextView?
            ?: missingViewError(rootView, R.id.quickAdd)
        val quickAddButton = ViewFinder.findChildViewById(R.id.quickAddButton, rootView) as FrameLayout?
            ?: missingViewError(rootView, R.id.quickAddButton)
        val subtitleTextView = ViewFinder.findChildViewById(R.id.subtitleTextView, rootView) as TextView?
            ?: missingViewError(rootView, R.id.subtitleTextView)
        val vendorTextView = ViewFinder.findChildViewById(R.id.vendorTextView, rootView) as TextView?
            ?: missingViewError(rootView, R.id.vendorTextView)

        this.originalPriceTextView = originalPriceTextView
        this.priceTextView = priceTextView

        this.outOfStockCornerTag = cornerTagsBinding.outOfStockCornerTag
        this.newProductCornerTag = cornerTagsBinding.newProductCornerTag
        this.onSaleCornerTag = cornerTagsBinding.onSaleCornerTag
        this.saleDiscountTextView = null
        this.productCellTagLayout = productCellTagLayout
        this.subtitleTextView = subtitleTextView
        this.quickAdd = quickAdd
        this.quickAddButton = quickAddButton
        this.vendorTextView = vendorTextView
        this.clickableLayout = clickableLayout
        this.imageView = imageView
        this.inflatedView = clickableLayout
        this.cornerTagV2ImageView = cornerTagV2ImageView
        this.bookmarkView = bookmarkView
        // The layout was inflated with a null parent, so its layout params are supplied here:
        // match parent in both directions plus the margins below.
        addView(
            inflatedView, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            ).apply {
                // Both conditions must hold for the 8dp side margin; with keepScanning true this
                // evaluates to 0.
                val margin = if (!vennConfig.infoConfig.fullWidthProductList && !this@ProductCellView.keepScanning) {
                    DisplayMetricsUtil.dpToPxInt(8)
                } else 0
                // Vertical gap between cells: 8dp top and bottom unless fullWidthProductList is
                // set, e.g. a grid gets 0/8/0/8 for left/top/right/bottom.
                val height = if (!vennConfig.infoConfig.fullWidthProductList) {
                    DisplayMetricsUtil.dpToPxInt(8)
                } else 0
                setMargins(
                    margin,
                    height,
                    margin,
                    height,
                )
            }
        )
        val themeConfig = vennConfig.theme2
        // Each theme value is nullable; a null leaves the layout's own value in place.
        themeConfig.productCellTitleLines?.let {
            this.subtitleTextView.maxLines = it.toInt()
        }
        themeConfig.productCellTitleFontSize?.let {
            // Converted through toInt before being set in sp, so any fraction is dropped, e.g.
            // 13.5 becomes 13sp.
            this.subtitleTextView.textSize = it.toInt().toFloat()
        }
        themeConfig.productCellTitleColor?.let {
            // parseColorOrDefault is given opaque black, 0xFF000000, as the fallback; the same
            // fallback is used for every themed colour in this class.
            this.subtitleTextView.setTextColor(
                SdkHelpers.parseColorOrDefault(0xFF000000.toInt(), it.color)
            )
        }
        themeConfig.productCellTitleFontType?.let {
            // An unknown font name yields null from getTypefaceByName and keeps the current
            // typeface.
            typefaces.getTypefaceByName(it)
                ?.let {
                    this.subtitleTextView.typeface = it
                }
        }
        themeConfig.productCellTitleCapitalised?.let {
            this.subtitleTextView.isAllCaps = it
        }

        themeConfig.productCellPriceFontSize?.let {
            this.priceTextView.textSize = it.toInt().toFloat()
        }
        themeConfig.productCellSalePriceFontSize?.let {
            val salePriceFontSize = it.toInt()
            // In singleLinePrices style the original price keeps its layout size; the same style
            // check also gates its typeface and applyOriginalPriceStyle below.
            if (vennConfig.infoConfig.productCellStyle != "singleLinePrices") {
                this.originalPriceTextView.textSize = salePriceFontSize.toFloat()
            }
        }


        // The second argument tells ProductCellClickHandler which control was tapped: 0 for the
        // text button, 1 for the basket icon.
        this.quickAdd.setOnClickListener(ProductCellClickHandler(this, 0))
        this.quickAddButton.setOnClickListener(ProductCellClickHandler(this, 1))
        // The bordered background needs displayProductCellBorder and keepScanning false; otherwise
        // the cell gets a flat productCellBackground colour.
        if (this@ProductCellView.vennConfig.theme2.displayProductCellBorder && !this@ProductCellView.keepScanning) {
            val color6 = getContext().getColor(R.color.productCellBackground)
            val productCellBorderColor = this@ProductCellView.vennConfig.theme2.productCellBorderColor?.color
            // This value is passed as the stroke colour to setStroke: the theme border colour when
            // set, else activeBookmarkStrokeColor.
            val productCellBorderWidth = if (productCellBorderColor != null) {
                SdkHelpers.parseColorOrDefault(0xFF000000.toInt(), productCellBorderColor)
            } else {
                getContext().getColor(R.color.activeBookmarkStrokeColor)
            }
            // Missing border width or corner radius counts as 0dp, giving no stroke and square
            // corners.
            val productCellBorderWidth2 = this@ProductCellView.vennConfig.theme2.productCellBorderWidth?.toInt() ?: 0
            val productCellCornerRadius = this@ProductCellView.vennConfig.theme2.productCellCornerRadius?.toInt() ?: 0
            val gradientDrawable = GradientDrawable()
            gradientDrawable.setColor(color6)
            gradientDrawable.cornerRadius = DisplayMetricsUtil.dpToPxInt(productCellCornerRadius).toFloat()
            gradientDrawable.setStroke(DisplayMetricsUtil.dpToPxInt(productCellBorderWidth2), productCellBorderWidth)
            this@ProductCellView.clickableLayout.background = gradientDrawable
        } else {
            this@ProductCellView.clickableLayout.setBackgroundColor(getContext().getColor(R.color.productCellBackground))
        }
        // Tapping anywhere else on the cell uses index 2.
        this.clickableLayout.setOnClickListener(ProductCellClickHandler(this, 2))
        if (vennConfig.infoConfig.productCellStyle != "singleLinePrices") {
            applyOriginalPriceStyle(this.originalPriceTextView)
        }
        // imageView and cornerTagV2ImageView get the same bias from heightMultiplier so the V2
        // corner image keeps lining up with the product image.
        setViewBias(this.clickableLayout, R.id.imageView, vennConfig.infoConfig.heightMultiplier)
        setViewBias(this.clickableLayout, R.id.cornerTagV2ImageView, vennConfig.infoConfig.heightMultiplier)
        val themeConfig2 = vennConfig.theme2
        themeConfig2.productImagePaddingAndroid?.let {
            // The same padding goes on both images so they stay the same size relative to each
            // other.
            val productImagePaddingAndroid = DisplayMetricsUtil.dpToPx(it.toFloat())
            this.imageView.setPadding(
                productImagePaddingAndroid,
                productImagePaddingAndroid,
                productImagePaddingAndroid,
                productImagePaddingAndroid
            )
            this.cornerTagV2ImageView.setPadding(
                productImagePaddingAndroid,
                productImagePaddingAndroid,
                productImagePaddingAndroid,
                productImagePaddingAndroid
            )
        }
        // One colour covers the on-sale and new tags; the out-of-stock tag takes its own colour
        // from cornerTagOutOfStockColor.
        themeConfig2.cornerTagBackgroundColor?.let {
            onSaleCornerTag.setBackgroundColor(SdkHelpers.parseColorOrDefault(0xFF000000.toInt(), it.color))
            newProductCornerTag.setBackgroundColor(SdkHelpers.parseColorOrDefault(0xFF000000.toInt(), it.color))
        }
        themeConfig2.cornerTagOutOfStockColor?.let {
            outOfStockCornerTag.setBackgroundColor(SdkHelpers.parseColorOrDefault(0xFF000000.toInt(), it.color))
        }
        themeConfig2.productCellPriceFontType?.let {
            typefaces.getTypefaceByName(it)
                ?.let {
                    this.priceTextView.typeface = it
                }
        }
        if (vennConfig.infoConfig.productCellStyle != "singleLinePrices") {
            themeConfig2.productCellSalePriceFontType?.let {
                typefaces.getTypefaceByName(it)
                    ?.let {
                        this.originalPriceTextView.typeface = it
                    }
            }
        }
        themeConfig2.productCellBrandFontType?.let {
            typefaces.getTypefaceByName(it)
                ?.let {
                    this.vendorTextView.typeface = it
                }
        }
        themeConfig2.productCellBrandFontSize?.let {
            // Brand size is given in sp explicitly, and unlike the title and price sizes it keeps
            // its fraction.
            this.vendorTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, it.toDouble().toFloat())
        }
        themeConfig2.productCellBrandColor?.let {
            this.vendorTextView.setTextColor(
                SdkHelpers.parseColorOrDefault(0xFF000000.toInt(), it.color)
            )
        }
        // Vendor visibility is fixed here for the view's lifetime; bind sets the text but never
        // touches this visibility.
        this.vendorTextView.visibility = if (vennConfig.infoConfig.displayVendor) View.VISIBLE else View.GONE

        // Runs after injection, since setupCornerTag reads vennConfig and typefaces.
        setupCornerTag(onSaleCornerTag)
        setupCornerTag(newProductCornerTag)
        setupCornerTag(outOfStockCornerTag)
    }

    /**
     * Returns Nothing, so it can sit on the right of ?: and the left side is then treated as
     * non-null; the message names the missing id through the view's resources.
     */
    private fun missingViewError(view: View, id: Int): Nothing {
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
    }

    /**
     * Applies the theme's corner tag size and font to one tag; a null setting leaves that property
     * as the layout defines it.
     */
    private fun setupCornerTag(cornerTag: TextView) {
        vennConfig.theme2.cornerTagFontSize?.let {
            cornerTag.textSize = it.toInt().toFloat()
        }
        vennConfig.theme2.cornerTagFontType?.let {
            typefaces.getTypefaceByName(it)?.let { cornerTag.typeface = it }
        }
    }

    /**
     * Fills the cell for one product. It is called again when the cell is reused, so each
     * visibility it may change is set on every path that uses it.
     */
    override fun bind(productState: ProductState, source: String?) {
        // A ProductState without a product throws NullPointerException here, before any view is
        // touched.
        val product = productState.product!!
        val config = ProductCellConfig()
        Timber.e("Binding product cell: ${product.id}, ${product.name}")
        this.product = product
        this.config = config
        // Both quick-add controls are hidden first. quickAddStyle null or "normal" then shows the
        // text button, "basketIconButton" shows the icon, and any other value shows neither.
        quickAdd.setVisibleOrGone(false)
        quickAddButton.setVisibleOrGone(false)
        if (vennConfig.infoConfig.quickAdd && config.showQuickAdd &&
            !product.isPreview(vennConfig.infoConfig) &&
            !hasOutfitTag(product, vennConfig)
        ) {
            when (vennConfig.infoConfig.quickAddStyle) {
                null, "normal" -> quickAdd.setVisibleOrGone(true)
                "basketIconButton" -> quickAddButton.setVisibleOrGone(true)
            }
        }

        subtitleTextView.text = product.name

        vendorTextView.text = product.vendor
        val isOutOfStock = product.isOutOfStock(vennConfig.infoConfig)
        // Prefers the cheapest in-stock variation and falls back to the cheapest overall, so an
        // out-of-stock product still yields a price to show.
        val variation = product.getLowestPricedVariationInStock() ?: product.getLowestPricedVariation()
        // When any of these tag settings is present, out-of-stock is shown by a tag and the price
        // stays; otherwise the price text itself becomes the out-of-stock string.
        val hasCornerTags = vennConfig.infoConfig.cornerTags || vennConfig.infoConfig.productCellTags != null
            || vennConfig.infoConfig.cornerTagsV2OutOfStock != null

        // Reset because the outfit branch below leaves it INVISIBLE for whichever product used
        // this cell last.
        priceTextView.visibility = VISIBLE
        // INVISIBLE rather than GONE keeps the price rows' space, so outfit cells keep the same
        // height as priced cells.
        if (hasOutfitTag(product, vennConfig)) {
            priceTextView.visibility = INVISIBLE
            originalPriceTextView.visibility = INVISIBLE
        } else if (isOutOfStock && !hasCornerTags) {
            originalPriceTextView.setVisibleOrGone(false)
            priceTextView.setTextColor(
                SdkHelpers.parseColorOrDefault(
                    0xFF000000.toInt(),
                    vennConfig.theme2.priceColor?.color
                )
            )
            priceTextView.text = getContext().getString(R.string.vs_ui_out_of_stock)
        } else if (variation != null) {
            // variationPrice is what the shopper pays for the chosen variation; originalSalePrice
            // is the product-level price it is compared with for the "from" prefix.
            val variationPrice = currencyHandler.getVariationDisplayPrice(product, variation)
            val originalSalePrice = currencyHandler.resolveProductPrice(product)
            var formattedPrice = localFormat.formatPrice(variationPrice, null)
            // e.g. with showFromPrice on, a variation at 20 against a product price of 25 gives 20
            // < 25, so the formatted 20 is wrapped in vs_ui_price_from.
            val shouldAppendFrom = vennConfig.infoConfig.showFromPrice && variationPrice < originalSalePrice
            if (shouldAppendFrom) {
                formattedPrice = getContext().getString(R.string.vs_ui_price_from, formattedPrice)
            }
            priceTextView.text = formattedPrice
            priceColorUtils.priceColor2?.let {
                priceTextView.setTextColor(it.toInt())
            }
            // The original price row is shown only for a variation on sale; its text is set
            // further down.
            originalPriceTextView.setVisibleOrGone(variation.isOnSale)
            val originalPrice = currencyHandler.getVariationPriceBigDecimal(product, variation)
            // The strike-through value is used only when it is positive and differs from the paid
            // price, e.g. 20 against 15 gets sale colours; 0 or 15 against 15 leaves the colours
            // from above.
            if (originalPrice > BigDecimal.valueOf(0L) && originalPrice != variationPrice) {
                if (vennConfig.infoConfig.productCellStyle == "singleLinePrices") {
                    priceColorUtils.saleColor2?.let { saleColor ->
                        priceTextView.setTextColor(saleColor.toInt())
                        saleDiscountTextView?.let {
                            it.setTextColor(saleColor.toInt())
                        }
                    }
                    originalPriceTextView.setTextColor(getContext().getColor(R.color.text_body_5))
                } else {
                    priceColorUtils.vennConfig.theme2.priceOnSaleColor?.color?.let {
                        priceTextView.setTextColor(
                            SdkHelpers.parseColorOrDefault(0xFF000000.toInt(), priceColorUtils.vennConfig.theme2.priceOnSaleColor?.color)
                        )
                    }
                    priceColorUtils.saleColor2?.let {
                        originalPriceTextView.setTextColor(it.toInt())
                    }
                }
                // Formatted with the same formatter as the paid price, so both appear in the same
                // currency format.
                val originalPriceString = SpannableString(localFormat.formatPrice(originalPrice, null))
                if (vennConfig.infoConfig.productCellStyle == "singleLinePrices") {
                    // The percentage comes from the paid and original prices, e.g. 15 against 20
                    // is shown as "-" plus the result plus "%".
                    val discountPercentageString = DiscountCalculator.calculateDiscountPercentage(variationPrice, originalPrice)
                    saleDiscountTextView?.let {
                        it.text = "-$discountPercentageString%"
                        it.visibility = VISIBLE
                    }
                }
                originalPriceTextView.text = originalPriceString
            }
        } else {
            Timber.e(RuntimeException("Product variation was null"))
        }
        // The three tag schemes are exclusive and checked in this order: text corner tags, V2
        // image tags, product cell tag row.
        if (vennConfig.infoConfig.cornerTags) {
            // All three are hidden first because showCornerTag decides using their current
            // visibility.
            onSaleCornerTag.visibility = GONE
            newProductCornerTag.visibility = GONE
            outOfStockCornerTag.visibility = GONE
            // The sale check below uses the cheapest variation overall, not the in-stock one used
            // for the price.
            val isOutOfStock = product.isOutOfStock(vennConfig.infoConfig)
            val firstVariation = product.getLowestPricedVariation()
            if (isOutOfStock) {
                // Called in the order out-of-stock, sale, new so that showCornerTag's priority
                // checks see the higher-priority tags already set.
                showCornerTag(outOfStockCornerTag)
            }
            if (firstVariation != null && firstVariation.isOnSale) {
                showCornerTag(onSaleCornerTag)
            }
            vennConfig.infoConfig.newInCornerTag?.let {
                if (product.tags.contains(it)) {
                    showCornerTag(newProductCornerTag)
                }
            }
        } else if (vennConfig.infoConfig.cornerTagsV2 != null || vennConfig.infoConfig.cornerTagsV2OutOfStock != null
            || vennConfig.infoConfig.cornerTagsV2Sale != null
        ) {
            // The V2 image is chosen by priority: out-of-stock image first, then the sale image,
            // then the first matching entry of cornerTagsV2.
            val cornerTagsV2OutOfStock = vennConfig.infoConfig.cornerTagsV2OutOfStock
            // Starts INVISIBLE so a recycled cell shows no image from its previous product when
            // nothing matches.
            cornerTagV2ImageView.visibility = INVISIBLE
            if (cornerTagsV2OutOfStock != null && product.isOutOfStock(vennConfig.infoConfig)) {
                cornerTagV2ImageView.visibility = VISIBLE
                cornerTagV2ImageView.load(cornerTagsV2OutOfStock.imageUrl) {
                    // Adds a request parameter named width with value 500 to the Coil request; the
                    // same parameter is used for all three V2 images.
                    setParameter("width", "500")
                }
            } else {
                val cornerTagsV2Sale = vennConfig.infoConfig.cornerTagsV2Sale
                val firstVariationInStock = product.getLowestPricedVariationInStock()
                // The sale image needs the cheapest in-stock variation to be on sale; a product
                // with no variation in stock skips it.
                if (cornerTagsV2Sale != null && firstVariationInStock != null && firstVariationInStock.isOnSale) {
                    cornerTagV2ImageView.visibility = VISIBLE
                    cornerTagV2ImageView.load(cornerTagsV2Sale.imageUrl) {
                        setParameter("width", "500")
                    }
                } else {
                    for (cornerTag in vennConfig.infoConfig.cornerTagsV2.orEmpty()) {
                        if (product.tagsSeparated.contains(cornerTag.tag)) {
                            cornerTagV2ImageView.visibility = VISIBLE
                            cornerTagV2ImageView.load(cornerTag.imageUrl) {
                                setParameter("width", "500")
                            }
                            // Only the first tag in cornerTagsV2 order that the product carries is
                            // shown.
                            break
                        }
                    }
                }
            }
        } else if (vennConfig.infoConfig.productCellTags != null) {
            // The labelled run lets the out-of-stock check leave the whole block with
            // return@productCellTags.
            run productCellTags@{
                // Clears the tags and spacers left by the previous bind; each addProductCellTag
                // call adds two children.
                productCellTagLayout.removeAllViews()
                // Only the first config of type outOfStock is used for the out-of-stock tag.
                val outOfStockPCTag = vennConfig.infoConfig.productCellTags?.firstOrNull { it.type == "outOfStock" }
                if (product.isOutOfStock(vennConfig.infoConfig) && outOfStockPCTag != null) {
                    addProductCellTag(outOfStockPCTag)
                    // With keepScanning true the block continues, so sale and tag-matched entries
                    // can follow the out-of-stock tag.
                    if (!keepScanning) return@productCellTags
                }
                // A product with no variations counts as not on sale.
                val sale = product.getLowestPricedVariation()?.isOnSale ?: false
                for (productCellTag in vennConfig.infoConfig.productCellTags.orEmpty()) {
                    if (productCellTag.type == "sale" && sale) {
                        addProductCellTag(productCellTag)
                        if (!keepScanning) break
                    }
                    val tag = productCellTag.tag
                    if (tag != null && product.tagsSeparated.contains(tag)) {
                        addProductCellTag(productCellTag)
                        if (!keepScanning) break
                    }
                }
            }
        }

        // Shows the URL of the first image that filterImagesByAltText returns for the PDP
        // placement; if it returns nothing, null is passed as the URL.
        imageView.setImageUrl(
            (ComposeUtils.filterImagesByAltText(product, imagePreferenceContext, ImagePlacement.PDP, vennConfig, true)
                .firstOrNull() as ImageConfig?)?.url, vennConfig.infoConfig.productAspectRatio
        )
        // The bookmark is keyed by product id and the first listed variation's id, which is null
        // for a product with no variations.
        bookmarkView.bind(
            product.id,
            product.variations.firstOrNull()?.variationId
        )
    }

    /**
     * The cell is its own view for the ProductCardView interface.
     */
    override fun getView(): View = this

    public override fun onDetachedFromWindow() {
        // Cleared before super so anything in the container stops before the view finishes
        // detaching.
        compositeDisposable.clear()
        super.onDetachedFromWindow()
    }

    /**
     * Shows at most one text corner tag, by priority out-of-stock > on sale > new, e.g. an
     * out-of-stock product on sale shows only the out-of-stock tag. It relies on callers hiding
     * all three first and calling in that priority order.
     */
    fun showCornerTag(view: TextView) {
        val isOutOfStockCornerTagVisible = outOfStockCornerTag.visibility == VISIBLE
        val isOnSaleCornerTagVisible = onSaleCornerTag.visibility == VISIBLE

        when {
            view == outOfStockCornerTag -> {
                outOfStockCornerTag.visibility = View.VISIBLE
            }
            view == onSaleCornerTag && !isOutOfStockCornerTagVisible -> {
                onSaleCornerTag.visibility = View.VISIBLE
            }
            view == newProductCornerTag && !isOutOfStockCornerTagVisible && !isOnSaleCornerTagVisible -> {
                newProductCornerTag.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Builds a ProductCellTagView for one config and appends it to the tag row, followed by an 8dp
     * Space, so the row always ends with a spacer.
     */
    fun addProductCellTag(productCellTag: ProductCellTagConfig) {
        val context = getContext()
        val productCellTagView = ProductCellTagView(context, null, 0, 0)
        // Inject the tag view and inflate its layout
        if (!productCellTagView.isInEditMode && !productCellTagView.injected) {
            productCellTagView.injected = true
            productCellTagView.typefaces =
                (productCellTagView.generatedComponent() as ProductCellTagViewEntryPoint as ScopedComponent).scope.typefaces()
        }
        // Inflated with the tag view as parent so it gets matching layout params, but not
        // attached, because it is added on the next line.
        val tagRootView = LayoutInflater.from(productCellTagView.context).inflate(R.layout.product_cell_tag, productCellTagView, false)
        productCellTagView.addView(tagRootView)
        val tagLayout = tagRootView as FrameLayout
        val tagTextView = ViewFinder.findChildViewById(R.id.label, tagRootView) as TextView?
            ?: missingViewError(tagRootView, R.id.label)
        val tagImageView = ViewFinder.findChildViewById(R.id.tagImageView, tagRootView) as ImageView?
            ?: missingViewError(tagRootView, R.id.tagImageView)
        // The same FrameLayout fills the first two binding slots.
        productCellTagView.binding = ProductCellTagBinding(tagLayout, tagLayout, tagTextView, tagImageView)

        // setup runs after the binding is assigned, since it works on the views held there.
        productCellTagView.setup(productCellTag)
        productCellTagLayout.addView(productCellTagView)

        val space = Space(getContext())
        productCellTagLayout.addView(space)
        val w = DisplayMetricsUtil.dpToPxInt(8)
        // addView has already given the Space layout params, so those params are reused and only
        // their width is set to 8dp.
        space.layoutParams = (space.layoutParams
            ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)).apply {
            width = w
        }
    }

    /**
     * Creates the ComponentManager on first use and returns its component on each call.
     */
    public override fun generatedComponent(): Any {
        if (componentManager == null) {
            componentManager = ComponentManager(this)
        }
        return componentManager!!.generatedComponent()
    }
}
