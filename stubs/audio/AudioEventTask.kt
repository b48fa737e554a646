/*
 * Stands in for the R8-merged event lambdas of media3's AudioRendererEventListener.EventDispatcher
 * under the name audio.AudioEventTask: [kind] 2 is the audio track initialised, handed on to the
 * real AudioRendererEventListener.onAudioTrackInitialized; 6 is the audio sink error, handed on to
 * the real AudioRendererEventListener.onAudioSinkError.
 */
package audio

import androidx.media3.exoplayer.audio.AudioSink

class AudioEventTask private constructor(
    private val dispatcher: AudioEventDispatcher,
    private val payload: Any,
    private val kind: Int,
) : Runnable {
    /** The sink error event. */
    constructor(dispatcher: AudioEventDispatcher, error: Exception, kind: Int) : this(dispatcher, error as Any, kind)

    /** The audio track event, with the track's configuration. */
    constructor(dispatcher: AudioEventDispatcher, config: AudioSink.AudioTrackConfig, kind: Int) : this(dispatcher, config as Any, kind)

    override fun run() {
        when (kind) {
            2 -> dispatcher.listener?.onAudioTrackInitialized(payload as AudioSink.AudioTrackConfig)
            6 -> dispatcher.listener?.onAudioSinkError(payload as Exception)
        }
    }
}
