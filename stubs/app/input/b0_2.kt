/**
 * Stands in for Compose foundation's KeyboardOptions and KeyboardActions under their R8 names
 * app.input.b0_2 and a0_2, as the login form and the text-field lambdas build and type them: the
 * same classes and constructors as [TextFieldPadding] and [FocusActions] beside this file.
 */
package app.input

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions

typealias b0_2 = KeyboardOptions

/** KeyboardOptions(capitalization, keyboardType, imeAction) as [TextFieldPadding] builds it. */
fun b0_2(capitalization: Int, keyboardType: Int, imeAction: Int, defaults: Int): KeyboardOptions =
    TextFieldPadding(capitalization, keyboardType, imeAction, defaults)

typealias a0_2 = KeyboardActions

/** KeyboardActions(onDone, onGo, onNext, onPrevious, onSearch, onSend) as [FocusActions] builds it. */
fun a0_2(
    onDone: Function1<*, *>?, onGo: Function1<*, *>?, onNext: Function1<*, *>?,
    onPrevious: Function1<*, *>?, onSearch: Function1<*, *>?, onSend: Function1<*, *>?,
): KeyboardActions = FocusActions(onDone, onGo, onNext, onPrevious, onSearch, onSend)
