package app.rows

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A row view with one action: the shared click listener's kind 25 runs [onClickListener] when the
 * row is clicked.
 */
class ActionRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    /** What a click on the row runs; null until the row's owner sets it. */
    var onClickListener: (() -> Unit)? = null
}
