/*
 * Stands in for jsoup's Node (jsoup is not served): a node of a parsed HTML tree with its
 * [parentNode] and following sibling.
 */
package app.html

abstract class Node {
    @JvmField
    var parentNode: Node? = null

    @JvmField
    val childNodes: MutableList<Node> = ArrayList()

    /** The node after this one under the same parent, or null. */
    fun nextSibling(): Node? {
        val siblings = parentNode?.childNodes ?: return null
        val index = siblings.indexOf(this)
        return if (index >= 0 && index + 1 < siblings.size) siblings[index + 1] else null
    }
}
