package com.dordavel.com.google.android.exoplayer2.extractor.mp3

import com.dordavel.com.google.android.exoplayer2.extractor.Extractor

/**
 * Stand-in for ExoPlayer's Mp3Extractor, relocated under com.dordavel in the Channel.io plugin,
 * which no registry serves in that form. [a] makes a new served
 * com.google.android.exoplayer2.extractor.mp3.Mp3Extractor as the one extractor of a factory.
 */
open class Mp3Extractor {
    companion object {
        @JvmStatic fun a(): Array<Extractor> = arrayOf(com.google.android.exoplayer2.extractor.mp3.Mp3Extractor())

        /** The ID3 frames an MP3 extractor needs: it asks for all of them. */
        @JvmStatic fun b(majorVersion: Int, id0: Int, id1: Int, id2: Int, id3: Int): Boolean = true
    }
}
