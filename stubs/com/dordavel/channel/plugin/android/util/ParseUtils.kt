package com.dordavel.channel.plugin.android.util

/**
 * Stand-in for Channel.io's plugin class ParseUtils (relocated), which no registry serves. [a]
 * turns a value into its text (null stays null); [b] tells whether a number is there and above
 * zero.
 */
object ParseUtils {
    @JvmStatic fun a(value: Any?): Any? = value?.toString()

    @JvmStatic fun b(value: Int?): Boolean = value != null && value > 0
}
