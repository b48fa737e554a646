package app.ui

import androidx.compose.ui.Modifier
import app.util.clickableWithoutRipple
import app.util.parseColorOrDefault
import app.util.withClickAction

/**
 * Base of the menu items' shared helper instances, and the colour and click helpers that the
 * screens call through it.
 */
open class UiUtils {
    companion object {
        /** The colour that [colorString] names, or [default] when it names none. */
        @JvmStatic
        fun parseColor(default: Int, colorString: String?): Int = parseColorOrDefault(default, colorString)

        /** [modifier] made clickable without the ripple. */
        @JvmStatic
        fun noRippleClickable(modifier: Modifier, onClick: () -> Any?): Modifier =
            modifier.then(Modifier.clickableWithoutRipple(onClick))

        /** [modifier] made clickable, running [onClick]. */
        @JvmStatic
        fun clickableModifier(modifier: Modifier, onClick: () -> Any?): Modifier = withClickAction(modifier, onClick)
    }
}
