/*
 * Stands in for jsoup's DataNode (jsoup is not served): script or style content, kept as written.
 */
package app.html

class DataNode(data: String) : TextNode(data)
