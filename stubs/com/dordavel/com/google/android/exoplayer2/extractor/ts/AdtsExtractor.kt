package com.dordavel.com.google.android.exoplayer2.extractor.ts

import com.dordavel.com.google.android.exoplayer2.extractor.Extractor

/**
 * Stand-in for ExoPlayer's AdtsExtractor, relocated under com.dordavel in the Channel.io plugin,
 * which no registry serves in that form. [a] makes a new served
 * com.google.android.exoplayer2.extractor.ts.AdtsExtractor as the one extractor of a factory.
 */
open class AdtsExtractor {
    companion object {
        @JvmStatic fun a(): Array<Extractor> = arrayOf(com.google.android.exoplayer2.extractor.ts.AdtsExtractor())
    }
}
