/*
 * Bundles several unrelated one-argument callbacks into one function class: the integer kind
 * chosen at construction picks the branch that invoke runs, and each branch casts the captured
 * slots and the argument to the types it needs. The branches cover phone-number editing that
 * writes to a mutable state and notifies a field listener, focus searches, and placing measured
 * children in a row, in wrapped rows or behind a scroll offset. Others attach a view observer and
 * return its disposer, build a basket row view in one of two styles, record reads during a derived
 * value's calculation, and add a fragment under a tag. Instances share no state, so every caller
 * must put the right objects into the right slots for the kind it chooses.
 */
package app.login

import android.content.Context
import android.text.SpannableString
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.collection.c
import androidx.collection.g
import androidx.constraintlayout.widget.ConstraintLayout
import axis.Axis
import basket.BasketItem
import basket.BasketManager
import basketstate.BasketState
import basketviews.BasketItemView
import basketviews.BasketItemViewV2
import callbacks.FocusCallback
import com.dorravex.android.ui.basket.ProductVariationButton
import com.dorravex.android.ui.basket.QuantityPickerView
import com.dorravex.model.api.product.Product
import com.dorravex.model.api.product.ProductVariationConfig
import com.dorravex.model.shared.ImageConfig
import com.dorravex.model.shared.ImagePreferenceContext
import com.dorravex.ui.product.card.legacy.BookmarkView
import commerce.ContentFragment
import commerce.PriceColorUtils
import app.prefs.VennConfig
import counters.Counter
import databinding.BasketItemBinding
import app.config2.AppComponent
import app.config2.InfoConfigRepository
import di.ViewComponent
import dimens.Dimens
import direction.Direction
import disposables.Disposer
import effects.ViewAttachListener
import errors.UnmatchedBranchException
import focus.FocusNode
import focus.FocusSearch
import geometry.Bounds
import helpers.Numbers
import helpers.ProductImages
import hosts.ViewHost
import imaging.ImageLoading
import images.ImageContext
import input.InputValue
import kotlin.jvm.internal.Lambda
import layout.MeasureContext
import layout.Measured
import layout.Placer
import layout.SearchScope
import observers.ViewObserver
import pricing.PriceCalculator
import row.RowItemData
import row.RowPolicy
import row.Spacings
import scrolling.HorizontalScroller
import scrolling.LayoutProxy
import scrolling.QuantityListener
import scrolling.Scrolling
import scrolling.VerticalScroller
import snapshots.TrackedState
import spans.SpanUtils
import state.DerivedValue
import state.MutableValue
import state.StateValue
import store.ProductStore
import analytics.Tracker
import utils.LayoutUtils
import views.Views

/**
 * One-argument function whose behaviour is selected by [kind]; the captured values
 * [first], [second], [third] and [number] are interpreted per kind.
 */
class BasketItemHandler : Lambda<Any?>, Function1<Any?, Any?> {

    /**
     * Selects the branch in invoke; values 0 to 9 have their own cases, and anything else,
     * including the 10 set by the fragment constructor, falls into the final branch.
     */
    @JvmField
    val kind: Int

    /**
     * Generic capture slot whose type depends on kind, for example the field listener for kind 0,
     * the scroller for kinds 4 and 5, or the fragment manager for the final branch.
     */
    @JvmField
    val second: Any?

    @JvmField
    val first: Any?

    @JvmField
    val number: Int

    /**
     * Generic capture slot read by most kinds, for example the mutable state for kind 0, the x
     * positions for kind 3 or the per-row y offsets for kind 7; the Int companion slot number is
     * likewise reinterpreted per kind.
     */
    @JvmField
    val third: Any?

    constructor(
        fragmentManager: androidx.fragment.app.c0_2,
        tag: String,
        containerId: Int,
        fragment: ContentFragment
    ) : super(1) {
        // Fixes kind to 10, which has no case of its own, so these instances always run the final
        // fragment-adding branch.
        kind = 10
        second = fragmentManager
        first = tag
        number = containerId
        third = fragment
    }

    /**
     * The two generic constructors fill the same slots and differ only in whether the Int comes
     * before or after the third value, so arguments must follow the order of the overload being
     * called.
     */
    constructor(first: Any?, second: Any?, number: Int, third: Any?, kind: Int) : super(1) {
        this.kind = kind
        this.first = first
        this.second = second
        this.number = number
        this.third = third
    }

