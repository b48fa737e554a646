/**
 * Stands in for media3's TrackSelectionOverride under the mangled path media.TrackOverride, as the
 * merged Bundleable.Creator (com.dordavel.channel.plugin.android.util.e_2.fromBundle) rebuilds it
 * from a Bundle: the served override is [override]. media3 1.5 has no Bundleable any more, so this
 * holder is the [RequestResult] the creator gives back.
 */
package media

import androidx.media3.common.TrackSelectionOverride
import bundling.RequestResult

class TrackOverride(@JvmField val override: TrackSelectionOverride) : RequestResult
