/** Stands in for media3's AudioSink.WriteException (writing to the audio track failed) under the name the playback metrics listener gives it: the class itself. */
package audio

typealias AudioWriteError = androidx.media3.exoplayer.audio.AudioSink.WriteException
