package app.scroll

import android.widget.EditText

/** The field's text without leading and trailing whitespace; empty when it has no text. */
fun EditText.getTrimmedText(): String = text?.toString()?.trim().orEmpty()
