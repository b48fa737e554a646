/*
 * Stands in for jsoup's TextNode (jsoup is not served): a run of text, unnormalised in
 * [wholeText].
 */
package app.html

open class TextNode(private val text: String) : Node() {
    fun wholeText(): String = text

    companion object {
        /** Whether [accum] ends in a space character. */
        @JvmStatic
        fun lastCharIsWhitespace(accum: StringBuilder): Boolean = accum.isNotEmpty() && accum[accum.length - 1] == ' '
    }
}
