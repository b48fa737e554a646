/*
 * Stands in for coil-gif's ImageDecoderDecoder (coil.decode) under the name the decode code uses
 * (image.decode.TransitionPhase): the library keeps its source, options and frame-delay flag and
 * its ImageDecoder.Source conversion private, so this holds them itself, with only the members
 * that the header listener and the decode task (TaskFunction0 kind 0) call.
 */
package image.decode

import android.graphics.ImageDecoder
import coil.annotation.ExperimentalCoilApi
import coil.decode.AssetMetadata
import coil.decode.ContentMetadata
import coil.decode.ImageSource
import coil.decode.ResourceMetadata
import coil.request.Options
import java.nio.ByteBuffer

/** The image to decode ([source]) with its request [options]; [rewriteFrames] enforces the minimum GIF frame delay. */
class TransitionPhase(
    @JvmField val source: ImageSource,
    @JvmField val options: Options,
    @JvmField val rewriteFrames: Boolean,
) {
    /**
     * The platform decoder's source for [source]: its file when it has one, else the asset,
     * content URI or this package's resource it names, else its bytes.
     */
    @OptIn(ExperimentalCoilApi::class)
    fun toDecoderSource(source: ImageSource): ImageDecoder.Source {
        val file = source.fileOrNull()
        if (file != null) return ImageDecoder.createSource(file.toFile())
        val metadata = source.metadata
        if (metadata is AssetMetadata) {
            return ImageDecoder.createSource(options.context.assets, metadata.filePath)
        }
        if (metadata is ContentMetadata) {
            return ImageDecoder.createSource(options.context.contentResolver, metadata.uri)
        }
        if (metadata is ResourceMetadata && metadata.packageName == options.context.packageName) {
            return ImageDecoder.createSource(options.context.resources, metadata.resId)
        }
        return ImageDecoder.createSource(ByteBuffer.wrap(source.source().readByteArray()))
    }
}
