package com.dordavel.com.google.android.exoplayer2.extractor

/**
 * Stand-in for ExoPlayer's ExtractorsFactory, relocated under com.dordavel in the Channel.io
 * plugin, which no registry serves in that form. Makes a fresh set of extractors.
 */
interface ExtractorsFactory {
    fun createExtractors_2(): Array<Extractor>
}
