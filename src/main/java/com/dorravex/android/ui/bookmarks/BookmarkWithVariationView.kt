/*
 * Shows one bookmarked product and its chosen variation as a card: image, title, prices, a
 * discount percentage, a variation picker button and an out-of-stock "notify me" control. The
 * first init block pulls its dependencies from the component that generatedComponent creates on
 * first use. The second init block inflates the layout, requires every child view, styles the
 * views from the theme config and wires the click handlers. It also subscribes to the bookmark
 * repository's items subject, so each emission calls bindProductVariant, which reads product and
 * selectedVariationId through the productVariant getter. The subscription holder's c() is called
 * when the view is detached.
 */
package com.dorravex.android.ui.bookmarks

import app.navigation.AddToBasketMessenger
import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import app.config2.AppComponent as SingletonComponentImpl
import app.config2.ScopedComponent as ViewComponentImpl
import app.prefs.CurrencyService
import app.prefs.PriceFormatter
import app.prefs.VennConfig
import basket.BasketRepository
import app.sdk.util.SdkHelpers
import com.dorravex.android.R
import com.dorravex.android.ui.basket.ProductVariationButton
import com.dorravex.model.api.RestockNotificationRecord
import com.dorravex.model.api.product.Product
import com.dorravex.model.api.product.ProductVariationConfig
import com.dorravex.model.shared.ImagePreferenceContext
import com.dorravex.model.theme.basket.BasketWishlistThemeConfig
import com.dorravex.ui.product.card.legacy.BookmarkView
import app.currency.CurrencyHandler
import app.ui9.AppFontProvider
import app.venn.support.AppHelpers
import injection.GeneratedComponentOwner
import app.navigation2.AppNavigator
import app.storefront.ui.DiscountCalculator
import restock.notification.RestockRepository
import app.ui10.ComposeHelpers
import timber.log.Timber
import managers.ComponentManager
import app.ui.compose.UiHelpers
import app.utils.AppUtils
import app.utils.AppUtils.Companion.setVisibleOrGone
import app.wishlist.WishlistRepository

/**
 * A FrameLayout whose whole content is one inflated ConstraintLayout; callers set product and
 * selectedVariationId, and bindProductVariant fills the views from them.
 */
class BookmarkWithVariationView(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs, 0, 0), GeneratedComponentOwner {
    /**
     * Filled on the first generatedComponent() call, which the first init block makes during
     * construction, and reused on later calls.
     */
    private var viewComponent: ComponentManager? = null
    /**
     * While null, bindProductVariant returns without changing anything and the card and
     * variation-button taps do nothing.
     */
    var product: Product? = null
    /**
     * Compared with each variation's variationId by the productVariant getter; null or an id with
     * no match makes the getter fall back to another variation.
     */
    var selectedVariationId: String? = null
    /**
     * Stops the injection block from running a second time in the same instance.
     */
    private var initialized = false
    lateinit var vennConfig: VennConfig
    lateinit var router: AppNavigator
    lateinit var bookmarkRepository: WishlistRepository
    lateinit var basketRepository: BasketRepository
    lateinit var restockNotificationsRepository: RestockRepository
    lateinit var localFormat: PriceFormatter
    lateinit var addToBasketViewUtil: AddToBasketMessenger
    lateinit var currencySelectedService: CurrencyService
    lateinit var imagePreferenceContext: ImagePreferenceContext
    lateinit var typefaces: AppFontProvider
    lateinit var currencyHandler: CurrencyHandler

    /**
     * Kotlin runs init blocks and property initializers in declaration order, so this block fills
     * the lateinit fields before the second init block reads vennConfig and typefaces.
     */
    init {
        // Field injection from the view's component
        if (!isInEditMode && !initialized) {
            initialized = true
            // The casts assume the component and its providers have exactly these types; any other
            // type throws ClassCastException and the view cannot be built.
            val component = generatedComponent() as ViewComponentImpl
            val singletonComponent = component.appComponent
            vennConfig = singletonComponent.vennConfigProvider.get() as VennConfig
            val activityComponent = component.scope
            router = activityComponent.router()
            bookmarkRepository = singletonComponent.bookmarkRepositoryProvider.get() as WishlistRepository
            basketRepository = singletonComponent.basketRepositoryProvider.get() as BasketRepository
            restockNotificationsRepository =
                singletonComponent.restockNotificationsRepositoryProvider.get() as RestockRepository
            // Unlike the other fields, the price formatter is built by a static factory from the
            // singleton component rather than read from a provider.
            localFormat = SingletonComponentImpl.createRepositoryFactory(singletonComponent)
            addToBasketViewUtil = component.addToBasketUtil
            currencySelectedService = singletonComponent.createRepository()
            imagePreferenceContext = singletonComponent.imagePreferenceContextProvider.get() as ImagePreferenceContext
            typefaces = singletonComponent.typefacesProvider.get() as AppFontProvider
            currencyHandler = singletonComponent.currencyHandlerProvider.get() as CurrencyHandler
        }
    }

