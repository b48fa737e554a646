/** Stands in for media3's MimeTypes under the name the track name labels call. Hands on to it. */
package media

import androidx.media3.common.MimeTypes

object MimeTypeUtil {
    @JvmStatic
    fun trackTypeOf(mimeType: String?): Int = MimeTypes.getTrackType(mimeType)

    @JvmStatic
    fun mediaMimeTypeOf(codec: String?): String? = MimeTypes.getMediaMimeType(codec)

    @JvmStatic
    fun isVideoType(mimeType: String?): Boolean = MimeTypes.isVideo(mimeType)

    @JvmStatic
    fun isAudioType(mimeType: String?): Boolean = MimeTypes.isAudio(mimeType)
}
