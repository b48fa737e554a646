/*
 * Stands in for Compose text's ImeAction.box-impl under its R8 name q1.k: the boxed ImeAction the
 * compiled callers hand to onImeActionPerformed (the served value class, already boxed here).
 */
package q1

import androidx.compose.ui.text.input.ImeAction

/** ImeAction.box-impl(action) */
fun k(action: ImeAction): ImeAction = action
