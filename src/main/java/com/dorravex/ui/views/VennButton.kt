/*
 * A themed button view that wraps an inflated layout holding a Button and a ProgressBar. On
 * construction it pulls config and typefaces from an injected component, except in edit mode. It
 * then inflates the layout, builds the binding and paints the button from the theme's CTA
 * settings. Last it applies the XML attributes: text, loading, enabled state, text size and start
 * icon. Loading state swaps the text for the spinner. Clearing it restores the text held in
 * buttonText, so that value must be set before loading is turned off.
 */
package com.dorravex.ui.views

import Bh.b_2
import views.ViewFinder
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.ui.R
import app.navigation.Dismissable
import app.navigation.DisplayMetricsUtil
import app.navigation.ThemeAttributes
import app.prefs.VennConfig
import app.config2.InfoConfigRepository
import app.config2.ScopedComponent
import databinding.ButtonBinding
import app.sdk.util.SdkHelpers
import zh.f_2

class VennButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs, DEFAULT_VALUE, DEFAULT_VALUE), b_2 {

    companion object {
        /**
         * Passed as both defStyleAttr and defStyleRes, so no default style is applied.
         */
        private const val DEFAULT_VALUE = 0
    }

    /**
     * Created on first call to t() and reused afterwards.
     */
    private var componentManager: f_2? = null

    /**
     * Ensures dependencies are fetched at most once per instance.
     */
    private var injected = false

    /**
     * Assigned once, late in init. Code that runs before that point sees it unset, and its safe
     * calls do nothing.
     */
    val binding: ButtonBinding?

    var buttonText: String = ""
        set(value) {
            // The stored value, not the button's current text, is what setLoading(false) puts
            // back.
            binding?.button?.text = value
            field = value
        }

    /**
     * Assigned only outside edit mode; the theming code that reads it runs under the same guard.
     */
    lateinit var vennConfig: VennConfig

    lateinit var typefaces: Dismissable

    /**
     * Acts on the inner button only; the frame's own enabled flag is left alone.
     */
    override fun setEnabled(value: Boolean) {
        binding?.button?.isEnabled = value
    }

    override fun isEnabled(): Boolean {
        return binding?.button?.isEnabled == true
    }

    /**
     * Turning loading off always re-enables the button, even if a caller had disabled it before.
     */
    fun setLoading(value: Boolean) {
        if (value) {
            binding?.loading?.visibility = View.VISIBLE
            binding?.button?.text = ""
            setEnabled(false)
        } else {
            binding?.loading?.visibility = View.GONE
            binding?.button?.text = buttonText
            setEnabled(true)
        }
    }

