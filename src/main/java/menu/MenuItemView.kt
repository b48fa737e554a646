/*
 * Builds an account menu row entirely in code, with no layout file. The constructor lays out the
 * icon and title views, and callers then fill them in through setTitle and setIcon.
 */
package menu

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import app.navigation.DisplayMetricsUtil

/**
 * One row of the account menu (AccountFragment2.addMenuItems): an icon at the start and the
 * title beside it, the whole row clickable.
 */
class MenuItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val iconView = ImageView(context)
    private val titleView = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        isClickable = true
        val padding = DisplayMetricsUtil.dpToPxInt(16)
        // The horizontal padding is twice the vertical one: with 16 dp this gives 32 dp at the
        // sides and 16 dp at the top and bottom.
        setPadding(padding * 2, padding, padding * 2, padding)
        val iconSize = DisplayMetricsUtil.dpToPxInt(24)
        addView(iconView, LayoutParams(iconSize, iconSize))
        // Zero width with weight 1 gives the title all the width the 24 dp icon leaves over. The
        // 16 dp start margin keeps it apart from the icon.
        addView(
            titleView,
            LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f).apply { marginStart = padding },
        )
    }

    fun setTitle(title: String) {
        titleView.text = title
    }

    fun setIcon(@DrawableRes icon: Int) {
        iconView.setImageResource(icon)
    }
}
