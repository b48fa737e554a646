package com.dordavel.org.antlr.v4.runtime

/**
 * Stand-in for ANTLR 4's runtime class CommonTokenStream, relocated under com.dordavel in the
 * Channel.io plugin, which no registry serves. The token stream of a lexer.
 */
open class CommonTokenStream(val tokenSource: Any?)
