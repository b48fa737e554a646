/*
 * Stands in for jsoup's NodeVisitor (jsoup is not served): called on entering ([head]) and
 * leaving ([tail]) each node of a tree walk, with the node's depth.
 */
package app.visitor

import app.html.Node

interface TextNodeVisitor {
    fun head(node: Node, nodeIndex: Int)

    fun tail(node: Node, nodeIndex: Int)
}
