package com.dordavel.com.google.android.exoplayer2

/**
 * Stand-in for ExoPlayer's Format, relocated under com.dordavel in the Channel.io plugin, which no
 * registry serves in that form. The served com.google.android.exoplayer2.Format.
 */
typealias Format = com.google.android.exoplayer2.Format
