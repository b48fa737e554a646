/**
 * Stands in for Media3's PictureFrame (androidx.media3.extractor.metadata.flac) under its R8 name
 * M7.a_2: [b] is fromPictureBlock, the picture of a FLAC METADATA_BLOCK_PICTURE read from its bytes.
 */
package M7

import androidx.media3.common.util.ParsableByteArray
import androidx.media3.extractor.metadata.flac.PictureFrame

object a_2 {
    /** PictureFrame.fromPictureBlock(data) */
    @JvmStatic
    fun b(data: ParsableByteArray): PictureFrame = PictureFrame.fromPictureBlock(data)
}
