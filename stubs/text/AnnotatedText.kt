/**
 * Stands in for Compose UI text's AnnotatedString constructor with its default arguments (R8 form:
 * the defaults mask, the text, the default-constructor marker), as SdkHelper.applyEditCommands
 * calls it: mask 6 leaves out both style lists, so the result is the plain [text]. Hands on to the
 * served AnnotatedString.
 */
package text

import androidx.compose.ui.text.AnnotatedString

@Suppress("UNUSED_PARAMETER")
fun AnnotatedText(defaults: Int, text: String, marker: Any?): AnnotatedString = AnnotatedString(text)
