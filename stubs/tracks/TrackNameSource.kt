/** Stands in for media3-ui's TrackNameProvider under the name its implementation uses: [trackName]. */
package tracks

import androidx.media3.common.Format
import androidx.media3.ui.TrackNameProvider

interface TrackNameSource : TrackNameProvider {
    fun trackName(format: Format): String

    override fun getTrackName(format: Format): String = trackName(format)
}