    /**
     * The items-subject subscription made in the second init block is passed to this object, and
     * its c() is called in onDetachedFromWindow.
     */
    private val subscriptions = qi.a_2(0)
    private lateinit var notifyMeProgressBar: ProgressBar
    private lateinit var clickableLayout: ConstraintLayout
    /**
     * Declared nullable, but the second init block throws when the view is missing, so it is
     * always set once construction finishes.
     */
    private var notifyMeTextView: TextView? = null
    private lateinit var originalPriceTextView: TextView
    lateinit var subtitleTextView: TextView
    private lateinit var discountAmountTextView: TextView
    lateinit var bookmarkView: BookmarkView
    lateinit var imageView: ImageView
    private lateinit var salePriceTextView: TextView
    private lateinit var priceTextView: TextView
    private var productVariantButton: ProductVariationButton? = null

    /**
     * Recomputed on every read, so a change to product or selectedVariationId shows on the next
     * bind. It uses the variation whose id matches selectedVariationId. Failing that, it uses
     * product.getFirstVariationInStock(), and then the variation at index ZERO. A product with an
     * empty variations list gives null.
     */
    private val productVariant: ProductVariationConfig?
        get() {
            val product = product ?: return null
            var productVariant = product.variations.firstOrNull { it.variationId == selectedVariationId }
            if (productVariant == null) {
                productVariant = product.getFirstVariationInStock() ?: product.variations.getOrNull(ZERO)
            }
            return productVariant
        }

