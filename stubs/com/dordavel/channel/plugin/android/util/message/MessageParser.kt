package com.dordavel.channel.plugin.android.util.message

import com.dordavel.channel.plugin.android.antlr.TextBlockParser

/**
 * Stand-in for Channel.io's plugin class MessageParser (relocated), which no registry serves. The
 * parser of Channel.io's message markup. [parseTag] makes a [Tag] of a tag's text; [e] would
 * render a tag into a message, which has no screen here.
 */
open class MessageParser {
    /** A markup tag by name. */
    open class Tag(val name: String)

    companion object {
        @JvmStatic fun parseTag(context: TextBlockParser.TagContext): Any = Tag(context.text)

        @JvmStatic fun e(parser: MessageParser?, tag: Tag?, text: String?, builder: Any?) {}
    }
}
