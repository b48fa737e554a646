package com.dordavel.com.google.android.exoplayer2.extractor

/**
 * Stand-in for ExoPlayer's Extractor, relocated under com.dordavel in the Channel.io plugin, which
 * no registry serves in that form. The served com.google.android.exoplayer2.extractor.Extractor.
 */
typealias Extractor = com.google.android.exoplayer2.extractor.Extractor
