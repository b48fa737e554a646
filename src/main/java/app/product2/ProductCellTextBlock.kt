/*
 * Builds the text part of a product cell as a vertical LinearLayout. It creates text views for the
 * title, subtitle, original price and discount, plus two horizontal rows meant for price and
 * discount content. It also sets its own layout params: full width and height with weight 1 and an
 * 8 dp bottom margin. The styles field starts null and is not read here.
 */
package app.product2

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import app.navigation.DisplayMetricsUtil
import com.dorravex.model.theme.VennStyles

class ProductCellTextBlock(context: Context) : LinearLayout(context) {
    var styles: VennStyles? = null
    val titleView: TextView
    val subtitleView: TextView
    val originalPriceView: TextView
    val discountView: TextView
    val priceRow: LinearLayout
    val discountRow: LinearLayout

    init {
        val tv = TextView(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
            ).apply { gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL }
            // The title is capped at one line, while the subtitle and original price allow two.
            maxLines = 1
        }
        titleView = tv

        subtitleView = TextView(context).apply {
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                .apply { gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL }
            maxLines = 2
        }

        originalPriceView = TextView(context).apply {
            val lp = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                .apply { gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL }
            // These zero margins match the defaults, so they do not change the layout.
            lp.setMargins(0, 0, 0, 0)
            layoutParams = lp
            maxLines = 2
        }

        discountView = TextView(context).apply {
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                .apply { gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL }
        }

        priceRow = LinearLayout(context).apply {
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            orientation = HORIZONTAL
        }

        discountRow = LinearLayout(context).apply {
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            orientation = HORIZONTAL
        }

        this.orientation = VERTICAL
        // The weight of 1 only takes effect when the parent is a LinearLayout, where this block
        // takes up the space left over by its siblings.
        this.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT, 1f
        ).apply { setMargins(0, 0, 0, MARGIN_BOTTOM) }
    }

    companion object {
        /**
         * This is converted from dp once, on first access, and shared by all instances.
         */
        val MARGIN_BOTTOM = DisplayMetricsUtil.dpToPxInt(8)
    }
}
