package com.dordavel.org.antlr.v4.runtime

/**
 * Stand-in for ANTLR 4's runtime class CodePointCharStream, relocated under com.dordavel in the
 * Channel.io plugin, which no registry serves. The characters to lex.
 */
open class CodePointCharStream(val text: String)
