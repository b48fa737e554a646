package app.util

import android.graphics.Color

/**
 * The colour that [colorConfig] names ("#RRGGBB", "#AARRGGBB" or a colour name such as "red"), or
 * [default] when it is null, empty or not a colour.
 */
fun parseColorOrDefault(default: Int, colorConfig: String?): Int {
    if (colorConfig.isNullOrEmpty()) {
        return default
    }
    return try {
        Color.parseColor(colorConfig)
    } catch (e: IllegalArgumentException) {
        default
    }
}
