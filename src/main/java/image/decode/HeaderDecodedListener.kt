package image.decode

import android.graphics.Bitmap
import android.graphics.ImageDecoder
import io.intercom.android.sdk.utilities.coil.RoundedCornersAnimatedTransformation
import kotlin.jvm.internal.Ref
import layout.CornerTagComposables
import numbers.Rounding
import app.collection.CollectionComposables
import size.Size1
import transform.TransformationPostProcessor

/**
 * Configures the platform decoder from the request options once the header gives the source size.
 * It stores the decoder in holder so the caller can close it.
 */
class HeaderDecodedListener(val holder: Ref.ObjectRef<ImageDecoder?>, val decoder: TransitionPhase, val ref: Ref.BooleanRef) : ImageDecoder.OnHeaderDecodedListener {

    override fun onHeaderDecoded(imageDecoder: ImageDecoder, info: ImageDecoder.ImageInfo, source: ImageDecoder.Source) {
        holder.element = imageDecoder
        val size = info.size
        val width = size.width
        val height = size.height
        val options = decoder.options
        val requestedSize = options.size
        val original = Size1.ORIGINAL
        // With ORIGINAL the source width is kept. Otherwise the requested width is converted to
        // pixels using the scale.
        val dstWidth = if (requestedSize == original) width else CornerTagComposables.toPx(requestedSize.width, options.scale)
        val heightOptions = decoder.options
        val requestedHeightSize = heightOptions.size
        val dstHeight = if (requestedHeightSize == original) height else CornerTagComposables.toPx(requestedHeightSize.height, heightOptions.scale)
        // A non-positive source size, or one already matching the target, skips resizing.
        if (width > 0 && height > 0 && (width != dstWidth || height != dstHeight)) {
            val multiplier = CollectionComposables.computeMultiplier(width, height, dstWidth, dstHeight, decoder.options.scale)
            ref.element = multiplier < 1.0
            // When allowInexactSize is set, only a downscale is applied. For a 100x50 source, a
            // multiplier of 0.5 targets 50x25, while 2.0 leaves it at 100x50.
            if (ref.element || !decoder.options.allowInexactSize) {
                imageDecoder.setTargetSize(Rounding.round(width * multiplier), Rounding.round(multiplier * height))
            }
        }
        val decodeOptions = decoder.options
        // 3 and 1 are ImageDecoder.ALLOCATOR_HARDWARE and ALLOCATOR_SOFTWARE. For the memory
        // policy, 1 is MEMORY_POLICY_DEFAULT and 0 is MEMORY_POLICY_LOW_RAM.
        imageDecoder.setAllocator(if (decodeOptions.config == Bitmap.Config.HARDWARE) 3 else 1)
        imageDecoder.setMemorySizePolicy(if (!decodeOptions.lowMemory) 1 else 0)
        val colorSpace = decodeOptions.colorSpace
        if (colorSpace != null) {
            imageDecoder.setTargetColorSpace(colorSpace)
        }
        imageDecoder.setUnpremultipliedRequired(!decodeOptions.premultiplied)
        val transformation = decodeOptions.parameters.value("coil#animated_transformation") as RoundedCornersAnimatedTransformation?
        imageDecoder.setPostProcessor(if (transformation != null) TransformationPostProcessor(transformation) else null)
    }
}
