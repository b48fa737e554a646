package layout

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.captionBar
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The composed factory of a window-insets padding (UiHelpers.AccountScreen pads the header box of
 * its login prompt with InsetsFactory(3, 9)): pads by the window insets of the [types] (the bits
 * of WindowInsetsCompat.Type: 1 status bars, 2 navigation bars, 4 caption bar, 8 IME, 128 display
 * cutout) on the [sides] (the bits of WindowInsetsSides: 9 start, 6 end, 16 top, 32 bottom).
 */
class InsetsFactory(
    private val types: Int,
    private val sides: Int,
) : Function3<Modifier, Composer, Int, Modifier> {
    private val factory: @Composable Modifier.() -> Modifier = {
        var insets = WindowInsets(0, 0, 0, 0)
        if ((types and 1) != 0) insets = insets.union(WindowInsets.statusBars)
        if ((types and 2) != 0) insets = insets.union(WindowInsets.navigationBars)
        if ((types and 4) != 0) insets = insets.union(WindowInsets.captionBar)
        if ((types and 8) != 0) insets = insets.union(WindowInsets.ime)
        if ((types and 128) != 0) insets = insets.union(WindowInsets.displayCutout)
        // With no side named, nothing is padded.
        val only = sidesOf(sides)
        if (only == null) this else windowInsetsPadding(insets.only(only))
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier =
        (factory as (Modifier, Composer, Int) -> Modifier)(modifier, composer, changed)

    private companion object {
        /** The WindowInsetsSides whose bits are all set in [bits], or null for none. */
        fun sidesOf(bits: Int): WindowInsetsSides? {
            var result: WindowInsetsSides? = null
            fun add(side: WindowInsetsSides, mask: Int) {
                if ((bits and mask) == mask) result = result?.plus(side) ?: side
            }
            add(WindowInsetsSides.Start, 9)
            add(WindowInsetsSides.End, 6)
            add(WindowInsetsSides.Top, 16)
            add(WindowInsetsSides.Bottom, 32)
            return result
        }
    }
}
