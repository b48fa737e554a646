package com.dordavel.channel.plugin.android.antlr

import com.dordavel.org.antlr.v4.runtime.CodePointCharStream

/**
 * Stand-in for Channel.io's plugin class TextBlockLexer (relocated), which no registry serves. The
 * lexer of Channel.io's message markup; the stand-in keeps the characters it is given.
 */
open class TextBlockLexer(val input: CodePointCharStream)
