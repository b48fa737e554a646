/*
 * Stands in for members of Compose text's ImeOptions under their R8 names:
 * [d] its keyboardType and [e] its imeAction under their R8 names.
 */
package q1

import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.KeyboardType

/** keyboardType */
val ImeOptions.d: KeyboardType
    get() = keyboardType

/** imeAction */
val ImeOptions.e: ImeAction
    get() = imeAction