    init {
        if (!isInEditMode && !injected) {
            injected = true
            val component = generatedComponent() as ScopedComponent
            vennConfig = component.appComponent.vennConfigProvider.get() as VennConfig
            typefaces = component.scope.typefaces()
        }

        // Runs before binding is assigned, so only the stored text is reset here, not the button.
        buttonText = ""

        // Inflated with attachToRoot false and then added by hand, so root is the inflated layout
        // itself.
        val root = LayoutInflater.from(context)
            .inflate(R.layout.view_button, this, false)
            .also { addView(it) }
        // A missing child view fails construction with the resource name in the message.
        val button = ViewFinder.findChildViewById(R.id.button, root) as Button?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.button))
        val loading = ViewFinder.findChildViewById(R.id.loading, root) as ProgressBar?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.loading))
        binding = ButtonBinding(root as ConstraintLayout, button, loading)
        if (!isInEditMode) {
            val theme = (vennConfig as InfoConfigRepository).getTheme2()

            // Fills with a left-to-right gradient when ctaGradient has entries, else a solid
            // ctaBackgroundColor, or venn_black when that is null. Both share the corner radius
            // and stroke, with missing sizes taken as 0 dp. The result is wrapped in a ripple with
            // no mask.
            binding?.button?.apply {
                theme.ctaBackgroundColor.let { color: ColorConfig? ->
                    theme.ctaGradient
                        ?.takeIf { it.isNotEmpty() }
                        ?.let {
                            // Each gradient entry becomes one color, with black when parsing
                            // fails; two entries give a two-color blend.
                            val colors = it.map { SdkHelpers.parseColorOrDefault(Color.BLACK, it.color) }.toIntArray()
                            GradientDrawable().apply {
                                orientation = GradientDrawable.Orientation.LEFT_RIGHT
                                setColors(colors)
                                cornerRadius = DisplayMetricsUtil.dpToPx(theme.ctaCornerRadius ?: 0f).toFloat()
                                setStroke(
                                    DisplayMetricsUtil.dpToPx(theme.ctaBorderWidth ?: 0f),
                                    SdkHelpers.parseColorOrDefault(Color.BLACK, theme.ctaBorderColor?.color)
                                )
                            }
                        } ?: GradientDrawable().apply {
                        setColor(color?.color?.let { SdkHelpers.parseColorOrDefault(Color.BLACK, it) }
                            ?: context.getColor(R.color.venn_black))
                        cornerRadius = DisplayMetricsUtil.dpToPx(theme.ctaCornerRadius ?: 0f).toFloat()
                        setStroke(
                            DisplayMetricsUtil.dpToPx(theme.ctaBorderWidth ?: 0f),
                            SdkHelpers.parseColorOrDefault(Color.BLACK, theme.ctaBorderColor?.color)
                        )
                    }

                }.let { drawable ->
                    background = RippleDrawable(
                        ColorStateList.valueOf(
                            context.getColor(R.color.venn_ripple_color)
                        ),
                        drawable,
                        null
                    )
                }
            }
            // The same color tints the spinner, so the loading state matches the text.
            val ctaTitleColor = SdkHelpers.parseColorOrDefault(Color.BLACK, theme.ctaTitleColor.color)
            binding?.button?.setTextColor(ctaTitleColor)
            binding?.loading?.indeterminateTintList = ColorStateList.valueOf(ctaTitleColor)
        }

        if (attrs != null) {
            // Indices are positions in ThemeAttributes.attributeIds: 0 enabled, 1 loading, 2 text,
            // 3 text size, 4 icon.
            context.theme.obtainStyledAttributes(attrs, ThemeAttributes.attributeIds, 0, 0).run {
                try {
                    // Text is stored before setLoading, so loading=false restores it.
                    buttonText = getString(2) ?: ""
                    setLoading(getBoolean(1, false))
                    // Needed because setLoading(false) enables the button. With enabled=false or
                    // loading=true it ends disabled.
                    setEnabled(getBoolean(0, true) && !getBoolean(1, false))
                    // Text size is applied only for a positive pixel size; 0 keeps the layout's
                    // size.
                    getDimensionPixelSize(3, 0).takeIf { it > 0 }
                        ?.let { binding?.button?.setTextSize(TypedValue.COMPLEX_UNIT_PX, it.toFloat()) }

                    // A resource id of 0 means no icon. Otherwise the icon goes at the start with
                    // 18 dp horizontal and 8 dp vertical padding.
                    getResourceId(4, 0).takeIf { it != 0 }
                        ?.also { resourceId ->
                            binding?.button?.also {
                                it.setCompoundDrawablesRelativeWithIntrinsicBounds(resourceId, 0, 0, 0)
                                it.compoundDrawablePadding = 0
                            }?.setPaddingRelative(
                                DisplayMetricsUtil.dpToPxInt(18),
                                DisplayMetricsUtil.dpToPxInt(8),
                                DisplayMetricsUtil.dpToPxInt(18),
                                DisplayMetricsUtil.dpToPxInt(8)
                            )
                        }
                } finally {
                    // Recycling in finally frees the TypedArray even if a read throws.
                    recycle()
                }
            }
        }
    }

    /**
     * Listeners are forwarded to the inner button, not kept on the frame.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        binding?.button?.setOnClickListener(listener)
    }

    /**
     * Replaces the themed ripple background. Without a border color it uses a solid fill of
     * backgroundColor or venn_black. With one, it fills only when backgroundColor is given.
     */
    fun applyBorderStyle(backgroundColor: String?, borderStyles: BorderStyle?) {
        GradientDrawable().apply {
            if (borderStyles?.color.isNullOrEmpty()) {
                setColor(backgroundColor?.let { SdkHelpers.parseColorOrDefault(Color.BLACK, it) }
                    ?: context.getColor(R.color.venn_black))
            } else {
                orientation = GradientDrawable.Orientation.LEFT_RIGHT
                backgroundColor?.let { setColor(SdkHelpers.parseColorOrDefault(Color.BLACK, it)) }
            }
            // The radius is cornerRadius times three, in raw pixels with no dp conversion; 4 gives
            // 12.
            cornerRadius = borderStyles?.cornerRadius?.times(3)?.toFloat() ?: 0f
            setStroke(
                DisplayMetricsUtil.dpToPxInt(borderStyles?.width ?: 1),
                SdkHelpers.parseColorOrDefault(Color.BLACK, borderStyles?.color)
            )
        }.let {
            binding?.button?.background = it
        }
    }

    fun setBackgroundColor(newColor: String?) {
        // View.setBackgroundColor swaps out the ripple and rounded shape for a plain color.
        binding?.button?.setBackgroundColor(SdkHelpers.parseColorOrDefault(Color.BLACK, newColor))
    }

    fun setTextColor(newColor: String?) {
        binding?.button?.setTextColor(SdkHelpers.parseColorOrDefault(Color.BLACK, newColor))
    }

    fun setIsLoadingSafely(isLoading: Boolean) {
        // post queues the change on the view's UI-thread queue, so it runs after the current
        // pending work.
        post {
            setLoading(isLoading)
        }
    }

    // Lazily creates the component manager that provides this view's injected dependencies.
    override fun t(): Any {
        if (componentManager == null) {
            componentManager = f_2(this)
        }
        return componentManager!!.t()
    }
}
