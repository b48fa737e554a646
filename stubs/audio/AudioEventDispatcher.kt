/*
 * Stands in for media3's AudioRendererEventListener.EventDispatcher
 * (androidx.media3.exoplayer.audio), whose handler and listener are private there: events posted
 * to [handler] reach [listener] on the handler's thread. A null handler drops them.
 */
package audio

import android.os.Handler
import androidx.media3.exoplayer.audio.AudioRendererEventListener

class AudioEventDispatcher(@JvmField val handler: Handler?, @JvmField val listener: AudioRendererEventListener?)
