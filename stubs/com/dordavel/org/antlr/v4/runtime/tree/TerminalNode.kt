package com.dordavel.org.antlr.v4.runtime.tree

/**
 * Stand-in for ANTLR 4's runtime class TerminalNode, relocated under com.dordavel in the
 * Channel.io plugin, which no registry serves. A token of a parse tree and its text.
 */
open class TerminalNode(val text: String)
