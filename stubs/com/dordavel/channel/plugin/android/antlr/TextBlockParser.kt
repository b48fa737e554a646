package com.dordavel.channel.plugin.android.antlr

import com.dordavel.org.antlr.v4.runtime.CommonTokenStream
import com.dordavel.org.antlr.v4.runtime.tree.TerminalNode

/**
 * Stand-in for Channel.io's plugin class TextBlockParser (relocated), which no registry serves.
 * The parser of Channel.io's message markup. The stand-in keeps the token stream; its parse
 * contexts carry the text they cover.
 */
open class TextBlockParser(val tokens: CommonTokenStream) {
    /** A markup attribute; [TAG_NAME] is its name token. */
    open class AttributeContext(val text: String) {
        fun TAG_NAME(): TerminalNode = TerminalNode(text)
    }

    /** An escaped character sequence. */
    open class EscapeContext(val text: String)

    /** A markup tag. */
    open class TagContext(val text: String)

    /** The fallback text of a variable. */
    open class VariableFallbackContext(val text: String)
}
