/*
 * Draws the toolbar basket button with a count badge. The constructor injects config, router,
 * basket repository and resource provider (skipped in the layout editor), inflates the layout,
 * checks the three required views and builds the binding. It then tints the badge from theme
 * colors, hides the button unless a navigation flag allows it, starts a coroutine with
 * BasketBadgeCollector on the main dispatcher, attaches a click handler and sets the basket
 * drawable. setVisible decides between VISIBLE and GONE from the config flags.
 */
package com.dorravex.ui.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.theme.cell.ResourceProvider
import basket.BasketRepository
import bindings.BasketButtonBinding
import app.sdk.util.SdkHelpers
import com.dorravex.ui.R
import kotlinx.coroutines.Dispatchers
import app.coroutines.CoroutineLauncher
import app.prefs.VennConfig
import app.config2.InfoConfigRepository
import app.config2.ScopedComponent
import injection.GeneratedComponentOwner
import app.navigation.Router
import androidx.core.widget.TextViewCompat
import app.ui.basket.BasketBadgeCollector
import toolbar.BasketToolbarButtonViewInjector
import app.ui.compose.UiHelpers
import managers.ComponentManager
import app.utils.AppUtils.Companion.getFormattedNameOrNull
import app.product2.ClickHandler

/**
 * wishlistSelected is used only once, to choose the basket drawable at construction.
 */
class BasketToolbarButtonView(
    context: Context,
    attrs: AttributeSet? = null,
    wishlistSelected: Boolean = false
) : FrameLayout(context, attrs, 0, 0), GeneratedComponentOwner {
    private var componentManager: ComponentManager? = null
    private var injected = false

    lateinit var vennConfig: VennConfig
    lateinit var router: Router
    lateinit var basketRepository: BasketRepository
    lateinit var resourceProvider: ResourceProvider

    lateinit var binding: BasketButtonBinding

    /**
     * Kotlin default arguments give Java no two-argument constructor, and XML inflation needs the
     * (Context, AttributeSet) signature.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, false)

    init {
        // Injection is skipped in edit mode, so every later use of the lateinit fields sits behind
        // an isInEditMode check.
        if (!isInEditMode && !injected) {
            injected = true
            val hiltEntryPoint = generatedComponent() as BasketToolbarButtonViewInjector as ScopedComponent
            val appComponent = hiltEntryPoint.appComponent
            vennConfig = appComponent.repositoryProvider.get() as VennConfig
            router = hiltEntryPoint.scope.router()
            basketRepository = appComponent.basketRepositoryProvider.get() as BasketRepository
            resourceProvider = appComponent.resourceProviderProvider.get() as ResourceProvider
        }
        val view = LayoutInflater.from(context).inflate(R.layout.view_basket_toolbar_button, this, false)
        addView(view)
        // Each required view is looked up recursively, and a missing one throws with its resource
        // name.
        val basketImage = UiHelpers.findViewByIdRecursive(R.id.basket_button_image, view) as ImageView?
        if (basketImage == null) {
            val resourceName = view.resources.getResourceName(R.id.basket_button_image)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        val layout = view as FrameLayout
        val badgeLayout = UiHelpers.findViewByIdRecursive(R.id.basket_badge_layout, view) as FrameLayout?
        if (badgeLayout == null) {
            val resourceName = view.resources.getResourceName(R.id.basket_badge_layout)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        val badgeText = UiHelpers.findViewByIdRecursive(R.id.basket_badge_text, view) as TextView?
        if (badgeText == null) {
            val resourceName = view.resources.getResourceName(R.id.basket_badge_text)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        // The root layout is passed to the binding twice, once in each of two positions.
        binding = BasketButtonBinding(layout, basketImage, layout, badgeLayout, badgeText)
        // Theme colors are applied only when attributes are present, so a view built in code
        // without attrs keeps the colors from its layout.
        if (attrs != null && !isInEditMode) {
            // parseColorOrDefault falls back to black for the badge background and white for its
            // text when the configured color is not usable.
            badgeLayout.setBackgroundTintList(
                ColorStateList.valueOf(
                    SdkHelpers.parseColorOrDefault(
                        -16777216 /* Color.BLACK */,
                        (vennConfig as InfoConfigRepository).getTheme2().badgeColor.color
                    )
                )
            )
            binding.basketBadgeText.setTextColor(
                SdkHelpers.parseColorOrDefault(
                    -1 /* Color.WHITE */,
                    (vennConfig as InfoConfigRepository).getTheme2().badgeTextColor.color
                )
            )
        }
        // Starts hidden unless a config navigation flag forces it visible.
        if (!isInEditMode) setVisible(false)
        // Badge text auto-sizes from 1 to 11 in steps of 1, where unit 1 is
        // TypedValue.COMPLEX_UNIT_DIP.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(binding.basketBadgeText, 1, 11, 1, 1)
        // BasketBadgeCollector receives this view and runs on Dispatchers.Main.
        if (!isInEditMode) CoroutineLauncher.launch(
            getFormattedNameOrNull(),
            Dispatchers.Main,
            null,
            BasketBadgeCollector(this),
            2
        )
        val listener = ClickHandler(
            this,
            9
        )
        binding.basketButtonImage.setOnClickListener(listener)
        if (!isInEditMode) {
            // resourceProvider is unset in edit mode, hence the guard.
            val drawable = resourceProvider.getBasketDrawable(wishlistSelected)
            binding.basketButtonImage.setImageDrawable(drawable)
        }
    }

    override fun generatedComponent(): Any {
        if (componentManager == null) {
            componentManager = ComponentManager(this)
        }
        return componentManager!!.generatedComponent()
    }

    /**
     * The button is GONE only when all four navigation flags are false and isVisible is false. For
     * example, with navigationBasket true, setVisible(false) still leaves it VISIBLE.
     */
    fun setVisible(isVisible: Boolean) {
        val info = (vennConfig as InfoConfigRepository).getInfoConfig()
        val fl = binding.basketToolbarButtonLayout
        fl.visibility = if ((!info.navigationBasket &&
                    !info.homepageRightBasketNavigation &&
                    !info.accountAndBasketNavigationMenu &&
                    !info.wishlistAndBasketNavigationMenu &&
                    !isVisible)
        )
            FrameLayout.GONE // 8
        else
            FrameLayout.VISIBLE // 0
    }
}