    constructor(first: Any?, second: Any?, third: Any?, number: Int, kind: Int) : super(1) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.number = number
    }

    /**
     * Kind 7 reads rows as a list of row lists and rowOffsets as one y value per row; the Int is
     * handed to the arranger together with the item sizes, while the gap between items comes from
     * Dimens.itemSpacing.
     */
    constructor(rows: ArrayList<*>, context: MeasureContext, spacing: Int, rowOffsets: ArrayList<*>) : super(1) {
        kind = 7
        first = rows
        second = context
        number = spacing
        third = rowOffsets
    }

    /**
     * The argument's type depends on kind (an input value, search scope, placer, context or state
     * object), and a mismatch fails with a ClassCastException at the first cast.
     */
    override fun invoke(argument: Any?): Any? {
        when (kind) {
            0 -> {
                // Phone number input: keeps the prefix in [first] and limits the length to [number].
                val newValue = argument as InputValue
                // The text and styled text both come from the new value, and the text is what
                // every rule below inspects.
                val text = newValue.styledText.text
                val length = text.length
                val onChange = second as FieldChangeListener
                val state = third as MutableValue
                val styledText = newValue.styledText
                val prefix = first as String?
                if (length > 0 && prefix != null) {
                    // A single character in the field means the user began typing into an empty
                    // field. A digit gets the prefix prepended and a collapsed range at its end,
                    // so with prefix "+1" and typed "7" the stored text is "+17" with range (3,
                    // 3); a non-digit is stored as typed.
                    if (text.length == 1) {
                        if (TextUtils.isDigitsOnly(text)) {
                            val combined = prefix + text
                            val combinedLength = (prefix + text).length
                            val range = Numbers.range(combinedLength, combinedLength)
                            state.value = InputValue(combined, range)
                            onChange.invoke(FieldType.PHONE_NUMBER, prefix + text)
                        } else {
                            state.value = newValue
                            onChange.invoke(FieldType.PHONE_NUMBER, styledText.text)
                        }
                    } else if (text.length == prefix.length && text == prefix) {
                        state.value = InputValue("")
                        onChange.invoke(FieldType.PHONE_NUMBER, "")
                    } else if (TextUtils.isDigitsOnly(text.removePrefix(prefix))) {
                        val limited = styledText.text.take(number)
                        val current = styledText.text
                        val limitedLength = current.take(number).length
                        val range = Numbers.range(limitedLength, limitedLength)
                        state.value = InputValue(limited, range)
                        onChange.invoke(FieldType.PHONE_NUMBER, current.take(number))
                    } else {
                        state.value = newValue
                        onChange.invoke(FieldType.PHONE_NUMBER, styledText.text)
                    }
                } else {
                    state.value = newValue
                    onChange.invoke(FieldType.PHONE_NUMBER, styledText.text)
                }
                // Kind 0 works only through the state write and the listener call, so it returns
                // Unit.
                return Unit
            }
            // Searches from the node in first past the node in second, in the direction held in
            // number, reporting candidates to the callback.
            1 -> {
                val scope = argument as SearchScope
                val callback = third as FocusCallback
                val found = FocusSearch.searchBeyond(first as FocusNode, second as FocusNode, number, callback)
                // Returns the Boolean when something was found or when the scope reports no more
                // to search; otherwise it returns null, meaning neither a result nor exhaustion.
                return if (found || !scope.hasMore()) found else null
            }
            // Same return rule as kind 1, but the search runs around the bounds held in second
            // instead of past a second node.
            2 -> {
                val scope = argument as SearchScope
                val found = FocusSearch.searchAround(number, third as FocusCallback, first as FocusNode, second as Bounds)
                return if (found || !scope.hasMore()) found else null
            }
            // Places each measured child in a row: x comes from the IntArray in third at the same
            // index, and y from the child's own alignment or the row policy's vertical alignment.
            3 -> {
                val placer = argument as Placer
                @Suppress("UNCHECKED_CAST")
                val items = first as Array<Measured?>
                var index = 0
                for (entry in items) {
                    val next = index + 1
                    // Every array entry must be non-null; a null entry throws a
                    // NullPointerException before any later child is placed.
                    val item = entry!!
                    val data = item.parentData()
                    // Parent data that is not RowItemData gives a null alignment, so such children
                    // use the policy's vertical alignment instead.
                    val itemData = data as? RowItemData
                    val policy = second as RowPolicy
                    val alignment = itemData?.alignment
                    // Both paths work on the free space number minus the child's height; with
                    // number 100 and a child 40 high, 60 pixels are handed to the alignment.
                    val y = if (alignment != null) {
                        alignment.align(number - item.height, Direction.Ltr)
                    } else {
                        val free = number - item.height
                        policy.verticalAlignment.align(0, free)
                    }
                    // third must hold at least as many x positions as there are children, or this
                    // index goes out of bounds.
                    Placer.place(placer, item, (third as IntArray)[index], y)
                    index = next
                }
                return Unit
            }
            // Horizontal scrolling placement: builds the cursor rectangle from the current text
            // layout and updates the scroll position from it, number and the child's width, then
            // shifts the child left by the offset.
            4 -> {
                val placer = argument as Placer
                val scroller = second as HorizontalScroller
                val cursorOffset = scroller.cursorOffset
                // The layout result can be null, for example before the text has been laid out,
                // and the null layout is then passed on to cursorRect.
                val proxy = scroller.layoutResult.invoke() as LayoutProxy?
                val textLayout = proxy?.layout
                val context = first as MeasureContext
                // Right-to-left direction is passed to cursorRect so the cursor rectangle is
                // computed for that direction.
                val rtl = context.layoutDirection == Direction.Rtl
                val item = third as Measured
                val width = item.width
                val cursor = Scrolling.cursorRect(context, cursorOffset, scroller.transformedText, textLayout, rtl, width)
                val axis = Axis.Horizontal
                val itemWidth = item.width
                val position = scroller.position
                position.update(axis, cursor, number, itemWidth)
                // The offset is negated and rounded, so an offset of 12.6 places the child at x =
                // -13, with y fixed at 0.
                Placer.placeOffset(placer, item, Math.round(-position.offset.floatValue()), 0)
                return Unit
            }
            // Vertical counterpart of kind 4: right-to-left is always passed as false, the child's
            // height replaces its width, and the offset moves the child on y instead of x.
            5 -> {
                val placer = argument as Placer
                val scroller = second as VerticalScroller
                val cursorOffset = scroller.cursorOffset
                val proxy = scroller.layoutResult.invoke() as LayoutProxy?
                val textLayout = proxy?.layout
                val item = third as Measured
                val width = item.width
                val cursor = Scrolling.cursorRect(first as MeasureContext, cursorOffset, scroller.transformedText, textLayout, false, width)
                val axis = Axis.Vertical
                val itemHeight = item.height
                val position = scroller.position
                position.update(axis, cursor, number, itemHeight)
                Placer.placeOffset(placer, item, 0, Math.round(-position.offset.floatValue()))
                return Unit
            }
            // Builds an attach listener from the view, host, number and state value, wraps it with
            // the view in an observer, and returns a Disposer holding the observer, which the
            // caller keeps.
            6 -> {
                val value = third as StateValue
                val view = first as View
                val host = second as ViewHost
                val listener = ViewAttachListener(view, host, number, value)
                val observer = ViewObserver(view, listener)
                return Disposer(observer, 13)
            }
            7 -> {
                // Places each row of items side by side with a fixed spacing between them.
                val placer = argument as Placer
                val rows = first as ArrayList<*>
                // Each row is placed independently, and every row must be a List of Measured.
                val size = rows.size
                for (rowIndex in 0 until size) {
                    val row = rows[rowIndex] as List<*>
                    val rowSize = row.size
                    // Each size includes the item spacing after every item but the last, so widths
                    // 50, 60 and 70 with an 8 pixel spacing become 58, 68 and 70.
                    val sizes = IntArray(rowSize)
                    val context = second as MeasureContext
                    for (i in 0 until rowSize) {
                        sizes[i] = (row[i] as Measured).width +
                            (if (i < row.lastIndex) context.toPx(Dimens.itemSpacing) else 0)
                    }
                    // The start arranger fills positions from the start edge for the given layout
                    // direction, using the sizes that already contain the gaps.
                    val spacing = Spacings.start
                    val positions = IntArray(rowSize) { 0 }
                    val layoutDirection = context.layoutDirection
                    spacing.arrange(context, number, sizes, layoutDirection, positions)
                    val count = row.size
                    for (i in 0 until count) {
                        // Every item in a row shares the row's y from third at rowIndex, so third
                        // needs one number per row.
                        Placer.place(
                            placer,
                            row[i] as Measured,
                            positions[i],
                            ((third as ArrayList<*>)[rowIndex] as Number).toInt()
                        )
                    }
                }
                return Unit
            }
            // Builds one basket row view for the item in second, whose position in the basket is
            // number; the mutable state in third supplies the basket's item count.
            8 -> {
                val context = argument as Context
                val config = first as InfoConfigRepository
                // Style 0 is chosen only when the basket V2 flag is off and the cell style is
                // exactly "standard", and it builds BasketItemViewV2; every other combination
                // gives style 1 and BasketItemView.
                val style = if (!config.style().basketV2 && config.style().basketCellStyle == "standard") {
                    0
                } else {
                    1
                }
                val basketState = third as MutableValue
                val basketItem = second as BasketItem
                val quantity = basketItem.quantity
                val product: Product = basketItem.product
                val layout: FrameLayout
                if (style == 0) {
                    val itemView = BasketItemViewV2(context, null, 0, 0)
                    layout = itemView
                    // Dependencies are injected once per view, guarded by the injected flag, and
                    // are skipped in edit mode, where those fields stay unset.
                    if (!layout.isInEditMode && !itemView.injected) {
                        itemView.injected = true
                        val component = itemView.component() as ViewComponent
                        val activityComponent = component.activityComponent
                        itemView.localFormat = activityComponent.localFormat()
                        val appComponent = component.appComponent
                        itemView.vennConfig = appComponent.vennConfigProvider.get() as VennConfig
                        itemView.currencyHandler = AppComponent.currencyHandler(appComponent)
                        itemView.router = activityComponent.router()
                        itemView.basketManager = appComponent.basketManagerProvider.get() as BasketManager
                        itemView.tracker = appComponent.trackerProvider.get() as Tracker
                        val vennConfig = appComponent.vennConfigProvider.get() as VennConfig
                        itemView.priceColorUtils = PriceColorUtils(vennConfig)
                        itemView.productStore = appComponent.productStoreProvider.get() as ProductStore
                        itemView.imagePreferenceContext =
                            appComponent.imagePreferenceContextProvider.get() as ImagePreferenceContext
                    }
                    // The row layout is inflated against layout for its parameters but not
                    // attached, then added explicitly as the only child.
                    val root = LayoutInflater.from(layout.context).inflate(2131558900, layout, false)
                    layout.addView(root)
                    // missingId always holds the id being looked up next, so when a lookup returns
                    // null the exception below names exactly that view.
                    var missingId = 2131361983
                    val bookmarkTextView = Views.findChild(2131361983, root) as TextView?
                    if (bookmarkTextView != null) {
                        missingId = 2131362074
                        val bookmarkView = Views.findChild(2131362074, root) as BookmarkView?
                        if (bookmarkView != null) {
                            // The inflated root itself serves as the clickable layout and appears
                            // twice in the binding, as the root and as the clickable layout.
                            val clickableLayout = root as ConstraintLayout
                            missingId = 2131362914
                            val dividerView = Views.findChild(2131362914, root)
                            if (dividerView != null) {
                                missingId = 2131363315
                                val imageView = Views.findChild(2131363315, root) as ImageView?
                                if (imageView != null) {
                                    missingId = 2131363443
                                    val lowInStockTextView = Views.findChild(2131363443, root) as TextView?
                                    if (lowInStockTextView != null) {
                                        missingId = 2131363449
                                        // The Space is checked only for presence and is not kept
                                        // in the binding.
                                        if ((Views.findChild(2131363449, root) as Space?) != null) {
                                            missingId = 2131363661
                                            val priceTextView = Views.findChild(2131363661, root) as TextView?
                                            if (priceTextView != null) {
                                                missingId = 2131363680
                                                val quantityView =
                                                    Views.findChild(2131363680, root) as QuantityPickerView?
                                                if (quantityView != null) {
                                                    missingId = 2131363919
                                                    val nameTextView = Views.findChild(2131363919, root) as TextView?
                                                    if (nameTextView != null) {
                                                        missingId = 2131364021
                                                        val variationTextView =
                                                            Views.findChild(2131364021, root) as TextView?
                                                        if (variationTextView != null) {
                                                            val binding = BasketItemBinding(
                                                                clickableLayout, bookmarkTextView, bookmarkView,
                                                                clickableLayout, dividerView, imageView,
                                                                lowInStockTextView, priceTextView, quantityView,
                                                                nameTextView, variationTextView
                                                            )
                                                            itemView.binding = binding
                                                            // The height ratio is tied to the image view's id
                                                            // and uses the style's height multiplier.
                                                            LayoutUtils.setHeightRatio(
                                                                clickableLayout,
                                                                itemView.binding.imageView.id,
                                                                (itemView.vennConfig as InfoConfigRepository).style()
                                                                    .heightMultiplier
                                                            )
                                                            // In drop-store style the quantity picker is hidden
                                                            // with GONE, but it is still configured below.
                                                            if ((itemView.vennConfig as InfoConfigRepository).style().isDropStore) {
                                                                val hiddenQuantityView: View =
                                                                    itemView.binding.quantityView
                                                                hiddenQuantityView.visibility = View.GONE
                                                            }
                                                            // number is the item's index in the basket, so with
                                                            // three items only number 2 is last, and that row
                                                            // later hides its divider.
                                                            val isLast =
                                                                number == (basketState.value as BasketState).items.size - 1
                                                            // Bookmarks appear only when the style enables them.
                                                            // "text" uses the text view with a click listener
                                                            // and "icon" binds the bookmark view; any other
                                                            // style string leaves both views as inflated.
                                                            if ((itemView.vennConfig as InfoConfigRepository).style()
                                                                    .basketBookmarks
                                                            ) {
                                                                val basketBookmarkStyle =
                                                                    (itemView.vennConfig as InfoConfigRepository).style()
                                                                        .basketBookmarkStyle
                                                                if (basketBookmarkStyle == "text") {
                                                                    val basketBookmarks =
                                                                        (itemView.vennConfig as InfoConfigRepository)
                                                                            .style().basketBookmarks
                                                                    LayoutUtils.showIf(
                                                                        itemView.binding.bookmarkTextView,
                                                                        basketBookmarks
                                                                    )
                                                                    val listener =
                                                                        io.channel.plugin.android.view.form.bottom_sheet_form.a_2(
                                                                            4, layout, basketItem
                                                                        )
                                                                    itemView.binding.bookmarkTextView
                                                                        .setOnClickListener(listener)
                                                                } else if (basketBookmarkStyle == "icon") {
                                                                    // The bookmark is bound to the product id and the
                                                                    // first variation's id, which is null when the
                                                                    // product has no variations.
                                                                    val id = product.id
                                                                    val firstVariation: ProductVariationConfig? =
                                                                        product.variations.firstOrNull()
                                                                    val variationId = firstVariation?.variationId
                                                                    itemView.binding.bookmarkView.bindProduct(id, variationId)
                                                                    val basketBookmarks =
                                                                        (itemView.vennConfig as InfoConfigRepository)
                                                                            .style().basketBookmarks
                                                                    LayoutUtils.showIf(
                                                                        itemView.binding.bookmarkView,
                                                                        basketBookmarks
                                                                    )
                                                                }
                                                            }
                                                            val name = product.name
                                                            itemView.binding.nameTextView.text = name
                                                            // The selected variation drives the price, sale
                                                            // colour, variation name, maximum quantity and
                                                            // low-stock label below.
                                                            val variation: ProductVariationConfig =
                                                                basketItem.selectedVariation()
                                                            val clickListener =
                                                                io.channel.plugin.android.view.form.bottom_sheet_form.a_2(
                                                                    5, layout, product
                                                                )
                                                            itemView.binding.clickableLayout
                                                                .setOnClickListener(clickListener)
                                                            // The current price for this product and variation
                                                            // is formatted with the local format, passing null
                                                            // as the second argument.
                                                            val price = itemView.localFormat.format(
                                                                (itemView.currencyHandler as PriceCalculator)
                                                                    .currentPrice(product, variation),
                                                                null
                                                            )
                                                            itemView.binding.priceTextView.text = price
                                                            // Sale and regular prices use different colours;
                                                            // when the chosen colour is null, the text view
                                                            // keeps its existing colour.
                                                            if (variation.isOnSale) {
                                                                val color: Number? =
                                                                    itemView.priceColorUtils.saleColor()
                                                                if (color != null) {
                                                                    val colorValue = color.toInt()
                                                                    itemView.binding.priceTextView
                                                                        .setTextColor(colorValue)
                                                                }
                                                            } else {
                                                                val color: Number? =
                                                                    itemView.priceColorUtils.regularColor()
                                                                if (color != null) {
                                                                    val colorValue = color.toInt()
                                                                    itemView.binding.priceTextView
                                                                        .setTextColor(colorValue)
                                                                }
                                                            }
                                                            itemView.binding.variationTextView.text =
                                                                variation.variationName
                                                            // Only the first image for the cart context is used;
                                                            // with no images, nothing is loaded into the image
                                                            // view.
                                                            val image = ProductImages.imagesFor(
                                                                product,
                                                                itemView.imagePreferenceContext,
                                                                ImageContext.CART,
                                                                itemView.vennConfig,
                                                                true
                                                            ).getOrNull(0) as ImageConfig?
                                                            if (image != null) {
                                                                val productImageView = itemView.binding.imageView
                                                                ImageLoading.load(
                                                                    productImageView,
                                                                    image.url,
                                                                    (itemView.vennConfig as InfoConfigRepository).style()
                                                                        .productAspectRatio,
                                                                    size = 400
                                                                )
                                                            }
                                                            val divider: View = itemView.binding.dividerView
                                                            divider.visibility = if (isLast) View.GONE else View.VISIBLE
                                                            itemView.binding.quantityView.setupForProduct(product)
                                                            itemView.binding.quantityView
                                                                .setMaxQuantity(variation.quantity)
                                                            itemView.binding.quantityView.setQuantity(quantity)
                                                            // The low-stock label shows once the basket quantity
                                                            // reaches the variation's stock, so quantity 3 with
                                                            // stock 3 shows it; the picker's maximum is set to
                                                            // that same stock.
                                                            val lowStock = quantity >= variation.quantity
                                                            val lowStockView: View =
                                                                itemView.binding.lowInStockTextView
                                                            lowStockView.visibility =
                                                                if (lowStock) View.VISIBLE else View.GONE
                                                            // The quantity listener captures the row view,
                                                            // product and variation, so quantity changes are
                                                            // tied to the variation shown here.
                                                            val quantityListener =
                                                                QuantityListener(layout, product, variation, 22)
                                                            itemView.binding.quantityView.setListener(quantityListener)
                                                            return layout
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached only when one of the nested lookups returned null; the exception
                    // carries the resource name of that id.
                    val message = "Missing required view with ID: " + root.resources.getResourceName(missingId)
                    throw NullPointerException(message)
                }
                // style is only ever 0 or 1, so passing this check means the BasketItemView
                // branch.
                if (style != 1) {
                    throw UnmatchedBranchException(0)
                }
                // This style needs no inflation or injection here; its child views and formatting
                // fields are read directly from the view.
                val itemView = BasketItemView(context)
                layout = itemView
                val isLast = number == (basketState.value as BasketState).items.size - 1
                itemView.basketItem = basketItem
                val bookmarkView: BookmarkView = itemView.bookmarkView
                val id = product.id
                val firstVariation: ProductVariationConfig? = product.variations.firstOrNull()
                // Unlike style 0, the bookmark is always bound here, whatever the bookmark style
                // settings are.
                bookmarkView.bindProduct(id, firstVariation?.variationId)
                itemView.subtitleTextView.text = product.getDisplayNameWithVariant(basketItem.selectedVariation())
                val variation: ProductVariationConfig = basketItem.selectedVariation()
                itemView.clickableLayout.setOnClickListener(
                    io.channel.plugin.android.view.form.bottom_sheet_form.a_2(6, layout, product)
                )
                val price = itemView.localFormat.format(
                    (itemView.currencyHandler as PriceCalculator).currentPrice(product, variation),
                    null
                )
                // The same formatted current price goes into both the regular and sale price
                // views, and the visibility rules below decide which one shows.
                itemView.priceTextView.text = price
                itemView.salePriceTextView.text = price
                val variationButton: ProductVariationButton = itemView.productVariationButton
                variationButton.setTitle(variation.variationName)
                val image = ProductImages.imagesFor(
                    product,
                    itemView.imagePreferenceContext,
                    ImageContext.CART,
                    itemView.vennConfig,
                    true
                ).getOrNull(0) as ImageConfig?
                if (image != null) {
                    ImageLoading.load(
                        itemView.imageView,
                        image.url,
                        (itemView.vennConfig as InfoConfigRepository).style().productAspectRatio,
                        size = 400
                    )
                }
                val divider: View = itemView.dividerView
                divider.visibility = if (isLast) View.GONE else View.VISIBLE
                val quantityView: QuantityPickerView = itemView.quantityView
                quantityView.setupForProduct(product)
                quantityView.setMaxQuantity(variation.quantity)
                quantityView.setQuantity(quantity)
                val lowStock = quantity >= variation.quantity
                val lowStockView: View = itemView.lowInStockTextView
                lowStockView.visibility = if (lowStock) View.VISIBLE else View.GONE
                quantityView.setListener(QuantityListener(layout, product, variation, 23))
                // On sale, the regular price becomes INVISIBLE so it keeps its space, and the
                // sale, original and discount views appear; off sale, those three are GONE.
                itemView.priceTextView.visibility = if (variation.isOnSale) View.INVISIBLE else View.VISIBLE
                itemView.salePriceTextView.visibility = if (variation.isOnSale) View.VISIBLE else View.GONE
                itemView.originalPriceTextView.visibility = if (variation.isOnSale) View.VISIBLE else View.GONE
                itemView.discountAmountTextView.visibility = if (variation.isOnSale) View.VISIBLE else View.GONE
                if (variation.isOnSale) {
                    // The original price is formatted the same way as the current price and shown
                    // next to the sale price.
                    itemView.originalPriceTextView.text = itemView.localFormat.format(
                        (itemView.currencyHandler as PriceCalculator).originalPrice(product, variation),
                        null
                    )
                    // The percentage-off text is built only when that feature is enabled:
                    // percentOff of the current and original prices fills the string resource, and
                    // the result is styled as a spannable.
                    if ((itemView.vennConfig as InfoConfigRepository).features().basketDisplayPercentageOff) {
                        (itemView.currencyHandler as PriceCalculator).originalPrice(product, variation)
                        val formatArgs = arrayOf<Any?>(
                            Numbers.percentOff(
                                (itemView.currencyHandler as PriceCalculator).currentPrice(product, variation),
                                (itemView.currencyHandler as PriceCalculator).originalPrice(product, variation)
                            )
                        )
                        val string = layout.context.getString(2131953294, *formatArgs)
                        val styled = SpannableString(string)
                        SpanUtils.style(styled, string)
                        itemView.discountAmountTextView.text = styled
                    }
                }
                product.vendor
                // Returns the configured row view to the caller, which adds it to its own
                // hierarchy.
                return layout
            }
            // Runs for each state read during a derived value's calculation; first is the derived
            // value being calculated.
            9 -> {
                // A calculation that reads its own derived value would depend on itself, so that
                // read fails at once.
                if (argument === (first as DerivedValue)) {
                    throw IllegalStateException("A derived state calculation cannot read itself")
                }
                // Only TrackedState reads are recorded; any other argument is ignored and returns
                // Unit.
                if (argument is TrackedState) {
                    // depth is the counter's current value minus the value captured in number.
                    val depth = (second as Counter).value - number
                    val reads = third as androidx.collection.y_2
                    val index = reads.c(argument)
                    // Passes on the smaller of depth and the entry at the index found for this
                    // state, or depth itself when the index is negative, because min with
                    // Int.MAX_VALUE returns depth; depth 1 against an existing 2 gives 1.
                    reads.g(Math.min(depth, if (index >= 0) reads.c[index] else Int.MAX_VALUE), argument)
                }
                return Unit
            }
            else -> {
                // Adds the fragment under the tag unless one is already present.
                val fragmentManager = second as androidx.fragment.app.c0_2
                val tag = first as String
                if (fragmentManager.B(tag) == null) {
                    val transaction = androidx.fragment.app.a_2(fragmentManager)
                    // The container id from number, the fragment from third and the tag from first
                    // are handed to the transaction created for this fragment manager.
                    transaction.e(number, third as ContentFragment, tag)
                    transaction.i(false)
                }
                return Unit
            }
        }
    }
}
