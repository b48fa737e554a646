// coil's toPx and asPostProcessor are internal to coil-base and coil-gif; their imports need the file.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package image.decode

import android.graphics.Bitmap
import android.graphics.ImageDecoder
import coil.decode.DecodeUtils
import coil.size.Size
import coil.transform.AnimatedTransformation
import coil.util.asPostProcessor
import coil.util.toPx
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

/**
 * Configures an ImageDecoder once the image header is known, reporting back through two shared
 * refs the decoder it used and whether it downsampled.
 */
class HeaderDecodedListener(val holder: Ref.ObjectRef<ImageDecoder?>, val decoder: TransitionPhase, val ref: Ref.BooleanRef) : ImageDecoder.OnHeaderDecodedListener {

    override fun onHeaderDecoded(imageDecoder: ImageDecoder, info: ImageDecoder.ImageInfo, source: ImageDecoder.Source) {
        // Stored so the caller can close this decoder after decoding finishes.
        holder.element = imageDecoder
        val size = info.size
        val width = size.width
        val height = size.height
        val options = decoder.options
        val requestedSize = options.size
        val original = Size.ORIGINAL
        // An ORIGINAL request keeps the source dimension; otherwise the requested dimension is
        // converted to pixels using the scale.
        val dstWidth = if (requestedSize == original) width else requestedSize.width.toPx(options.scale)
        val heightOptions = decoder.options
        val requestedHeightSize = heightOptions.size
        val dstHeight = if (requestedHeightSize == original) height else requestedHeightSize.height.toPx(heightOptions.scale)
        if (width > 0 && height > 0 && (width != dstWidth || height != dstHeight)) {
            // With a fit scale, a 4000x3000 image asked for 1000x1000 gives 0.25 and a target of
            // 1000x750.
            val multiplier = DecodeUtils.computeSizeMultiplier(width, height, dstWidth, dstHeight, decoder.options.scale)
            ref.element = multiplier < 1.0
            // Shrinking always applies; enlarging applies only when an exact size is required.
            if (ref.element || !decoder.options.allowInexactSize) {
                imageDecoder.setTargetSize((width * multiplier).roundToInt(), (multiplier * height).roundToInt())
            }
        }
        val decodeOptions = decoder.options
        // Android's allocator values: 3 is hardware for a HARDWARE config and 1 is software
        // otherwise; memory policy 0 allows lower-memory formats such as RGB_565.
        imageDecoder.setAllocator(if (decodeOptions.config == Bitmap.Config.HARDWARE) 3 else 1)
        imageDecoder.setMemorySizePolicy(if (!decodeOptions.allowRgb565) 1 else 0)
        val colorSpace = decodeOptions.colorSpace
        if (colorSpace != null) {
            imageDecoder.setTargetColorSpace(colorSpace)
        }
        imageDecoder.setUnpremultipliedRequired(!decodeOptions.premultipliedAlpha)
        // A null transformation clears any post-processor.
        val transformation = decodeOptions.parameters.value("coil#animated_transformation") as AnimatedTransformation?
        imageDecoder.setPostProcessor(if (transformation != null) transformation.asPostProcessor() else null)
    }
}
