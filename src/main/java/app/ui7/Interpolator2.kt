package app.ui7

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorravex.model.theme.base.Padding

/**
 * Small helpers of the themed views: a theme's [Padding] laid on a modifier, and the null checks
 * of lists that the views read from the config.
 */
object Interpolator2 {
    /** [modifier] padded by [padding] in dp on each side; no padding leaves it as it is. */
    fun applyPadding(modifier: Modifier, padding: Padding?): Modifier =
        if (padding == null) {
            modifier
        } else {
            modifier.padding(
                start = padding.left.dp,
                top = padding.top.dp,
                end = padding.right.dp,
                bottom = padding.bottom.dp,
            )
        }

    /** True for a missing or empty list. */
    fun isNullOrEmpty(list: List<*>?): Boolean = list == null || list.isEmpty()

    /** The list, or an empty one when it is missing. */
    @JvmStatic
    fun <T> orEmptyList(list: List<T>?): List<T> = list ?: emptyList()
}
