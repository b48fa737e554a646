package wav

import com.google.android.exoplayer2.extractor.ExtractorInput
import com.google.android.exoplayer2.util.ParsableByteArray

/**
 * Stands in for ExoPlayer's WAV chunk header (private to its WavHeaderReader): a RIFF chunk's
 * 4-byte id and its little-endian 4-byte payload size.
 */
class WavChunkHeader(@JvmField val id: Int, @JvmField val size: Long) {
    companion object {
        /** Reads the header at the input's peek position into [scratch], without consuming it. */
        @JvmStatic
        fun peek(input: ExtractorInput, scratch: ParsableByteArray): WavChunkHeader {
            input.peekFully(scratch.data, 0, 8)
            scratch.setPosition(0)
            val id = scratch.readInt()
            val size = scratch.readLittleEndianUnsignedInt()
            return WavChunkHeader(id, size)
        }
    }
}