    init {
        // Inflated with attachToRoot false and then added by hand, so contentView is the layout's
        // own root and not this FrameLayout.
        val contentView = LayoutInflater.from(context).inflate(R.layout.view_variants_product_item, this, false)
        addView(contentView)

        // Puts the resource name of the missing id into the message, which makes a wrong layout
        // easy to identify from the crash.
        fun missingView(id: Int): NullPointerException =
            NullPointerException("Missing required view with ID: ".plus(contentView.resources.getResourceName(id)))

        // Every required child must be present in the inflated layout
        UiHelpers.findViewByIdRecursive(R.id.availability, contentView) as TextView?
            ?: throw missingView(R.id.availability)
        // The lookups stop construction with a NullPointerException at the first missing id; views
        // such as the availability text, bottom barrier and divider are only checked and are not
        // kept.
        bookmarkView = UiHelpers.findViewByIdRecursive(R.id.bookmarkView, contentView) as BookmarkView?
            ?: throw missingView(R.id.bookmarkView)
        UiHelpers.findViewByIdRecursive(R.id.bottom, contentView) as Barrier?
            ?: throw missingView(R.id.bottom)
        // The inflated root itself is the clickable area, so the layout's root element must be a
        // ConstraintLayout or this cast throws.
        clickableLayout = contentView as ConstraintLayout
        discountAmountTextView = UiHelpers.findViewByIdRecursive(R.id.discountAmountTextView, contentView) as TextView?
            ?: throw missingView(R.id.discountAmountTextView)
        UiHelpers.findViewByIdRecursive(R.id.divider, contentView)
            ?: throw missingView(R.id.divider)
        imageView = UiHelpers.findViewByIdRecursive(R.id.imageView, contentView) as ImageView?
            ?: throw missingView(R.id.imageView)
        notifyMeProgressBar = UiHelpers.findViewByIdRecursive(R.id.notifyMeProgressBar, contentView) as ProgressBar?
            ?: throw missingView(R.id.notifyMeProgressBar)
        notifyMeTextView = UiHelpers.findViewByIdRecursive(R.id.notifyMeTextView, contentView) as TextView?
            ?: throw missingView(R.id.notifyMeTextView)
        originalPriceTextView = UiHelpers.findViewByIdRecursive(R.id.originalPriceTextView, contentView) as TextView?
            ?: throw missingView(R.id.originalPriceTextView)
        priceTextView = UiHelpers.findViewByIdRecursive(R.id.priceTextView, contentView) as TextView?
            ?: throw missingView(R.id.priceTextView)
        productVariantButton =
            UiHelpers.findViewByIdRecursive(R.id.productVariantButton, contentView) as ProductVariationButton?
                ?: throw missingView(R.id.productVariantButton)
        salePriceTextView = UiHelpers.findViewByIdRecursive(R.id.salePriceTextView, contentView) as TextView?
            ?: throw missingView(R.id.salePriceTextView)
        subtitleTextView = UiHelpers.findViewByIdRecursive(R.id.subtitleTextView, contentView) as TextView?
            ?: throw missingView(R.id.subtitleTextView)

        // While the constructor runs the view has no parent, so rootView is this view, and it gets
        // layout params read from the XML attributes.
        rootView.layoutParams = FrameLayout.LayoutParams(context, attrs)

        // A basket/wishlist theme, when present, replaces all the legacy basketCell* settings
        // below; the two paths are never combined.
        val basketWishlistTheme = vennConfig.theme.basketWishlistTheme
        if (basketWishlistTheme != null) {
            setupWithNewTheme(basketWishlistTheme)
        } else {
            // Legacy basket cell styling
            val basketCellPriceFontType = vennConfig.theme.basketCellPriceFontType
            if (basketCellPriceFontType != null) {
                val typeface = typefaces.getTypefaceByName(basketCellPriceFontType)
                if (typeface != null) {
                    priceTextView.typeface = typeface
                    originalPriceTextView.typeface = typeface
                    discountAmountTextView.typeface = typeface
                }
            }

            val basketCellPriceFontSize = vennConfig.theme.basketCellPriceFontSize
            if (basketCellPriceFontSize != null) {
                val size = basketCellPriceFontSize.toInt().toFloat()
                // TextView.setTextSize(float) reads the value as scaled pixels (sp).
                priceTextView.textSize = size
                originalPriceTextView.textSize = size
                discountAmountTextView.textSize = size
            }

            val basketCellPriceFontColor = vennConfig.theme.basketCellPriceFontColor
            if (basketCellPriceFontColor != null) {
                val color = basketCellPriceFontColor.color
                if (color != null) {
                    // Black is passed as the fallback to use when the configured hex color cannot
                    // be used.
                    priceTextView.setTextColor(SdkHelpers.parseColorOrDefault(default = Color.BLACK, hexColor = color))
                    originalPriceTextView.setTextColor(
                        SdkHelpers.parseColorOrDefault(default = Color.BLACK, hexColor = color)
                    )
                    discountAmountTextView.setTextColor(
                        SdkHelpers.parseColorOrDefault(default = Color.BLACK, hexColor = color)
                    )
                }
            }

            // This runs after the general price color, so sale color wins on the original-price
            // and discount views, while priceTextView keeps the general price color.
            val saleColor = vennConfig.theme.saleColor
            if (saleColor != null) {
                val color = saleColor.color
                if (color != null) {
                    originalPriceTextView.setTextColor(
                        SdkHelpers.parseColorOrDefault(default = Color.BLACK, hexColor = color)
                    )
                    discountAmountTextView.setTextColor(
                        SdkHelpers.parseColorOrDefault(default = Color.BLACK, hexColor = color)
                    )
                }
            }

            val basketCellProductTitleFontType = vennConfig.theme.basketCellProductTitleFontType
            if (basketCellProductTitleFontType != null) {
                val typeface = typefaces.getTypefaceByName(basketCellProductTitleFontType)
                if (typeface != null) {
                    subtitleTextView.typeface = typeface
                }
            }

            val basketCellProductTitleFontSize = vennConfig.theme.basketCellProductTitleFontSize
            if (basketCellProductTitleFontSize != null) {
                subtitleTextView.textSize = basketCellProductTitleFontSize.toInt().toFloat()
            }

            val basketCellProductTitleFontColor = vennConfig.theme.basketCellProductTitleFontColor
            if (basketCellProductTitleFontColor != null) {
                val color = basketCellProductTitleFontColor.color
                if (color != null) {
                    subtitleTextView.setTextColor(SdkHelpers.parseColorOrDefault(default = Color.BLACK, hexColor = color))
                }
            }

            // Applied on every legacy-themed card, whether or not any other title setting is
            // present.
            subtitleTextView.setAllCaps(vennConfig.theme.basketCellCapitalizeProductTitle)
        }

        // The whole card opens the product screen by id.
        clickableLayout.setOnClickListener {
            product?.let { router.openProduct(it.id) }
        }
        // The companion function receives this view and does the work, so the listener keeps no
        // state of its own.
        notifyMeTextView?.setOnClickListener { onNotifyMeClick(this) }

        // Positions the image inside the card from the configured height multiplier.
        AppUtils.setViewBias(clickableLayout, R.id.imageView, vennConfig.infoConfig.heightMultiplier)
        io.sentry.config.a_2.Y(originalPriceTextView)

        // Each emission of the bookmark items rebinds the card; the empty error handler drops
        // errors, so a failing stream only stops the updates.
        val disposable = bookmarkRepository.itemsSubject
            .subscribe({ bindProductVariant() }, { })
        subscriptions.a(disposable)

        // The button is set up with false and opens the variation selector for the current product
        // id.
        productVariantButton?.setupUsingTagTheme(false)
        productVariantButton?.setOnClickListener {
            product?.let { router.showVariationSelector(it.id) }
        }
    }

