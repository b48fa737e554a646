/*
 * Applies an optional LabelTheme to a TextView: text, padding, alignment, text style, a bordered
 * or plain background, and an underline. A null theme or a null field leaves that property
 * untouched, so values from an earlier bind remain for any field the theme omits. The steps run in
 * a fixed order: text first, so the closing underline step wraps the final text, and the border
 * step before the plain-background step. findActivity walks nested ContextWrapper layers to reach
 * the hosting AppCompatActivity.
 */
package app.navigation

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.ui9.AppFontProvider
import app.util.parseColorOrDefault
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.TextStyle
import timber.log.Timber

fun bindLabel(
    typefaces: AppFontProvider,
    textView: TextView,
    theme: LabelTheme?,
) {
    // This must come before the underline step, which reads textView.text back.
    theme?.text?.let { textView.text = it }
    // padding.left is passed as the start padding and padding.right as the end padding. In a
    // right-to-left layout, left therefore lands on the right edge.
    theme?.padding?.let { padding: Padding ->
        textView.setPaddingRelative(
            padding.left.dpToPxInt(),
            padding.top.dpToPxInt(),
            padding.right.dpToPxInt(),
            padding.bottom.dpToPxInt(),
        )
    }
    theme?.let { labelTheme ->
        labelTheme.textAlignment?.let { alignment: LabelAlignment ->
            val gravity =
                when (alignment) {
                    LabelAlignment.Start -> Gravity.START
                    LabelAlignment.Center -> Gravity.CENTER
                    LabelAlignment.End -> Gravity.END
                }
            // Setting gravity replaces both axes, so Center centers the text vertically too, while
            // START and END follow the layout direction.
            textView.gravity = gravity
        }
    }
    theme?.let { labelTheme ->
        labelTheme.textStyle?.let { textStyle: TextStyle ->
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textStyle.fontSize.toFloat())
            val textStyleFontStyle = textStyle.fontStyle
            // If no typeface matches the name, nothing is set and the view keeps its current
            // typeface.
            typefaces
                .getTypefaceByName(textStyleFontStyle)
                ?.let(textView::setTypeface)
            // If parsing throws IllegalArgumentException, the error is logged and the text keeps
            // its previous color.
            try {
                textView.setTextColor(
                    parseColorOrDefault(
                        Color.BLACK,
                        textStyle.textColor,
                    ),
                )
            } catch (e: IllegalArgumentException) {
                Timber.e(
                    e,
                    "Failed to parse color for BrandsListFeaturedBrandViewHolder.Label",
                )
            }
            // This is assigned even when capitalise is false, which undoes all-caps left by an
            // earlier bind.
            textView.isAllCaps = textStyle.capitalise
        }
    }
    theme?.let { labelTheme ->
        labelTheme.borderStyle?.let { borderStyle: BorderStyle ->
            val background = GradientDrawable()
            try {
                val backgroundColor =
                    parseColorOrDefault(
                        Color.BLACK,
                        labelTheme.backgroundColor,
                    )
                background.setColor(backgroundColor)
            } catch (e: IllegalArgumentException) {
                Timber.e(e, "Failed to parse color for LabelTheme.backgroundColor")
            }
            try {
                val color =
                    parseColorOrDefault(
                        Color.BLACK,
                        borderStyle.color,
                    )
                background.setStroke(
                    borderStyle.width.dpToPxInt(),
                    color,
                )
            } catch (e: IllegalArgumentException) {
                Timber.e(e, "Failed to parse color for LabelTheme.borderStyle.color")
            }
            // The radius goes through dpToPxInt, so it is rounded to whole pixels before being set
            // as a float.
            background.cornerRadius = borderStyle.cornerRadius.dpToPxInt().toFloat()
            textView.background = background
        }
    }
    // This runs after the border step and sets a new ColorDrawable only when no border style is
    // set, so the border drawable built above, which already carries the fill, stays in place.
    theme?.takeIf { it.borderStyle == null }?.backgroundColor?.let { backgroundColor ->
        val defaultBackgroundColor =
            ContextCompat.getColor(
                textView.context,
                android.R.color.transparent,
            )
        // The fallback color is transparent, resolved from the view's context.
        val backgroundColorInt =
            parseColorOrDefault(
                defaultBackgroundColor,
                backgroundColor,
            )
        // A new ColorDrawable replaces whatever background the view had before.
        textView.background = ColorDrawable(backgroundColorInt)
    }

    // Only the exact string "underline" matches; for example, "Underline" or "none" leave the text
    // as it is.
    theme
        ?.textStyle
        ?.textDecoration
        ?.takeIf { it == "underline" }
        ?.let {
            // Calling toString() drops any spans already on the text, so only the underline span
            // below remains.
            val textString = textView.text.toString()
            val spannable = SpannableString(textString)
            // The span covers the whole text. INCLUSIVE_EXCLUSIVE extends it to characters
            // inserted at the start but not at the end.
            spannable.setSpan(
                UnderlineSpan(),
                0,
                textString.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
            )
            textView.text = spannable
        }
}

/** [bindLabel] under the name the views call it by. */
object LabelThemeBinder {
    fun bindLabel(typefaces: AppFontProvider, textView: TextView, theme: LabelTheme?) =
        app.navigation.bindLabel(typefaces, textView, theme)
}

/**
 * The recursion unwraps baseContext layer by layer. A chain ending in a plain, non-wrapper
 * context, as under an Application, returns null.
 */
fun Context.findActivity(): AppCompatActivity? =
    when (this) {
        is AppCompatActivity -> this
        is ContextWrapper -> baseContext.findActivity()
        else -> null
    }
