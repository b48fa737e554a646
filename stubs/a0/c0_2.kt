/*
 * Stands in for Compose foundation's LegacyTextFieldState (the state of CoreTextField, internal to
 * the library) under its R8 name a0.c0: the library's class itself, with the members the compiled
 * callers read under their R8 names: [a] handleState, [b] hasFocus, [c] layoutCoordinates,
 * [d] processor, [e] inputSession, [t] onValueChange, [u] onImeActionPerformed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package a0

import androidx.compose.foundation.text.HandleState
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputSession

internal typealias c0_2 = LegacyTextFieldState

/** handleState */
internal fun LegacyTextFieldState.a(): HandleState = handleState

/** hasFocus */
internal fun LegacyTextFieldState.b(): Boolean = hasFocus

/** layoutCoordinates */
internal fun LegacyTextFieldState.c(): LayoutCoordinates? = layoutCoordinates

/** processor */
internal val LegacyTextFieldState.d: EditProcessor
    get() = processor

/** inputSession */
internal var LegacyTextFieldState.e: TextInputSession?
    get() = inputSession
    set(value) {
        inputSession = value
    }

/** onValueChange */
internal val LegacyTextFieldState.t: (TextFieldValue) -> Unit
    get() = onValueChange

/** onImeActionPerformed */
internal val LegacyTextFieldState.u: (ImeAction) -> Unit
    get() = onImeActionPerformed
