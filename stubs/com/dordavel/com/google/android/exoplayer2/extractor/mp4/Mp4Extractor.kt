package com.dordavel.com.google.android.exoplayer2.extractor.mp4

import com.dordavel.com.google.android.exoplayer2.extractor.Extractor

/**
 * Stand-in for ExoPlayer's Mp4Extractor, relocated under com.dordavel in the Channel.io plugin,
 * which no registry serves in that form. [a] makes a new served
 * com.google.android.exoplayer2.extractor.mp4.Mp4Extractor as the one extractor of a factory.
 */
open class Mp4Extractor {
    companion object {
        @JvmStatic fun a(): Array<Extractor> = arrayOf(com.google.android.exoplayer2.extractor.mp4.Mp4Extractor())
    }
}
