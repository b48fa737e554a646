package com.dordavel.com.google.android.exoplayer2.util

/**
 * Stand-in for ExoPlayer's Predicate, relocated under com.dordavel in the Channel.io plugin, which
 * no registry serves in that form. A test of one value.
 */
interface Predicate<T> {
    fun evaluate(value: T): Boolean
}
