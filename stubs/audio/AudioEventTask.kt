/*
 * Stands in for the R8-merged event lambdas of media3's AudioRendererEventListener.EventDispatcher
 * under the name audio.AudioEventTask: [kind] 6 is the audio sink error, handed on to the real
 * AudioRendererEventListener.onAudioSinkError.
 */
package audio

class AudioEventTask(
    private val dispatcher: AudioEventDispatcher,
    private val error: Exception,
    private val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            6 -> dispatcher.listener?.onAudioSinkError(error)
        }
    }
}
