package com.dordavel.com.google.android.exoplayer2.metadata.id3

/**
 * Stand-in for ExoPlayer's Id3Decoder, relocated under com.dordavel in the Channel.io plugin,
 * which no registry serves in that form. Its frame filter interface, and [a], the filter that
 * keeps no frame, handing on to the served Id3Decoder.NO_FRAMES_PREDICATE.
 */
open class Id3Decoder {
    /** Tells whether an ID3 frame is wanted. */
    interface FramePredicate {
        fun evaluate(majorVersion: Int, id0: Int, id1: Int, id2: Int, id3: Int): Boolean
    }

    companion object {
        @JvmStatic fun a(majorVersion: Int, id0: Int, id1: Int, id2: Int, id3: Int): Boolean =
            com.google.android.exoplayer2.metadata.id3.Id3Decoder.NO_FRAMES_PREDICATE.evaluate(majorVersion, id0, id1, id2, id3)
    }
}
