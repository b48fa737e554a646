/*
 * Renders a small product-cell tag from a ProductCellTagConfig, either as a remote image or as a
 * styled text label. When the config has an image URL, the image is loaded into the tag's image
 * view and made visible, and no label styling is applied. Otherwise the label's background, text
 * color, size, typeface, padding and title are set from the config. The binding and the typeface
 * source are lateinit, so both must be assigned before setup is called. The view also supplies a
 * lazily created component for dependency injection.
 */
package app.product2

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import app.navigation.Dismissable
import app.navigation.DisplayMetricsUtil
import com.dorravex.android.R
import app.sdk.util.SdkHelpers
import app.ui9.AppFontProvider
import components.GeneratedComponentOwner
import com.dorravex.model.config.ProductCellTagConfig
import com.dorravex.android.databinding.ProductCellTagBinding
import managers.ComponentManager
import imageloader.ImageLoaderProvider
import imagerequest.ImageRequestBuilder

class ProductCellTagView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), GeneratedComponentOwner {
    /**
     * Only declared and initialised here; nothing in this class reads or sets it.
     */
    var injected = false
    private var delegate: ComponentManager? = null
    lateinit var binding: ProductCellTagBinding
    lateinit var typefaces: Dismissable

    fun setup(productCellTagConfig: ProductCellTagConfig) {
        val imageUrl = productCellTagConfig.imageUrl
        // The image and label branches are exclusive, so a config with both an image URL and a
        // title shows only the image.
        if (imageUrl != null) {
            val imageView = binding!!.tagImageView
            val imageLoader = ImageLoaderProvider.get(imageView.context)
            val builder = ImageRequestBuilder(imageView.context)
            builder.data = imageUrl
            builder.target(imageView)
            imageLoader.enqueue(builder.build())
            binding!!.tagImageView.visibility = View.VISIBLE
        } else {
            val backgroundColor = productCellTagConfig.backgroundColor
            val borderColor = productCellTagConfig.borderColor
            val borderWidth = productCellTagConfig.borderWidth

            val colorStateList =
                ColorStateList.valueOf(getContext().getColor(R.color.color_cell_tag_ripple))
            // Background, border and corner radius are built as one shape, which the ripple below
            // wraps.
            val shape = GradientDrawable()
            val backgroundColorValue = backgroundColor?.color
            // A configured color string goes through parseColorOrDefault with a fixed fallback,
            // while a missing color uses the grey resource, so the two cases can produce different
            // colors.
            shape.setColor(if (backgroundColorValue != null) SdkHelpers.parseColorOrDefault(
                -0x1000000,
                backgroundColorValue
            ) else getContext().getColor(R.color.color_grey_300))
            shape.setCornerRadius(DisplayMetricsUtil.dpToPxInt(2).toFloat())
            // With no border width the stroke width stays 0, so no border is drawn even if a
            // border color is set.
            var paddingWidth = 0
            if (borderWidth != null) {
                paddingWidth =
                    DisplayMetricsUtil.dpToPxInt(borderWidth)
            }
            val borderColorValue = borderColor?.color
            shape.setStroke(
                paddingWidth,
                if (borderColorValue != null) SdkHelpers.parseColorOrDefault(
                    -0x1000000,
                    borderColorValue
                ) else getContext().getColor(R.color.color_grey_300)
            )
            // The mask is null, so the ripple is masked against the rounded shape itself.
            val rippleDrawable = RippleDrawable(colorStateList, shape, null)
            binding!!.container.background = rippleDrawable

            val fontColor = productCellTagConfig.fontColor?.color
            if (fontColor != null) {
                binding!!.label.setTextColor(SdkHelpers.parseColorOrDefault(-0x1000000, fontColor))
            }
            val fontSize = productCellTagConfig.fontSize
            if (fontSize != null) {
                // The size is truncated before use and applied in the default sp unit, so 12.7
                // becomes 12 sp.
                binding!!.label.setTextSize(fontSize.toInt().toFloat())
            }
            val fontType = productCellTagConfig.fontType
            if (fontType != null) {
                // The cast throws if typefaces is not an AppFontProvider, and an unknown font name
                // leaves the current typeface unchanged.
                val typeface = (typefaces as AppFontProvider).getTypeface(fontType)
                if (typeface != null) {
                    binding!!.label.setTypeface(typeface)
                }
            }
            val padding = productCellTagConfig.padding
            if (padding != null) {
                val horizontal =
                    DisplayMetricsUtil.dpToPxInt(padding.toInt())
                // Vertical padding is half the horizontal padding, with integer division: if
                // dpToPxInt returns 16, the label gets 16 px left and right and 8 px top and
                // bottom; 15 would give 7.
                val vertical = horizontal / 2
                binding!!.label.setPadding(horizontal, vertical, horizontal, vertical)
            }
            // The title is set only in the label branch, so an image tag keeps whatever text the
            // label already had.
            binding!!.label.setText(productCellTagConfig.title)
        }
    }

    /**
     * The ComponentManager is created on the first call and reused after that, so repeated calls
     * go to the same manager.
     */
    override fun generatedComponent(): Any {
        if (delegate == null) {
            delegate = ComponentManager(this)
        }
        return delegate!!.generatedComponent()
    }
}
