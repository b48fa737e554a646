/*
 * Provides a framed button for a product variation or tag, built from a FrameLayout around an
 * inflated inner button and title. On construction it resolves the config and font source from the
 * generated component, and it copies any XML attributes onto the inner layout's params.
 * setupUsingTagTheme reads the tag colours, font, radius and border width from the config, sets
 * the title colour, and installs a background built by createBorderDrawable. Click listeners and
 * width changes are forwarded to the inner views rather than applied to this frame.
 */
package com.dorravex.android.ui.basket

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.RippleDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import app.app.ComponentManager
import com.dorravex.android.databinding.ProductVariationButtonBinding as BasketButtonBinding
import app.config2.ScopedComponent
import app.ui9.AppFontProvider
import app.navigation.Dismissable
import app.navigation.dpToPxInt
import app.navigation.toPixel
import app.prefs.VennConfig
import app.sdk.util.SdkHelpers
import app.ui.generated.GeneratedComponentOwner
import com.dorravex.android.R
import com.dorravex.model.shared.BorderType

class ProductVariationButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs, 0, 0), GeneratedComponentOwner {

    lateinit var vennConfig: VennConfig
    lateinit var typefaces: Dismissable

    lateinit var viewBinding: BasketButtonBinding
    /**
     * Created lazily by generatedComponent and then reused, so every later call returns the same
     * component.
     */
    private var componentManager: ComponentManager? = null
    private var injected = false

    init {
        if (!isInEditMode) {
            if (!injected) {
                injected = true
                val scopedComponent = generatedComponent() as ScopedComponent
                val appComponent = scopedComponent.appComponent
                vennConfig = appComponent.vennConfigProvider.get() as VennConfig
                val scope = scopedComponent.scope
                typefaces = scope.typefaces()
            }
        }
        viewBinding = BasketButtonBinding.inflate(LayoutInflater.from(context), this, true)
        // Layout params are built from the attributes this view was inflated with, so the XML
        // width and height apply to the inner layout.
        if (attrs != null) {
            viewBinding.productVariationButtonLayout.layoutParams = FrameLayout.LayoutParams(context, attrs)
        }
    }

    override fun generatedComponent(): Any {
        if (componentManager == null) {
            componentManager = ComponentManager(this)
        }
        return componentManager!!.generatedComponent()
    }

    /**
     * Read only when a background is built. Changing it has no effect until setupUsingTagTheme
     * runs again, and by default no ripple is added.
     */
    var rippleDisabled = true

    private fun createBorderDrawable(
        backgroundHex: String?,
        cornerRadius: Int?,
        borderWidthDp: Float?,
        whitePaperHex: String?,
        type: BorderType?
    ): Drawable {
        val rippleColor = ColorStateList.valueOf(
            this.context.getColor(
                R.color.selected_button
            )
        )
        val rippleShape: GradientDrawable = GradientDrawable()

        val bgColor = if (backgroundHex != null) {
            SdkHelpers.parseColorOrDefault(Color.BLACK, backgroundHex)
        } else {
            this.context.getColor(R.color.color_white)
        }
        // A null width falls back to 1dp.
        val borderWidthPx = borderWidthDp?.toPixel() ?: 1.dpToPxInt()

        val borderColor = if (whitePaperHex != null) {
            SdkHelpers.parseColorOrDefault(Color.BLACK, whitePaperHex)
        } else {
            this.context.getColor(R.color.variation_stroke)
        }

        // Both calls in setupUsingTagTheme pass BorderType.Box, so from this class only the plain
        // rounded shape in the else branch is produced.
        val buttonDrawable = if (type != null && type != BorderType.Box) {
            // Two stacked shapes with negative layer insets, so only part of the stroke stays visible
            val shapeDrawable = GradientDrawable()
            shapeDrawable.setColor(bgColor)
            shapeDrawable.setStroke(borderWidthPx, borderColor)
            val border1 = GradientDrawable()
            val margin = 5.dpToPxInt()
            border1.setStroke(margin, bgColor)
            val layerDrawable = LayerDrawable(
                listOf(
                    shapeDrawable,
                    border1
                ).toTypedArray()
            )
            // The insets are negative, so the layers extend past the view's bounds. Layer 0 is
            // pushed out on the left, top and right, and layer 1 is pushed out on the bottom. Each
            // value is -2 times the pixel width passed again through dpToPxInt; for borderWidthPx
            // 2 that input is -4.
            val b1 = (borderWidthPx * -2).dpToPxInt()
            val b2 = (margin * -2).dpToPxInt()
            layerDrawable.setLayerInset(0, b1, b1, b1, 0)
            layerDrawable.setLayerInset(1, 0, 0, 0, b2)
            layerDrawable
        } else {
            val shapeDrawable = GradientDrawable()
            shapeDrawable.setColor(bgColor)
            // A missing radius gives square corners. The radius is applied only in this branch.
            val radius = cornerRadius?.dpToPxInt()?.toFloat() ?: 0f
            shapeDrawable.cornerRadius = radius
            shapeDrawable.setStroke(borderWidthPx, borderColor)
            shapeDrawable
        }

        return if (!rippleDisabled) {
            // The mask is null, so the ripple is drawn over the bounds of the button drawable.
            RippleDrawable(rippleColor, buttonDrawable, null)
        } else {
            buttonDrawable
        }
    }

    /**
     * The listener goes to the inner button, so this frame itself never receives the click
     * listener.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        viewBinding.productVariationButton.setOnClickListener(listener)
    }

    fun setButtonWidth(buttonWidth: Int) {
        // Existing params are reused and only their width changes. When there are none,
        // MATCH_PARENT on both axes is the starting point.
        val layoutParams = viewBinding.productVariationButtonLayout.layoutParams ?: ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        layoutParams.width = buttonWidth
        viewBinding.productVariationButtonLayout.layoutParams = layoutParams
    }

    fun setTitle(title: String) {
        viewBinding.buttonTitle.text = title
    }

    fun setupUsingTagTheme(isSelected: Boolean) {
        val theme = vennConfig.theme
        theme.tagFontType?.let { id ->
            val typeface = (typefaces as AppFontProvider).getTypefaceByName(id)
            typeface?.let {
                viewBinding.buttonTitle.typeface = it
            }
        }
        // The selected and unselected states use separate title, background and border colours,
        // but they share the radius and border width. A missing title colour keeps the previous
        // text colour.
        if (isSelected) {
            theme.tagSelectedTitleColor?.let { headerColor ->
                val color = SdkHelpers.parseColorOrDefault(Color.BLACK, headerColor.color)
                viewBinding.buttonTitle.setTextColor(color)
            }
            createBorderDrawable(
                backgroundHex = theme.tagSelectedBackgroundColor?.color,
                cornerRadius = theme.tagBorderRadius,
                borderWidthDp = theme.tagBorderWidth,
                whitePaperHex = theme.tagSelectedBorderColor?.color,
                type = BorderType.Box
            ).let {
                viewBinding.productVariationButton.background = it
            }
        } else {
            theme.tagTitleColor?.let { headerColor ->
                val color = SdkHelpers.parseColorOrDefault(Color.BLACK, headerColor.color)
                viewBinding.buttonTitle.setTextColor(color)
            }
            createBorderDrawable(
                backgroundHex = theme.tagBackgroundColor?.color,
                cornerRadius = theme.tagBorderRadius,
                borderWidthDp = theme.tagBorderWidth,
                whitePaperHex = theme.tagBorderColor?.color,
                type = BorderType.Box
            ).let {
                viewBinding.productVariationButton.background = it
            }
        }
    }
}
