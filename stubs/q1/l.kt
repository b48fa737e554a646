/*
 * Stands in for Compose text's ImeOptions under its R8 name q1.l: the served class itself, with
 * [d] its keyboardType and [e] its imeAction under their R8 names.
 */
package q1

import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.KeyboardType

typealias l = ImeOptions

/** keyboardType */
val ImeOptions.d: KeyboardType
    get() = keyboardType

/** imeAction */
val ImeOptions.e: ImeAction
    get() = imeAction
