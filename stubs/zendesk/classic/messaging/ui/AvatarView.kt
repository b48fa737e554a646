package zendesk.classic.messaging.ui

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

/**
 * Stand-in for Zendesk's agent avatar (zendesk.classic.messaging.ui.AvatarView), which no registry
 * serves: an image ([a]) and a letter ([b]) over a round background. [c] is the avatar size, [e]
 * the border width and [f] the border colour; [a] with a colour key gives the round background of
 * a letter avatar, its colour picked from the key.
 */
class AvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    @JvmField
    val a = ImageView(context)

    @JvmField
    val b = TextView(context)

    @JvmField
    var c = (40 * context.resources.displayMetrics.density).toInt()

    @JvmField
    var e = 0

    @JvmField
    var f = Color.TRANSPARENT

    init {
        b.gravity = Gravity.CENTER
        b.setTextColor(Color.WHITE)
        addView(a, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(b, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun a(colorKey: Any?): Drawable {
        val palette = intArrayOf(0xFF5C6BC0.toInt(), 0xFF26A69A.toInt(), 0xFFEF6C00.toInt(), 0xFF8D6E63.toInt())
        val index = Math.floorMod(colorKey?.hashCode() ?: 0, palette.size)
        return GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(palette[index])
            if (e > 0) setStroke(e, f)
        }
    }
}