    /**
     * Each themed attribute is applied only when it is non-null, so an unset value keeps the style
     * from the layout XML. Unlike the legacy path, sizes are converted straight to float and the
     * sale price gets its own style.
     */
    private fun setupWithNewTheme(theme: BasketWishlistThemeConfig) {
        theme.displayShadowOnCells

        // The price color goes only to priceTextView; salePriceTextView has its own color further
        // down.
        val priceColor = theme.priceColor
        if (priceColor != null) {
            priceTextView.setTextColor(
                SdkHelpers.parseColorOrDefault(
                    default = Color.BLACK,
                    hexColor = priceColor.color,
                )
            )
        }

        val priceFontName = theme.priceFontType
        if (priceFontName != null) {
            val typeface = typefaces.getTypefaceByName(priceFontName)
            if (typeface != null) {
                priceTextView.typeface = typeface
            }
        }

        val priceFontSize = theme.priceFontSize
        if (priceFontSize != null) {
            priceTextView.textSize = priceFontSize.toFloat()
        }

        // salePriceTextView is the view shown when the variation is not on sale (see
        // bindProductVariant), so the on-sale-price settings style that view.
        val onSalePriceColor = theme.onSalePriceFontColor
        if (onSalePriceColor != null) {
            salePriceTextView.setTextColor(
                SdkHelpers
                    .parseColorOrDefault(
                        default = Color.BLACK,
                        hexColor = onSalePriceColor.color,
                    )
            )
        }

        val onSalePriceFontName = theme.onSalePriceFontType
        if (onSalePriceFontName != null) {
            val typeface = typefaces.getTypefaceByName(onSalePriceFontName)
            if (typeface != null) {
                salePriceTextView.typeface = typeface
            }
        }

        val onSalePriceFontSize = theme.onSalePriceFontSize
        if (onSalePriceFontSize != null) {
            salePriceTextView.textSize = onSalePriceFontSize.toFloat()
        }

        val originalPriceColor = theme.originalPriceFontColor
        if (originalPriceColor != null) {
            originalPriceTextView.setTextColor(
                SdkHelpers
                    .parseColorOrDefault(
                        default = Color.BLACK,
                        hexColor = originalPriceColor.color,
                    )
            )
        }

        val originalPriceFontName = theme.originalPriceFontType
        if (originalPriceFontName != null) {
            val typeface = typefaces.getTypefaceByName(originalPriceFontName)
            if (typeface != null) {
                originalPriceTextView.typeface = typeface
            }
        }

        val originalPriceFontSize = theme.originalPriceFontSize
        if (originalPriceFontSize != null) {
            originalPriceTextView.textSize = originalPriceFontSize.toFloat()
        }

        // Percentage settings style discountAmountTextView, which holds the discount text.
        val percentageFontColor = theme.percentageFontColor
        if (percentageFontColor != null) {
            discountAmountTextView.setTextColor(SdkHelpers
                .parseColorOrDefault(
                    default = Color.BLACK,
                    hexColor = percentageFontColor.color,
                )
            )
        }

        val percentageFontName = theme.percentageFontType
        if (percentageFontName != null) {
            val typeface = typefaces.getTypefaceByName(percentageFontName)
            if (typeface != null) {
                discountAmountTextView.typeface = typeface
            }
        }

        val percentageFontSize = theme.percentageFontSize
        if (percentageFontSize != null) {
            discountAmountTextView.textSize = percentageFontSize.toFloat()
        }

        theme.brandColor

        val brandAndLoyaltyFontName = theme.brandFontType
        if (brandAndLoyaltyFontName != null) {
            typefaces.getTypefaceByName(brandAndLoyaltyFontName)
        }

        theme.brandFontSize

        // Only the subtitle view gets the product title color, font and size.
        val titleAndSubtitleColor = theme.productTitleColor
        if (titleAndSubtitleColor != null) {
            subtitleTextView.setTextColor(
                SdkHelpers
                    .parseColorOrDefault(
                        default = Color.BLACK,
                        hexColor = titleAndSubtitleColor.color,
                    )
            )
        }

        val titleAndSubtitleFontName = theme.productTitleFontType
        if (titleAndSubtitleFontName != null) {
            val typeface = typefaces.getTypefaceByName(titleAndSubtitleFontName)
            if (typeface != null) {
                subtitleTextView.typeface = typeface
            }
        }

        val titleAndSubtitleFontSize = theme.productTitleFontSize
        if (titleAndSubtitleFontSize != null) {
            subtitleTextView.textSize = titleAndSubtitleFontSize.toFloat()
        }
    }

