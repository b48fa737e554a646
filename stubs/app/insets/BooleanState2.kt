/**
 * Stands in for the window insets library's insets listener (relocated into app.insets under the
 * name the files use): stores each window insets the view gets in [windowInsets], and consumes
 * them when [consumeWindowInsets] is set, so the views below see none.
 */
package app.insets

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

class BooleanState2(
    private val windowInsets: PagingSourceFactory,
    private val consumeWindowInsets: Boolean,
) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        windowInsets.insets.value = insets
        return if (consumeWindowInsets) WindowInsetsCompat.CONSUMED else insets
    }
}
