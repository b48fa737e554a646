/**
 * Stands in for Compose UI text's TextLayoutResult under the mangled name textlayout.TextLayoutOutput,
 * the real class: [input] its layoutInput, whose [annotatedText] is the laid-out text.
 */
package textlayout

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextLayoutResult

typealias TextLayoutOutput = TextLayoutResult

/** TextLayoutResult.layoutInput */
val TextLayoutOutput.input: TextLayoutInput
    get() = layoutInput

/** TextLayoutInput.text */
val TextLayoutInput.annotatedText: AnnotatedString
    get() = text
