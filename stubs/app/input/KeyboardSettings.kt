/**
 * Stands in for Compose foundation's KeyboardOptions and KeyboardActions as the hand-written text
 * fields build them: [TextFieldPadding] is KeyboardOptions's defaults constructor (capitalization,
 * keyboard type and IME action as their int codes, then the defaults mask: a set bit keeps that
 * parameter's default), [FocusActions] is KeyboardActions(onDone, onGo, onNext, onPrevious,
 * onSearch, onSend). Both hand on to androidx.compose.foundation.text.
 */
package app.input

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType

typealias TextFieldPadding = KeyboardOptions

/** KeyboardOptions(capitalization, keyboardType, imeAction) with the parameters [defaults] marks left at their defaults. */
fun TextFieldPadding(capitalization: Int, keyboardType: Int, imeAction: Int, defaults: Int): KeyboardOptions {
    val base = KeyboardOptions.Default
    return KeyboardOptions(
        capitalization = if (defaults and 1 != 0) base.capitalization else capitalizationOf(capitalization),
        keyboardType = if (defaults and 4 != 0) base.keyboardType else keyboardTypeOf(keyboardType),
        imeAction = if (defaults and 8 != 0) base.imeAction else imeActionOf(imeAction),
    )
}

typealias FocusActions = KeyboardActions

/** KeyboardActions whose callbacks receive the KeyboardActionScope. */
@Suppress("UNCHECKED_CAST")
fun FocusActions(
    onDone: Function1<*, *>?, onGo: Function1<*, *>?, onNext: Function1<*, *>?,
    onPrevious: Function1<*, *>?, onSearch: Function1<*, *>?, onSend: Function1<*, *>?,
): KeyboardActions = KeyboardActions(
    onDone = onDone as (KeyboardActionScope.() -> Unit)?,
    onGo = onGo as (KeyboardActionScope.() -> Unit)?,
    onNext = onNext as (KeyboardActionScope.() -> Unit)?,
    onPrevious = onPrevious as (KeyboardActionScope.() -> Unit)?,
    onSearch = onSearch as (KeyboardActionScope.() -> Unit)?,
    onSend = onSend as (KeyboardActionScope.() -> Unit)?,
)

private fun capitalizationOf(code: Int): KeyboardCapitalization = when (code) {
    0 -> KeyboardCapitalization.None
    1 -> KeyboardCapitalization.Characters
    2 -> KeyboardCapitalization.Words
    3 -> KeyboardCapitalization.Sentences
    else -> KeyboardCapitalization.Unspecified
}

private fun keyboardTypeOf(code: Int): KeyboardType = when (code) {
    1 -> KeyboardType.Text
    2 -> KeyboardType.Ascii
    3 -> KeyboardType.Number
    4 -> KeyboardType.Phone
    5 -> KeyboardType.Uri
    6 -> KeyboardType.Email
    7 -> KeyboardType.Password
    8 -> KeyboardType.NumberPassword
    9 -> KeyboardType.Decimal
    else -> KeyboardType.Unspecified
}

private fun imeActionOf(code: Int): ImeAction = when (code) {
    0 -> ImeAction.None
    1 -> ImeAction.Default
    2 -> ImeAction.Go
    3 -> ImeAction.Search
    4 -> ImeAction.Send
    5 -> ImeAction.Previous
    6 -> ImeAction.Next
    7 -> ImeAction.Done
    else -> ImeAction.Unspecified
}
