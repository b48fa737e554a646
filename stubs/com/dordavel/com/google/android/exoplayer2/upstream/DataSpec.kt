package com.dordavel.com.google.android.exoplayer2.upstream

/**
 * Stand-in for ExoPlayer's DataSpec, relocated under com.dordavel in the Channel.io plugin, which
 * no registry serves in that form. The served com.google.android.exoplayer2.upstream.DataSpec.
 */
typealias DataSpec = com.google.android.exoplayer2.upstream.DataSpec
