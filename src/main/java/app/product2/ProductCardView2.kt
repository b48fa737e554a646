/*
 * Builds one product card action strip as a LinearLayout holding a wishlist button, an add-to-bag
 * button, a Compose quantity picker and an optional row of overlay tags. The constructor fills the
 * injected fields through a Hilt ViewComponentManager. `configure` must run before `bind` or
 * `setIsInWishlist`, because it creates the lateinit buttons and chooses which children are
 * attached and in what order. `bind` can then run once per product: it replaces the picker
 * content, rewires both click listeners and rebuilds the tag labels.
 */
package app.product2

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import app.product.renderQuantityPicker
import app.config2.ScopedComponent as ViewComponentImpl
import app.navigation.DisplayMetricsUtil
import app.ui9.AppFontProvider
import app.navigation.LabelThemeBinder
import app.navigation.Router
import app.shared.ui.AppHelpers
import app.theme.cell.ResourceProvider
import androidx.core.content.ContextCompat
import com.dorravex.android.R
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import app.wishlist.WishlistRepository
import com.google.android.material.button.MaterialButton
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions

/**
 * When `compact` is true, the add-to-bag button and the quantity picker are made INVISIBLE rather
 * than removed, so they still take their space.
 */
class ProductCardView2(
    context: Context,
    private val compact: Boolean = false,
) : LinearLayout(context), GeneratedComponentManager<Any> {

    lateinit var resourceProvider: ResourceProvider

    lateinit var wishlistRepository: WishlistRepository

    lateinit var router: Router

    /**
     * Its content is set only in `bind`, and `configure` attaches it to the layout only in
     * horizontal orientation with the quantity picker enabled.
     */
    private val composeView = ComposeView(context)

    /**
     * Attached only for the Euler style in horizontal orientation; `configure` sets its visibility
     * in every case, which changes nothing when it is not attached.
     */
    private val tagsContainer = LinearLayout(context).apply { orientation = HORIZONTAL }
    /**
     * Guards against injecting twice. In the layout editor (`isInEditMode`) injection is skipped,
     * so the lateinit dependencies stay unset there.
     */
    private var injected = false

    private var componentManager: ViewComponentManager? = null

    /**
     * Weight 1 makes the spacer take all leftover space on the main axis, which pushes its
     * neighbours to opposite ends. For example, the row wishlist, spacer, add-to-bag puts wishlist
     * at the start and add-to-bag at the end.
     */
    private fun getSpacer() = View(context).apply {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        ).apply {
            weight = 1f
        }
    }

    /**
     * Both buttons are created in `configure`; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var addToBagButton: MaterialButton
    private lateinit var wishlistButton: MaterialButton

    init {
        if (!isInEditMode && !injected) {
            injected = true
            // Field injection through the generated view component
            val viewComponent =
                (generatedComponent() as ProductCardView2_GeneratedInjector) as ViewComponentImpl
            val appComponent = viewComponent.appComponent
            this.resourceProvider = appComponent.resourceProviderProvider.get()
            this.wishlistRepository = appComponent.wishlistRepositoryProvider.get() as WishlistRepository
            this.router = viewComponent.scope.router()
        }
    }

    /**
     * Each call builds new buttons and appends children without removing existing ones.
     */
    fun configure(
        orientation: ProductCardOrientation,
        options: ProductCellOptions,
        style: VennStyles,
    ) {
        this.addToBagButton = AppHelpers.createIconButton(
            context, ContextCompat.getDrawable(
                context, R.drawable.add_to_bag_icon
            )
        )
        this.wishlistButton = AppHelpers.createIconButton(
            context,
            resourceProvider.wishlistIcon(isInWishlist = true)
        )

        wishlistButton.layoutParams = LayoutParams(
            DisplayMetricsUtil.dpToPxInt(40),
            DisplayMetricsUtil.dpToPxInt(40)
        ).also {
            it.gravity = if (orientation == ProductCardOrientation.VERTICAL) Gravity.CENTER else Gravity.END
        }

        addToBagButton.layoutParams = LayoutParams(
            DisplayMetricsUtil.dpToPxInt(40),
            DisplayMetricsUtil.dpToPxInt(40)
        ).also {
            it.gravity = if (orientation == ProductCardOrientation.VERTICAL) Gravity.CENTER else Gravity.END
        }

        // A horizontal card fills the parent's width, and a vertical card fills its height.
        this.layoutParams = when (orientation) {
            ProductCardOrientation.HORIZONTAL -> LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )

            ProductCardOrientation.VERTICAL -> LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.MATCH_PARENT
            )
        }
        this.orientation = when (orientation) {
            ProductCardOrientation.HORIZONTAL -> HORIZONTAL
            ProductCardOrientation.VERTICAL -> VERTICAL
        }
        // Add views based on the card orientation
        if (orientation == ProductCardOrientation.HORIZONTAL) {
            addView(wishlistButton)
            // Exactly one of this condition and the next holds, so whenever the picker is enabled
            // the spacer and picker are added for every style.
            if (options.isQuantityPickerEnabled && style != VennStyles.Pythagoras && style != VennStyles.Euler) {
                addView(getSpacer())
                addView(composeView)
            }
            if (options.isQuantityPickerEnabled && (style == VennStyles.Pythagoras || style == VennStyles.Euler)) {
                addView(getSpacer())
                addView(composeView)
            }
            // With the picker disabled, add-to-bag takes the end slot instead, so a horizontal row
            // never holds both the picker and add-to-bag.
            if (!options.isQuantityPickerEnabled) {
                addView(getSpacer())
                addView(addToBagButton)
            }
        } else {
            // A vertical card never attaches the picker. Euler puts wishlist first and add-to-bag
            // last, and every other style reverses that order.
            if (style == VennStyles.Euler) {
                addView(wishlistButton)
                addView(getSpacer())
                addView(addToBagButton)
            } else {
                addView(addToBagButton)
                addView(getSpacer())
                addView(wishlistButton)
            }
        }

        // INVISIBLE keeps each hidden 40dp slot, so the spacer still splits space the same way.
        addToBagButton.visibility =
            if (options.isAddToBasketEnabled && !compact) VISIBLE else INVISIBLE
        wishlistButton.visibility =
            if (!options.isAddToWishlistEnabled) INVISIBLE else VISIBLE
        composeView.visibility = if (!compact) VISIBLE else INVISIBLE
        if (style == VennStyles.Euler && orientation == ProductCardOrientation.HORIZONTAL) {

            tagsContainer.layoutParams =
                FrameLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
                ).apply {
                    gravity = Gravity.TOP or Gravity.END
                }
            // Appended after the existing children, so the tags sit at the far end of the row.
            this.addView(tagsContainer)
            tagsContainer.gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
        }
        tagsContainer.visibility =
            if (!options.isTagsEnabled) View.GONE else View.VISIBLE
    }


    /**
     * Requires a prior `configure`. Repeated calls replace the previous product's picker content,
     * listeners and tags.
     */
    fun bind(
        productState: ProductState,
        typefaces: AppFontProvider,
        onQuantityUpdated: (ProductState, Int) -> Unit
    ) {
        composeView.setContent {
            renderQuantityPicker(
                modifier = Modifier,
                state = productState,
                theme = null,
                onQuantityUpdated = onQuantityUpdated,
            )
        }
        composeView.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

        // Each listener receives this view, the state and a distinct integer: 0 for add-to-bag and
        // 1 for wishlist.
        addToBagButton.setOnClickListener(ProductClickListener(this, productState, 0))
        wishlistButton.setOnClickListener(ProductClickListener(this, productState, 1))
        // Clearing first keeps tags from an earlier bind from piling up.
        tagsContainer.removeAllViews()
        productState.imageOverlayTags.forEachIndexed { index, tagState ->

            val tagTextView = TextView(context).apply {
                text = tagState.label
                LabelThemeBinder.bindLabel(typefaces, this, tagState.theme)
                layoutParams = LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
                )
            }

            // Only set margins if this is not the last item
            if (productState.imageOverlayTags.size > 1 && index != productState.imageOverlayTags.size - 1) {
                val params = MarginLayoutParams(tagTextView.layoutParams).apply {
                    setMargins(0, 0, 0, 0)
                }
                tagTextView.layoutParams = params
            }

            tagsContainer.addView(tagTextView)
        }
    }

    /**
     * Only swaps the icon from `resourceProvider`; it needs `configure` to have created the
     * button.
     */
    fun setIsInWishlist(isInWishlist: Boolean) {
        wishlistButton.icon =
            resourceProvider.wishlistIcon(isInWishlist = isInWishlist)
    }

    /**
     * Creates the manager lazily on first use, so the init injection and any later call share the
     * same instance.
     */
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            componentManager = ViewComponentManager(this, false)
        }
        return componentManager!!.generatedComponent()
    }
}
