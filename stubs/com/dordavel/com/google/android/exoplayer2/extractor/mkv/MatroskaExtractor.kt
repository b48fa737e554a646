package com.dordavel.com.google.android.exoplayer2.extractor.mkv

import com.dordavel.com.google.android.exoplayer2.extractor.Extractor

/**
 * Stand-in for ExoPlayer's MatroskaExtractor, relocated under com.dordavel in the Channel.io
 * plugin, which no registry serves in that form. [a] makes a new served
 * com.google.android.exoplayer2.extractor.mkv.MatroskaExtractor as the one extractor of a factory.
 */
open class MatroskaExtractor {
    companion object {
        @JvmStatic fun a(): Array<Extractor> = arrayOf(com.google.android.exoplayer2.extractor.mkv.MatroskaExtractor())
    }
}
