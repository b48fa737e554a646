/** Stands in for media3's MediaLoadData (the track type and format of a load) under the name the playback metrics listener gives it: the class itself. */
package load

typealias LoadInfo = androidx.media3.exoplayer.source.MediaLoadData
