/*
 * Stands in for jsoup's StringUtil.appendNormalisedWhitespace (jsoup is not served): appends
 * [text] with each whitespace run collapsed to one space, leading whitespace dropped when
 * [stripLeading].
 */
package app.textutil

object TextFormatter {
    @JvmStatic
    fun appendNormalised(text: String, accum: StringBuilder, stripLeading: Boolean) {
        var lastWasWhite = false
        var reachedNonWhite = false
        for (c in text) {
            if (c == ' ' || c == '\t' || c == '\n' || c == '\r' || c == '\u000c') {
                if ((stripLeading && !reachedNonWhite) || lastWasWhite) continue
                accum.append(' ')
                lastWasWhite = true
            } else {
                accum.append(c)
                lastWasWhite = false
                reachedNonWhite = true
            }
        }
    }
}
