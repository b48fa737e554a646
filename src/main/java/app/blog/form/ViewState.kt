/*
 * Immutable snapshot of the form's input entries, replaced whole on each edit.
 */
package app.blog.form

import app.login.UserInputData

data class ViewState(
    val userInputInfo: List<UserInputData>
)
