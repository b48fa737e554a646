package com.dordavel.com.google.android.exoplayer2.util

/**
 * Stand-in for ExoPlayer's EventDispatcher, relocated under com.dordavel in the Channel.io plugin,
 * which no registry serves in that form. Its event interface: an event sent to one listener.
 */
open class EventDispatcher {
    /** An event for a listener. */
    interface Event<T> {
        fun sendTo(listener: T)
    }
}
