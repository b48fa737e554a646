/*
 * Stands in for jsoup's Element (jsoup is not served): an element with its [tag].
 */
package app.html

class ListNode(@JvmField val tag: Tag) : Node() {
    fun tagName(): String = tag.name

    companion object {
        /** Whether [node] is an element whose tag keeps whitespace (pre), or sits inside one. */
        @JvmStatic
        fun preserveWhitespace(node: Node?): Boolean {
            var current = node
            var depth = 0
            while (current is ListNode && depth < 6) {
                if (current.tag.preserveWhitespace) return true
                current = current.parentNode
                depth++
            }
            return false
        }
    }
}

/** Stands in for jsoup's Tag: its name and how it formats. */
class Tag(
    @JvmField val name: String,
    @JvmField val isBlock: Boolean,
    @JvmField val formatAsBlock: Boolean,
    @JvmField val preserveWhitespace: Boolean,
)
