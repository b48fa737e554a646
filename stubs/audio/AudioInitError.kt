/** Stands in for media3's AudioSink.InitializationException (the audio track could not be set up) under the name the playback metrics listener gives it: the class itself. */
package audio

typealias AudioInitError = androidx.media3.exoplayer.audio.AudioSink.InitializationException
