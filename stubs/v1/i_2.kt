/**
 * Stands in for Compose UI text's TextAlign constructor under its R8 name v1.i: [i_2] gives the
 * TextAlign of a compiled value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End; any other
 * value Unspecified), as the hand-written text calls pass it.
 */
package v1

import androidx.compose.ui.text.style.TextAlign

fun i_2(value: Int): TextAlign = when (value) {
    1 -> TextAlign.Left
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    4 -> TextAlign.Justify
    5 -> TextAlign.Start
    6 -> TextAlign.End
    else -> TextAlign.Unspecified
}
