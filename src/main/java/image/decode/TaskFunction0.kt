/*
 * Dispatches by kind to one of three tasks: kind 0 decodes a drawable through ImageDecoder, while
 * kind 1 and any other kind hand target and extra to HostMessageHolder.g or
 * ConversationRatingCard.a. For kind 0 the target supplies the source and options. The extra is a
 * boolean ref that the header listener sets when the image was downsampled, and the caller can
 * read it after invoke returns.
 */
package image.decode

import android.content.Context
import android.graphics.ImageDecoder
import com.dordavel.channel.plugin.android.activity.chat.listener.viewholder.OnMessageActionListener
import com.dordavel.channel.plugin.android.activity.chat.viewholder.HostMessageHolder
import io.intercom.android.sdk.blocks.ConversationRatingCard
import kotlin.jvm.internal.Ref
import streams.Streams

class TaskFunction0(val kind: Int, val target: Any?, val extra: Any?) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val isSampled = extra as Ref.BooleanRef
                val imageDecoderRef = Ref.ObjectRef<ImageDecoder?>()
                val decoder = target as TransitionPhase
                var source = decoder.source
                // Without rewriteFrames the source is decoded as is.
                if (decoder.rewriteFrames) {
                    val bufferedSource = source.bufferedSource()
                    // Only sources starting with one of the known headers get rewritten
                    if (bufferedSource.rangeEquals(0L, HeaderSignatures.primary) ||
                        bufferedSource.rangeEquals(0L, HeaderSignatures.secondary)
                    ) {
                        val rewritten = Streams.buffer(RewritingSource(source.bufferedSource()))
                        val context = decoder.options.context
                        source = BufferedDecodeSource(rewritten, ContextTask(context, 1), null)
                    }
                }
                try {
                    ImageDecoder.decodeDrawable(
                        decoder.toDecoderSource(source),
                        HeaderDecodedListener(imageDecoderRef, decoder, isSampled)
                    )
                } finally {
                    // The listener stores the decoder in the ref, so this closes it even when
                    // decoding throws; the ref stays null if the header was never reached.
                    imageDecoderRef.element?.close()
                    source.close()
                }
            }
            1 -> HostMessageHolder.g((target as HostMessageHolder), (extra as OnMessageActionListener))
            else -> ConversationRatingCard.a((target as ConversationRatingCard), (extra as Context))
        }
    }
}
