package com.dordavel.com.google.android.exoplayer2.upstream

/**
 * Stand-in for ExoPlayer's HttpDataSource, relocated under com.dordavel in the Channel.io plugin,
 * which no registry serves in that form. [a] tells whether a response content type is one to play:
 * present, and not a web page.
 */
open class HttpDataSource {
    companion object {
        @JvmStatic fun a(contentType: String?): Boolean =
            !contentType.isNullOrEmpty() && !contentType.lowercase().startsWith("text/html")
    }
}
