/*
 * Combines three callbacks: accept logs its argument as a throwable, createExtractors returns a
 * new single Mp3Extractor on each call, and evaluate decides which ID3 frames get decoded.
 */
package app.wishlist3

import androidx.media3.extractor.mp3.Mp3Extractor as MediaExtractor
import androidx.media3.extractor.metadata.id3.Id3Decoder.FramePredicate as TypeMatcher
import androidx.media3.extractor.Extractor as ComponentHolder
import androidx.media3.extractor.ExtractorsFactory as ExtractorsProvider
import functional.Consumer2

class MediaExtractorProvider : Consumer2,
    TypeMatcher,
    ExtractorsProvider {
    override fun accept(o: Any?) {
        o.ThrowableLogger()
    }

    override fun createExtractors(): Array<ComponentHolder> = arrayOf(MediaExtractor())

    // Character codes of "COMM" and "MLLT"
    override fun evaluate(
        readerState: Int,
        curByte: Int,
        prevByte1: Int,
        prevByte2: Int,
        prevByte3: Int,
    ): Boolean {
        // A pattern matches when curByte, prevByte1 and prevByte2 match and prevByte3 matches too,
        // except that prevByte3 is ignored when readerState is 2; every other combination returns
        // false.
        if (curByte == 67 &&
            prevByte1 == 79 &&
            prevByte2 == 77 &&
            (prevByte3 == 77 || readerState == 2)
        ) {
            return true
        }
        return if (curByte == 77 &&
            prevByte1 == 76 &&
            prevByte2 == 76 &&
            (prevByte3 == 84 || readerState == 2)
        ) {
            true
        } else {
            false
        }
    }
}
