/*
 * A quantity stepper view. The constructor injects config, picks one of four layouts from style
 * attributes, inflates it, binds the add, subtract and quantity views, and styles them from the
 * theme config. The current quantity is held as the text of the quantity view. adjustQuantity
 * reads that text, clamps it between minQuantity and maxQuantity, writes it back and then notifies
 * listener. setupForProduct and setMaxQuantity set the limits, and setupAttributes can restyle the
 * picker after construction.
 */
package com.dorravex.android.ui.basket

import app.component.GeneratedComponentOwner
import app.navigation.DisplayMetricsUtil
import app.navigation.Dismissable as Typefaces
import app.basket2.NoOpIntHandler
import app.basket2.Marker
import app.basket2.QuantityClickListener
import views.ViewFinder as ViewLookup
import app.sdk.util.SdkHelpers
import app.config2.InfoConfigRepository
import app.config2.ScopedComponent
import app.prefs.VennConfig
import app.ui9.AppFontProvider as TypefaceProvider
import app.managers.ComponentManager

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat

import com.dorravex.android.R
import com.dorravex.model.api.product.Product
import com.dorravex.model.vlayout.BaseQuantityPickerView

class QuantityPickerView : FrameLayout, GeneratedComponentOwner {

    /**
     * Created on first call to generatedComponent and reused after that.
     */
    private var componentManager: ComponentManager? = null
    private var injected = false

    lateinit var typefaces: Typefaces
    lateinit var vennConfig: VennConfig

    private  lateinit var addButton: Button
    private  lateinit var subtractButton: Button
    private  lateinit var quantityTextView: TextView
    var listener: (Int) -> Unit = NoOpIntHandler
    internal var quantityIncrement = 1
    private var minQuantity = 1
    /**
     * Defaults to 1, so adjustQuantity caps every result at 1 until setMaxQuantity is called.
     */
    private var maxQuantity = 1
    /**
     * When true, a result below minQuantity becomes 0 instead of minQuantity.
     */
    var decrementsToZero = true
    /**
     * Read from the style attribute at index 0 and defaults to true; it decides whether the root
     * gets a border drawable here and in setupAttributes.
     */
    private var showBorder = true