    /**
     * Fills every price, stock and visibility state from the current productVariant. It runs on
     * each items-subject emission and can be called directly after product or selectedVariationId
     * changes. It returns early, leaving the views untouched, when there is no variation.
     */
    fun bindProductVariant() {
        val productVariant = productVariant ?: return
        // The button shows the variation's first option value, or an empty title when that is
        // missing.
        productVariantButton?.setTitle(productVariant.option1?.value ?: "")

        // A quantity of zero or less counts as out of stock, and the button then shows its
        // disabled indicator.
        val rippleDisabled = productVariant.quantity <= 0
        productVariantButton?.let { button ->
            button.rippleDisabled = rippleDisabled
            button.viewBinding.disabledIndicator.setVisibleOrGone(rippleDisabled)
            Timber.w("Attributes was null")
        }

        // Both price views get the variation's display price; visibility below decides which of
        // them is seen.
        val formattedPrice = localFormat.formatPrice(
            currencyHandler.getVariationDisplayPrice(product, productVariant),
            null,
        )

        priceTextView.text = formattedPrice
        salePriceTextView.text = formattedPrice

        // The notify-me text is shown only when the variation is out of stock, restock
        // notifications are enabled and the product has no outfit tag.
        if (productVariant.quantity <= 0) {
            // Out of stock logic
            if (!vennConfig.infoConfig.restockNotifications) {
                // INVISIBLE keeps the space the text takes, so the card's height does not change
                // between stock states.
                notifyMeTextView?.visibility = View.INVISIBLE
            } else {
                // Reads the getter again; the product and selection have not changed during this
                // call, so it gives the same variation as the first read.
                val productVariant = this.productVariant
                val product = product
                if (product != null && productVariant != null) {
                    // A subscription is matched on the (product id, variation id) pair among the
                    // alerts stored in the preferences.
                    val isSubscribed = restockNotificationsRepository.vennSharedPreferences.restockNotifications
                        .contains(RestockNotificationRecord(product.id, productVariant.variationId))
                    // The label tells the user whether an alert for this exact variation is
                    // already stored.
                    if (isSubscribed) {
                        notifyMeTextView?.setText(R.string.restock_notification_already_activated)
                    } else {
                        notifyMeTextView?.setText(R.string.restock_notification_notify_me)
                    }
                }
                val hasOutfitTag = if (product != null) AppHelpers.hasOutfitTag(product, vennConfig) else false
                // Outfit-tagged products drop the notify-me text entirely (GONE), unlike the
                // INVISIBLE used elsewhere.
                notifyMeTextView?.visibility = if (hasOutfitTag) View.GONE else View.VISIBLE
            }
        } else {
            // Stock logic
            product?.isPreview(vennConfig.infoConfig)
            product?.let { AppHelpers.hasOutfitTag(it, vennConfig) }
            // An in-stock variation always hides the notify-me text.
            notifyMeTextView?.visibility = View.INVISIBLE
        }

        // With an outfit tag, both the sale price and the variation button are GONE. Otherwise a
        // variation that is not on sale shows salePriceTextView, and one that is on sale keeps it
        // INVISIBLE. With a null product both views keep their previous visibility.
        val product = product
        if (product != null) {
            val hasOutfitTag = AppHelpers.hasOutfitTag(product, vennConfig)
            salePriceTextView.visibility = when {
                hasOutfitTag -> View.GONE
                productVariant.isOnSale.not() -> View.VISIBLE
                else -> View.INVISIBLE
            }
            productVariantButton?.visibility = if (hasOutfitTag) View.GONE else View.VISIBLE
        }
        // priceTextView, originalPriceTextView and discountAmountTextView appear together only
        // when the variation is on sale. So a variation that is not on sale shows one price in
        // salePriceTextView, and one that is on sale shows the display price, the compare-at price
        // and the discount.
        priceTextView.visibility =
            if (productVariant.isOnSale) View.VISIBLE else View.GONE
        originalPriceTextView.visibility =
            if (productVariant.isOnSale) View.VISIBLE else View.GONE
        discountAmountTextView.visibility =
            if (productVariant.isOnSale) View.VISIBLE else View.GONE

        // Percentage discount logic
        if (productVariant.isOnSale) {
            // The compare-at amount comes from getVariationPriceBigDecimal and is formatted the
            // same way as the display price.
            val formattedCompareAtPrice = localFormat.formatPrice(
                currencyHandler.getVariationPriceBigDecimal(product, productVariant),
                null,
            )
            originalPriceTextView.text = formattedCompareAtPrice
            // The percentage text is written only when the theme asks for percentage-off display.
            if (vennConfig.theme.basketDisplayPercentageOff) {
                val compareAtPrice = currencyHandler.getVariationPriceBigDecimal(product, productVariant)
                // The display price is passed first and the compare-at price second; the
                // calculator turns the pair into the value put into the discount string.
                val discountPercentage = DiscountCalculator.calculateDiscountPercentage(
                    currencyHandler.getVariationDisplayPrice(product, productVariant),
                    compareAtPrice,
                )
                val fullText =
                    context.getString(
                        R.string.discount_percentage_text,
                        discountPercentage,
                    )
                // The SpannableString is handed to the helper together with the plain text, so
                // spans can be set on it before it is shown.
                val spannable = SpannableString(fullText)
                ComposeHelpers.boldSubstring(
                    source = spannable,
                    content = fullText,
                )
                discountAmountTextView.text = spannable
            }
        }
        product?.vendor
    }

