/**
 * Stands in for the static helper that media3's playback metrics listener sets the DRM type
 * through (R8 moved the platform call out): hands on to PlaybackMetrics.Builder.setDrmType.
 */
package analytics

import android.media.metrics.PlaybackMetrics

object MetricsCompat {
    /** Sets the metrics' DRM type (PlaybackMetrics.DRM_TYPE_*) on the builder. */
    @JvmStatic
    fun setDrmType(builder: PlaybackMetrics.Builder, drmType: Int) {
        builder.setDrmType(drmType)
    }
}
