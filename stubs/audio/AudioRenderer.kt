/*
 * Stands in for media3's MediaCodecAudioRenderer (androidx.media3.exoplayer.audio), as R8 left it
 * under the name audio.AudioRenderer: only its [eventDispatcher], whose fields media3 keeps private.
 */
package audio

/** The renderer's event dispatcher; androidx.lifecycle.U_2 hands audio sink errors to it. */
open class AudioRenderer(@JvmField val eventDispatcher: AudioEventDispatcher)
