/*
 * Stands in for Compose UI's FocusDirection as the app reads it: the served value class itself.
 * The library keeps its value private, so [a] reads it by comparing with the class's constants
 * (Next 1, Previous 2, Left 3, Right 4, Up 5, Down 6, Enter 7, Exit 8), and the companion's [a]
 * compares two such values (the class's equality).
 */
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package H0

import androidx.compose.ui.focus.FocusDirection

/** The direction's value. */
val FocusDirection.a: Int
    get() = when (this) {
        FocusDirection.Next -> 1
        FocusDirection.Previous -> 2
        FocusDirection.Left -> 3
        FocusDirection.Right -> 4
        FocusDirection.Up -> 5
        FocusDirection.Down -> 6
        FocusDirection.Enter -> 7
        FocusDirection.Exit -> 8
        else -> 0
    }

/** Whether two direction values are the same direction. */
fun FocusDirection.Companion.a(value: Int, other: Int): Boolean = value == other

/** The direction with [value] (null for none). */
internal fun directionOf(value: Int): FocusDirection? = when (value) {
    1 -> FocusDirection.Next
    2 -> FocusDirection.Previous
    3 -> FocusDirection.Left
    4 -> FocusDirection.Right
    5 -> FocusDirection.Up
    6 -> FocusDirection.Down
    7 -> FocusDirection.Enter
    8 -> FocusDirection.Exit
    else -> null
}