    private  lateinit var quantityPickerLayout : ConstraintLayout

    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs,
        0,
        0
    ) {
        // Injection is skipped in the layout editor, so vennConfig stays uninitialised there; the
        // themeConfig lookup below checks isInEditMode before using it.
        if (!isInEditMode && !injected) {
            injected = true
            val component = generatedComponent() as Marker as ScopedComponent
            vennConfig = component.appComponent.vennConfigProvider.get() as VennConfig
            typefaces = component.scope.typefaces()
        }

        var textsize = 16
        var layoutResource = 0

        if (attrs != null) {
            val theme = getContext().getTheme()
            val a: TypedArray = theme.obtainStyledAttributes(
                attrs,
                R.styleable.ATTRS_SECONDARY,
                0, 0
            )

            try {
                // The int at index 1 selects the layout and the boolean at index 0 sets the
                // border; if attrs is null, layoutResource stays 0.
                layoutResource = a.getInt(1, 0)
                showBorder = a.getBoolean(0, true)
            } finally {
                a.recycle()
            }

        }

        // The style attribute selects the layout and the largest auto-size text size
        when(layoutResource){
            // Value 0 is also the result when no attrs are given, so a plain picker gets the
            // no-border layout with a 14sp ceiling; 1 and any unlisted value fall to the normal
            // layout and keep 16.
            0 -> {layoutResource = R.layout.quantity_picker_noborder; textsize = 14 }
            2 -> {layoutResource = R.layout.quantity_picker_spacerless; textsize = 16}
            3 -> {layoutResource = R.layout.quantity_picker_codepush_nospacer_noborder; textsize = 14}
            else -> layoutResource = R.layout.quantity_picker_normal
        }

        var inflater = LayoutInflater.from(context)

        // The view is inflated without attaching and then added explicitly; its root must be a
        // ConstraintLayout, or the cast below throws.
        val view = inflater.inflate(layoutResource, this, false)
        addView(view)

        val addButton: Button?
            addButton = ViewLookup.findChildViewById(R.id.add_button, view) as Button?
        val quantityTextView: TextView?
            quantityTextView = ViewLookup.findChildViewById(R.id.quantity_text_view, view) as TextView?
        val subtractButton: Button?
            subtractButton = ViewLookup.findChildViewById(R.id.subtract_button, view) as Button?
        val quantityPickerLayout: ConstraintLayout?
            quantityPickerLayout = view as ConstraintLayout

        // Only the first missing view is reported, checked in the order add, quantity, subtract.
        if (addButton == null || quantityTextView == null || subtractButton == null) {
            val missingId: Int =
                if (addButton == null) {
                    R.id.add_button
                } else if (quantityTextView == null) {
                    R.id.quantity_text_view
                } else {
                    R.id.subtract_button
                }
            val resourceName = view.getResources().getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        this@QuantityPickerView.quantityTextView = quantityTextView
        this@QuantityPickerView.addButton = addButton
        this@QuantityPickerView.subtractButton = subtractButton
        this@QuantityPickerView.quantityPickerLayout = quantityPickerLayout

        // The text auto-sizes from 1sp up to the ceiling chosen above, in 1sp steps.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this@QuantityPickerView.quantityTextView, 1, textsize, 1, TypedValue.COMPLEX_UNIT_SP)

        if (!showBorder){
            // Clearing the background removes whatever the inflated layout drew.
            this.quantityPickerLayout.background = null
        }


        // themeConfig is null in edit mode, so the text colour is left as inflated and the border
        // below uses its resource fallbacks.
        val themeConfig = if (isInEditMode) null else (vennConfig as InfoConfigRepository).themeConfig()
        themeConfig?.textFieldTextColor?.color?.let {
            // Black is passed as the default to the parser; the same colour goes to all three
            // views.
            val textFieldColor = SdkHelpers.parseColorOrDefault(Color.BLACK, it)
            this@QuantityPickerView.quantityTextView.setTextColor(textFieldColor)
            this@QuantityPickerView.addButton.setTextColor(textFieldColor)
            this@QuantityPickerView.subtractButton.setTextColor(textFieldColor)
        }

        if (showBorder) {
            val borderColor = themeConfig?.textFieldBorderColor
            val textFieldBorder = themeConfig?.textFieldBorderWidth
            val textFieldBorderRadius = themeConfig?.textFieldBorderRadius
            val drawable = GradientDrawable()


            drawable.setColor(context.getColor(R.color.inputBackgroundDarkMode))

            if (textFieldBorderRadius != null) {
                // The theme radius is converted from dp; with no radius the corners are square.
                drawable.cornerRadius = DisplayMetricsUtil.dpToPx(textFieldBorderRadius).toFloat()
            } else {
                drawable.cornerRadius = 0f
            }

            // With no theme width the stroke is 1dp.
            val borderWidth =
                if (textFieldBorder != null) {
                    DisplayMetricsUtil.dpToPx(textFieldBorder)
                } else {
                    DisplayMetricsUtil.dpToPxInt(1)
                }
            // The theme border colour is parsed when present; otherwise a fixed resource colour is
            // used.
            val strokeColor: Int = borderColor?.color?.let { SdkHelpers.parseColorOrDefault(Color.BLACK, it) }
                ?: context.getColor(R.color.md_royal_blue_900)

            drawable.setStroke(borderWidth, strokeColor)

            this.quantityPickerLayout.background = drawable
        }

        // Starts at 0 until setupForProduct or setQuantity writes a value.
        this@QuantityPickerView.quantityTextView.text = "0"

        // Each view gets a QuantityClickListener with its own code: 0 for add, 1 for subtract, 2
        // for the quantity text.
        this@QuantityPickerView.addButton.setOnClickListener(QuantityClickListener(this, 0))
        this@QuantityPickerView.subtractButton.setOnClickListener(QuantityClickListener(this, 1))
        this@QuantityPickerView.quantityTextView.setOnClickListener(QuantityClickListener(this, 2))

    }

    // Lazily creates the manager that provides the injection component for this view
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            componentManager = ComponentManager(this)
        }
        return componentManager!!.generatedComponent()
    }

    /**
     * Example: text 3, change -2, min 2 gives 1, which becomes 0 if decrementsToZero is true and 2
     * if it is false. The max check runs last, so if max is below min, max wins. The text is
     * written before the listener runs, so getCurrentQuantity inside the listener returns the new
     * value.
     */
    fun adjustQuantity(quantityChange: Int) {
        var newQuantity = getCurrentQuantity() + quantityChange

        if (newQuantity < minQuantity) {
            newQuantity = if (decrementsToZero) 0 else minQuantity
        }

        if (newQuantity > maxQuantity) newQuantity = maxQuantity

        
        quantityTextView.setText(newQuantity.toString())

        listener!!(newQuantity)
    }

    /**
     * Empty text counts as 0; any other non-numeric text makes toInt throw NumberFormatException.
     */
    fun getCurrentQuantity(): Int {
        var qty = quantityTextView.text.toString()
        if (qty.length == 0) {
            qty = "0"
        }
        return qty.toInt()
    }

    /**
     * The first matching tag is used. Example: tag "qty_increments_6" with no qty_min_ tag sets
     * the increment to 6, the minimum to 6 and the shown quantity to 6. The increment is read
     * first so the minimum fallback sees the new value; without an increment tag the previous
     * increment is kept. A non-numeric suffix throws.
     */
    fun setupForProduct(product: Product) {
        val tags = product.tagsSeparated
        val incrementTag =
            tags.find { it.startsWith( "qty_increments_") }
        if (incrementTag != null) {
            quantityIncrement = incrementTag.replace("qty_increments_", "").toInt()
        }

        val minTag =
            tags.find { it.startsWith("qty_min_") }
        if (minTag != null) {
            minQuantity = minTag.replace("qty_min_", "").toInt()
        } else {
            minQuantity = quantityIncrement
        }
        // setQuantity neither clamps to maxQuantity nor calls listener.
        setQuantity(minQuantity)
    }

    /**
     * Lowering the max below the shown quantity trims the text down to max, without notifying
     * listener; raising it leaves the text unchanged.
     */
    fun setMaxQuantity(max: Int) {
        this.maxQuantity = max
        if (max < this.getCurrentQuantity()) {
            this.setQuantity(max)
        }
    }

    /**
     * The text is written directly, with no min or max clamping and no listener call.
     */
    fun setQuantity(quantity: Int) {
        quantityTextView.text = quantity.toString()
    }

    fun setupAttributes(attributesConfig: BaseQuantityPickerView) {
        val control = GradientDrawable()

        // A null radius gives 4; the value is set as given, without dp conversion.
        control.cornerRadius = if (attributesConfig.controlCornerRadius != null) {
            attributesConfig.controlCornerRadius!!.toFloat()
        } else {
            4F
        }

        control.setStroke(DisplayMetricsUtil.dpToPxInt(1), context.getColor(R.color.quantity_picker_control_border))

        val borderWidth =
            if (attributesConfig.controlBorderWidth != null) {
                attributesConfig.controlBorderWidth!!
            } else {
                1
            }
        // The width is converted from dp with a default of 1, and the colour falls back to the
        // control border resource.
        control.setStroke(
            DisplayMetricsUtil.dpToPxInt(borderWidth),
            attributesConfig.controlBorderColor?.let {
                it.color
            }?.let { SdkHelpers.parseColorOrDefault(Color.BLACK, it) } ?: context.getColor(R.color.quantity_picker_control_border)
        )


        // The drawable is applied only when showBorder is true.
        if (showBorder ) {
            quantityPickerLayout.background = control
        }

       // Both buttons get the same parsed background colour.
       attributesConfig.controlBackgroundColor
            ?.let { addButton.setBackgroundColor(SdkHelpers.parseColorOrDefault(Color.BLACK, it.color))
            subtractButton.setBackgroundColor(SdkHelpers.parseColorOrDefault(Color.BLACK, it.color)) }

       // typefaces must be a TypefaceProvider or the cast throws; a null typeface lookup leaves
       // the buttons unchanged.
       attributesConfig.controlFontType
            ?.let { (typefaces as TypefaceProvider).getTypefaceByName(it) }
            ?.let {
                subtractButton.setTypeface(it)
            addButton.setTypeface(it) }

       // The size is truncated to a whole number and passed to setTextSize, which takes sp.
       attributesConfig.controlFontSize
           ?.let { it.toInt().toFloat()}
            ?.let { subtractButton.setTextSize(it)
        addButton.setTextSize(it) }


       attributesConfig.controlFontColor
            ?.let { it.color}
            ?.let {
                subtractButton.setTextColor(SdkHelpers.parseColorOrDefault(Color.BLACK, it))
            addButton.setTextColor(SdkHelpers.parseColorOrDefault(Color.BLACK, it)) }

       attributesConfig.quantityFontType
            ?.let { (typefaces as TypefaceProvider).getTypefaceByName(it) }
            ?.let { quantityTextView.setTypeface(it) }

       // Example: size 20 sets the text to 20sp, then auto-sizes it between 4sp and 20sp in 2sp
       // steps.
       attributesConfig.quantityFontSize
           ?.let { it.toInt()}
               ?.let { quantityTextView.textSize = it.toFloat()
               TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(quantityTextView, 4, it, 2, TypedValue.COMPLEX_UNIT_SP) }


       attributesConfig.quantityFontColor
            ?.let { it.color}
            ?.let { quantityTextView.setTextColor(SdkHelpers.parseColorOrDefault(Color.BLACK, it)) }

       attributesConfig.quantityBackgroundColor
            ?.let { it.color }
            ?.let { quantityTextView.setBackgroundColor(SdkHelpers.parseColorOrDefault(Color.BLACK, it)) }


    }

    /**
     * Replaces the auto-size range with 1sp up to textSize in 1sp steps, as in the constructor.
     */
    fun setTextSize(textSize: Int){
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(quantityTextView, 1, textSize, 1, TypedValue.COMPLEX_UNIT_SP)
    }
}
