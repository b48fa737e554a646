package com.dordavel.org.antlr.v4.runtime

/**
 * Stand-in for ANTLR 4's runtime class CharStreams, relocated under com.dordavel in the Channel.io
 * plugin, which no registry serves. [fromString] makes a stream of a string's characters.
 */
object CharStreams {
    @JvmStatic fun fromString(text: String): CodePointCharStream = CodePointCharStream(text)
}
