/*
 * Builds and fills a product card on a Material card view, in two stages. The static
 * applyOrientation arranges the image block, text block and wishlist views for a vertical or
 * horizontal card and a given style, and records the orientation and style on the child views.
 * bind then reads those recorded values while it fills the card from a ProductState: border,
 * elevation, overlay tags, image, brand, name, basket variation, price and discount.
 * applyOrientation has to run before bind, and typefaces must be set before bind runs.
 */
package app.product2

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import app.ui9.AppFontProvider
import app.navigation.DisplayMetricsUtil
import app.navigation.LabelThemeBinder
import app.ui.style.ProductCardView as ProductCellView
import app.sdk.util.SdkHelpers
import app.utils.AppUtils
import com.dorravex.android.R
import com.google.android.material.card.MaterialCardView as CardViewBase
import com.dorravex.model.shared.product.PriceState
import com.dorravex.model.shared.product.ProductDiscountState.Discounted
import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions
import imageloader.ImageLoaderProvider as ImageLoader
import imagerequest.ImageRequestBuilder
import coil.size.Scale
import theme.ThemePresets

class ProductCardView3(context: Context) : CardViewBase(context, null, 0), ProductCellView {
    
    /**
     * Root row or column of the card; applyOrientation sets its orientation and size and attaches
     * it to the card, so it has no children until then.
     */
    val contentLayout = LinearLayout(context).apply {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }
    
    val infoView = ProductCellTextBlock(context)
    val wishlistView = ProductCardView2(context)
    val imageContainer = ProductCardView(context)

    /**
     * Passed to every label binding and child bind call in bind; reading it before assignment
     * throws UninitializedPropertyAccessException.
     */
    lateinit var typefaces: AppFontProvider
    /**
     * Only the exact value "fit" changes behaviour: it selects CENTER_INSIDE and Scale.FIT. Any
     * other value, including null, gives CENTER_CROP and Scale.FILL.
     */
    var imageFit: String? = null
    /**
     * Optional; when null, bind keeps the default border and elevation and builds its label theme
     * from ThemePresets instead.
     */
    var productCellTheme: ProductCellTheme? = null

    /** The product image's aspect ratio its configurer hands on (InfoConfig.productAspectRatio); the card does not read it. */
    var aspectRatio: Float? = null