    /**
     * The subscription holder is handled before the framework detach, so no items emission rebinds
     * a view that is leaving the window.
     */
    override fun onDetachedFromWindow() {
        subscriptions.c()
        super.onDetachedFromWindow()
    }

    /**
     * Called from the first init block during construction, so the ComponentManager exists before
     * any other member needs it.
     */
    override fun generatedComponent(): Any {
        if (viewComponent == null) {
            viewComponent = ComponentManager(this)
        }
        // The branch above has just assigned viewComponent when it was null, so it is non-null at
        // this point.
        return viewComponent!!.generatedComponent()
    }

    companion object {
        /**
         * Index of the fallback variation used by the productVariant getter when neither a
         * matching nor an in-stock variation is found.
         */
        private const val ZERO = 0

        /** The notify-me tap on [view] (BookmarkClickListener's action 1). */
        @JvmStatic
        fun onNotifyMeClick(view: BookmarkWithVariationView) {
            // Does nothing unless both a product and a resolved variation exist.
            val productVariant = view.productVariant
            val product = view.product
            if (product != null && productVariant != null) {
                view.restockNotificationsRepository.vennSharedPreferences.restockNotifications
                    .contains(RestockNotificationRecord(product.id, productVariant.variationId))
                // Hides the notify-me text and shows the progress bar in its place; the next
                // bindProductVariant call sets the notify-me text's visibility again.
                view.notifyMeTextView?.visibility = View.INVISIBLE
                view.notifyMeProgressBar.visibility = View.VISIBLE
            }
        }
    }
}
