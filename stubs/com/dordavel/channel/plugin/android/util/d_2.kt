package com.dordavel.channel.plugin.android.util

/**
 * Stand-in for Channel.io's plugin class d_2 (relocated), which no registry serves. The class that
 * R8 named d_2 in the shipped plugin: a plain holder of the kind it is made with.
 */
open class d_2(@JvmField val a: Int)