    companion object {
        /**
         * Six dp converted to pixels once, when the companion initialises; init applies it as the
         * default, and bind replaces it only when the theme has an elevation.
         */
        val CARD_ELEVATION = DisplayMetricsUtil.dpToPxInt(6).toFloat()

        @JvmStatic
        fun applyOrientation(cardView: ProductCardView3, orientation: ProductCardOrientation, cellOptions: ProductCellOptions, style: VennStyles) {

            val spacingLarge = ProductCardView.SPACING_LARGE

            val layout = cardView.contentLayout
            layout.orientation = when (orientation) {
                ProductCardOrientation.VERTICAL -> LinearLayout.VERTICAL
                ProductCardOrientation.HORIZONTAL -> LinearLayout.HORIZONTAL
            }
            // A vertical card is a fixed 180dp wide column that fills the parent's height; a
            // horizontal card is a 160dp high row that fills the width.
            layout.layoutParams = when (orientation) {
                ProductCardOrientation.VERTICAL -> ViewGroup.LayoutParams(
                    DisplayMetricsUtil.dpToPxInt(180),
                    ViewGroup.LayoutParams.MATCH_PARENT
                )

                ProductCardOrientation.HORIZONTAL -> ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    DisplayMetricsUtil.dpToPxInt(160)
                )
            }

            val imageView = cardView.imageContainer
            layout.addView(imageView)

            val infoView = cardView.infoView
            // The text block must be added to the LinearLayout before its layout params are cast
            // to LinearLayout.LayoutParams further down. Adding it converts any params it carries
            // to that type.
            layout.addView(infoView)

            // Only a horizontal card shows the separate wishlist view as the third cell of the
            // row. A vertical card instead places the image block's own wishlist button over the
            // image.
            if (orientation == ProductCardOrientation.HORIZONTAL) {
                layout.addView(cardView.wishlistView)
            }

            cardView.addView(layout)

            // Stored on the image block so bind can later choose the image width by orientation.
            imageView.cardOrientation = orientation
            imageView.layoutParams = when (orientation) {
                ProductCardOrientation.VERTICAL -> LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )

                ProductCardOrientation.HORIZONTAL -> LinearLayout.LayoutParams(
                    DisplayMetricsUtil.dpToPxInt(140),
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }

            val wishlistView = imageView.wishlistButton
            wishlistView.configure(orientation, cellOptions, style)
            val wishlistViewLayoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Hypatia pins the button to the top of the image and Pythagoras to the bottom; any
            // other style keeps the FrameLayout params' default gravity.
            if(style === VennStyles.Hypatia) {
                wishlistViewLayoutParams.gravity = Gravity.TOP
            }
            if(style === VennStyles.Pythagoras) {
                wishlistViewLayoutParams.gravity = Gravity.BOTTOM
            }
            wishlistView.layoutParams = wishlistViewLayoutParams
            val imageViewContainer = imageView.imageContainer
            // Clears whatever a previous call left at index 1, so repeated calls do not stack
            // buttons; the button is then re-inserted only for vertical cards.
            if (imageViewContainer.childCount > 1) {
                imageViewContainer.removeViewAt(1)
            }
            if (orientation == ProductCardOrientation.VERTICAL) {
                imageViewContainer.addView(wishlistView, 1)
            }

            val tagsView = imageView.container
            // Hypatia places the tag strip below the image frame, inside the image block itself,
            // with large spacing above and below it and the tags centred.
            if (style === VennStyles.Hypatia) {
                val tagsViewLayoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    setMargins(0, spacingLarge, 0, spacingLarge)
                }
                tagsView.layoutParams = tagsViewLayoutParams
                tagsView.gravity = Gravity.CENTER
                imageView.addView(tagsView)
            }
            if (style === VennStyles.Pythagoras) {
                // Pythagoras overlays the strip on the image frame. Its index is 2 when the
                // wishlist button sits at index 1 (vertical) and 1 otherwise (horizontal), so the
                // strip always follows the optional button.
                if (imageViewContainer.childCount > 2) {
                    imageViewContainer.removeViewAt(2)
                }
                val tagsViewLayoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    setMargins(0, spacingLarge, 0, spacingLarge)
                    gravity = Gravity.TOP
                }
                tagsView.layoutParams = tagsViewLayoutParams
                imageViewContainer.addView(tagsView, if (orientation == ProductCardOrientation.VERTICAL) 2 else 1)
                tagsView.gravity = Gravity.START or Gravity.CENTER_VERTICAL
            }
            // Euler overlays a wrap-content strip in the top-end corner, but only on vertical
            // cards. A horizontal Euler card never re-parents the strip.
            if (style === VennStyles.Euler && orientation == ProductCardOrientation.VERTICAL) {
                if (imageViewContainer.childCount > 2) {
                    imageViewContainer.removeViewAt(2)
                }
                val tagsViewLayoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    setMargins(0, spacingLarge, 0, spacingLarge)
                    gravity = Gravity.END or Gravity.TOP
                }
                tagsView.layoutParams = tagsViewLayoutParams
                imageViewContainer.addView(tagsView)
                tagsView.gravity = Gravity.START or Gravity.CENTER_VERTICAL
            }

            // Control visibility based on cellOptions
            tagsView.visibility = if (cellOptions.isTagsEnabled) View.VISIBLE else View.GONE


            when (orientation) {
                ProductCardOrientation.VERTICAL -> {
                    // Vertical cards get a medium bottom margin under the text. Horizontal cards
                    // get a small top margin and an extra-small bottom margin.
                    val layoutParams = infoView.layoutParams as LinearLayout.LayoutParams
                    layoutParams.setMargins(0, 0, 0, infoView.resources.getDimensionPixelOffset(R.dimen.dim_m))
                }
                ProductCardOrientation.HORIZONTAL -> {
                    val layoutParams = infoView.layoutParams as LinearLayout.LayoutParams
                    layoutParams.setMargins(
                        0,
                        infoView.resources.getDimensionPixelOffset(R.dimen.dim_s),
                        0,
                        infoView.resources.getDimensionPixelOffset(R.dimen.dim_xs)
                    )
                }
            }

            infoView.gravity = Gravity.START or when (orientation) {
                ProductCardOrientation.VERTICAL -> Gravity.CENTER_VERTICAL
                ProductCardOrientation.HORIZONTAL -> Gravity.TOP
            }

            // The text block is rebuilt from scratch. Euler cards omit the brand title, so they
            // start with the product name.
            infoView.removeAllViews()
            if (style !== VennStyles.Euler) {
                infoView.addView(infoView.titleView)
            }
            infoView.addView(infoView.subtitleView)
            infoView.addView(infoView.originalPriceView)
            // In a horizontal card the weight-1 spacer absorbs leftover space in the block, so the
            // discount and price rows that follow sit at its far end.
            if (orientation == ProductCardOrientation.HORIZONTAL) {
                val spacer = View(infoView.context)
                spacer.layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    1f
                )
                infoView.addView(spacer)
            }
            val discountRow = infoView.discountRow
            val discountView = infoView.discountView
            val priceRow = infoView.priceRow as ViewGroup

            // Euler puts the price and the discount row side by side inside the price row. Other
            // styles keep the price alone in its row and show the discount row as a separate line
            // just above it.
            if (style === VennStyles.Euler) {
                discountView.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    gravity = Gravity.START or Gravity.CENTER_VERTICAL
                }
                discountRow.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    gravity = Gravity.START or Gravity.CENTER_VERTICAL
                }
                priceRow.addView(discountView)
                priceRow.addView(discountRow)
            } else {
                priceRow.addView(discountView)
                infoView.addView(discountRow)
            }
            infoView.addView(priceRow)
            // Recorded so bind can tell Euler cards apart when deciding whether to add the
            // percentage label.
            infoView.styles = style

            // Configures the standalone wishlist view for every orientation, even though only
            // horizontal cards attach it to the layout.
            cardView.wishlistView.configure(orientation, cellOptions, style)
        }
    }

    /**
     * Resets and refills every part that depends on the product: tag labels, the discount row
     * contents and the variation text are cleared first. The same card can therefore be rebound to
     * a different product.
     */
    override fun bind(productState: ProductState, tag: String?) {

        // Apply border styles
        productCellTheme?.borderStyle?.let {
            // A border colour that cannot be parsed falls back to black; the width is used as
            // given.
            strokeColor = SdkHelpers.parseColorOrDefault(Color.BLACK, it.color)
            strokeWidth = it.width
        }

        // Apply elevation
        productCellTheme?.elevation?.let {
            // The theme elevation is in dp and replaces the default CARD_ELEVATION set in init.
            cardElevation = DisplayMetricsUtil.dpToPx(it.toFloat()).toFloat()
        }

        val imageProductTheme = productCellTheme?.image
        val imageUrl = productState.imageUrl
        val imageFit = imageFit

        val productCardView = imageContainer
        val wishlistViewImage = productCardView.wishlistButton
        wishlistViewImage.bind(productState, typefaces, QuantityUpdateNoOp.NO_OP_ALT)
        val container = productCardView.container
        container.removeAllViews()
        // One label per overlay tag. When there is more than one tag, every label except the last
        // gets small start and end margins. For example, with three tags the first two get margins
        // and the third gets none.
        productState.imageOverlayTags.forEachIndexed { index, tag ->
            val textView = TextView(productCardView.context).apply {
                text = tag.label
                LabelThemeBinder.bindLabel(typefaces, this, tag.theme)
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                if(productState.imageOverlayTags.size > 1 && index != productState.imageOverlayTags.size - 1) {
                    layoutParams = ViewGroup.MarginLayoutParams(layoutParams).apply {
                        setMargins(ProductCardView.SPACING_SMALL, 0, ProductCardView.SPACING_SMALL, 0) // left, top, right, bottom
                    }
                }
            }
            container.addView(textView)
        }
        val productImageView = productCardView.imageView
        val cardOrientation = productCardView.cardOrientation
        // A horizontal card uses the theme's image height for both dimensions. For example, a
        // height of 120 gives a 120dp by 120dp image, while a vertical card gets wrap-content by
        // 120dp. Without a themed height, both dimensions wrap content.
        val imageWidth = if (cardOrientation == ProductCardOrientation.HORIZONTAL) {
            imageProductTheme?.height?.let { DisplayMetricsUtil.dpToPxInt(it) } ?: ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            ViewGroup.LayoutParams.WRAP_CONTENT
        }
        val imageHeight = imageProductTheme?.height?.let { DisplayMetricsUtil.dpToPxInt(it) } ?: ViewGroup.LayoutParams.WRAP_CONTENT

        productImageView.layoutParams = FrameLayout.LayoutParams(imageWidth, imageHeight).apply {
            gravity = Gravity.CENTER
        }
        productImageView.adjustViewBounds = false

        productImageView.scaleType = when (imageFit) {
            "fit" -> ImageView.ScaleType.CENTER_INSIDE
            else -> ImageView.ScaleType.CENTER_CROP
        }
        productImageView.adjustViewBounds = true
        // The image is loaded asynchronously into the view, with the product placeholder drawable
        // shown meanwhile. Its scale follows the same "fit" test as the scale type above.
        ImageLoader.get(productImageView.context).enqueue(
            ImageRequestBuilder(productImageView.context).apply {
                data = imageUrl
                target(productImageView)
                placeholderResId = R.drawable.product_card_placeholder
                placeholderDrawable = null
                scale = if (imageFit == "fit") {
                    Scale.FIT
                } else {
                    Scale.FILL
                }
            }.build()
        )
        // With no cell theme, labels fall back to preset styles, and null is passed in the fifth
        // slot. The price label bindings below that depend on the theme's current price are then
        // skipped.
        val theme = productCellTheme?.let {
                ProductCellTheme2(
                    it.title,
                    it.subtitle,
                    it.originalPrice,
                    it.discountPercentage,
                    it.currentPrice,
                    typefaces
                )
            } ?: ProductCellTheme2(
            ThemePresets.placeholderLabel,
            ThemePresets.sectionLabel,
            ThemePresets.sectionLabel,
            ThemePresets.placeholderLabel,
            null,
            typefaces
        )
        val infoBlock = infoView
        val titleView = infoBlock.titleView
        titleView.text = productState.brandName
        val subtitleView = infoBlock.subtitleView
        subtitleView.text = productState.productName
        val discountView = infoBlock.discountView
        // The price label is hidden only for PriceState.None. Any other price state that is not
        // OriginalPrice leaves it visible but with empty text.
        infoBlock.discountView.isVisible = productState.currentPrice !is PriceState.None
        discountView.text = (productState.currentPrice as? PriceState.OriginalPrice)?.lowestPricedVariationPrice.orEmpty()

        // The discount row is shown only when the product is on sale and its price carries a
        // Discounted state. Its children are still built below for a discounted price that is not
        // on sale, but they stay hidden.
        val displayDiscount =
            productState.isOnSale && (productState.currentPrice as? PriceState.OriginalPrice)?.discountState is Discounted
        val discountRow = infoBlock.discountRow
        discountRow.removeAllViews()
        discountRow.isVisible = displayDiscount
        val originalPriceView = infoBlock.originalPriceView
        // originalPriceView is reused to show the basket variation name. Its text is cleared, then
        // written only when a variation with that name exists.
        originalPriceView.isVisible = productState.basketQuantity is ProductQuantityState.Known
        originalPriceView.text = null
        val basketQuantity = productState.basketQuantity as? ProductQuantityState.Known
        val quantityVariationName = basketQuantity?.variationName
        if (quantityVariationName != null) {
            productState.variations.firstOrNull {
                it.name == quantityVariationName
            }?.let {
                // A variation with a non-blank pre-order date is shown through the pre-orderable
                // string with its name and date; otherwise only its name is shown.
                val text = if (it.preOrderDate.isNullOrBlank()) {
                    it.name
                } else {
                    infoBlock.context.getString(R.string.pre_orderable_size_text, it.name, it.preOrderDate)
                }
                originalPriceView.text = text
            }
        }
        theme.title?.let { LabelThemeBinder.bindLabel(typefaces, titleView, it) }
        theme.subtitle?.let { LabelThemeBinder.bindLabel(typefaces, subtitleView, it) }
        // The variation text reuses the subtitle style.
        theme.subtitle?.let { LabelThemeBinder.bindLabel(typefaces, originalPriceView, it) }

        // The sale flag, not the discount state, chooses between the discounted and regular price
        // styles.
        if (productState.isOnSale) {
            theme.currentPrice?.discounted?.let { LabelThemeBinder.bindLabel(typefaces, discountView, it) }
        } else {
            theme.currentPrice?.notDiscounted?.let { LabelThemeBinder.bindLabel(typefaces, discountView, it) }
        }

        // Only the discounted price style's alignment positions the discount row, even for
        // products that are not on sale.
        theme.currentPrice?.discounted?.textAlignment?.let {
            discountRow.gravity = when (it) {
                LabelAlignment.Start -> Gravity.START
                LabelAlignment.Center -> Gravity.CENTER
                LabelAlignment.End -> Gravity.END
            }
        }

        if (productState.currentPrice is PriceState.OriginalPrice &&
            productState.currentPrice.discountState is Discounted
        ) {
            val originalPriceSalesView = TextView(infoBlock.context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                val discounted = (productState.currentPrice.discountState as Discounted)
                // The strike-through span covers the whole original price string, from 0 to its
                // length.
                val spannableString = SpannableString(discounted.originalPrice)
                spannableString.setSpan(
                    StrikethroughSpan(),
                    0,
                    discounted.originalPrice.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )

                text = spannableString
            }
            // The original price style is applied with every padding cleared except its left
            // padding.
            LabelThemeBinder.bindLabel(typefaces, originalPriceSalesView, theme.originalPrice?.copy(
                padding = Padding.empty.copy(
                    left = theme.originalPrice!!.padding!!.left,
                )
            ))

            discountRow.addView(originalPriceSalesView)

            // The percentage label is skipped for Euler cards and whenever the theme turns
            // discount display off. The row then ends with the struck-through original price.
            if (infoBlock.styles != VennStyles.Euler && theme.displayDiscount) {
                val discountPercentageSalesView = TextView(infoBlock.context).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    text = infoBlock.resources.getString(R.string.product_innner_percentage, (productState.currentPrice.discountState as Discounted).percentage)
                }

                // A blank symbol resource is treated as absent, which selects the else branch
                // below.
                val discountSymbol = infoBlock.resources.getString(R.string.product_discount_symbol).takeIf { it.isNotBlank() }

                val discountSymbolTheme = theme.discountPercentage
                // With a symbol, the row reads original price, symbol, percentage. Both of the
                // last two use the discount percentage style with padding removed, and the
                // percentage gets no start margin.
                if (discountSymbol != null) {
                    val discountSymbolView = TextView(infoBlock.context).apply {
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    }
                    (discountPercentageSalesView.layoutParams as LinearLayout.LayoutParams).setMarginStart(0)
                    LabelThemeBinder.bindLabel(typefaces, discountSymbolView, discountSymbolTheme?.copy(padding = Padding.empty))
                    LabelThemeBinder.bindLabel(typefaces, discountPercentageSalesView, discountSymbolTheme?.copy(padding = Padding.empty))
                    discountSymbolView.text = discountSymbol
                    discountRow.addView(discountSymbolView)
                } else {
                    val layoutParams = discountPercentageSalesView.layoutParams as LinearLayout.LayoutParams
                    // Without a symbol, the style's left padding becomes the percentage's start
                    // margin, converted from dp. For example, a left padding of 4 gives a margin
                    // of dpToPxInt(4) pixels, and no style or padding gives 0.
                    layoutParams.marginStart = discountSymbolTheme?.padding?.left?.let { DisplayMetricsUtil.dpToPxInt(it) } ?: 0

                    discountSymbolTheme?.let { LabelThemeBinder.bindLabel(typefaces, discountPercentageSalesView, it) }
                }
                discountRow.addView(discountPercentageSalesView)
            }
        }




        // A themed details height, given in dp, fixes the text block's height; the 100dp minimum
        // set next applies either way.
        productCellTheme?.detailsViewHeight?.let { AppUtils.setViewHeight(DisplayMetricsUtil.dpToPx(it.toFloat()), infoBlock) }
        infoBlock.minimumHeight = DisplayMetricsUtil.dpToPxInt(100)
        // Refreshes both wishlist controls from the product's wishlist flag: the standalone view
        // and the image block's button, which was bound earlier in this method.
        wishlistView.bind(productState, typefaces, QuantityUpdateNoOp.NO_OP)
        wishlistView.setIsInWishlist(productState.isInWishlist)


        productCardView.setIsInWishlist(productState.isInWishlist)
    }

    /**
     * The card itself is the view handed to callers of the cell interface.
     */
    override fun getView(): View = this

    // Initialize elevation and corner overlap
    init {
        cardElevation = CARD_ELEVATION
        // Turns off the extra inner padding the card would otherwise add to keep content clear of
        // its rounded corners.
        preventCornerOverlap = false
    }
}
