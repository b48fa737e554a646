/**
 * Stands in for Media3's ProgressiveMediaSource.Factory under its R8 name Y2.M: built from a
 * DataSource.Factory and an ExtractorsFactory; [a] is createMediaSource(mediaItem). Hands on to
 * the served ProgressiveMediaSource.Factory.
 */
package Y2

import androidx.media3.common.MediaItem
import androidx.media3.datasource.DataSource
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.extractor.ExtractorsFactory

class M_2(dataSourceFactory: DataSource.Factory, extractorsFactory: ExtractorsFactory) {
    private val factory = ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory)

    /** createMediaSource(mediaItem) */
    fun a(mediaItem: MediaItem): MediaSource = factory.createMediaSource(mediaItem)
}
