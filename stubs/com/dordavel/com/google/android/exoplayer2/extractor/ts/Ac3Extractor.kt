package com.dordavel.com.google.android.exoplayer2.extractor.ts

import com.dordavel.com.google.android.exoplayer2.extractor.Extractor

/**
 * Stand-in for ExoPlayer's Ac3Extractor, relocated under com.dordavel in the Channel.io plugin,
 * which no registry serves in that form. [a] makes a new served
 * com.google.android.exoplayer2.extractor.ts.Ac3Extractor as the one extractor of a factory.
 */
open class Ac3Extractor {
    companion object {
        @JvmStatic fun a(): Array<Extractor> = arrayOf(com.google.android.exoplayer2.extractor.ts.Ac3Extractor())
    }
}
