/** Stands in for Media3's MediaSource under its R8 name Y2.N: the interface itself. */
package Y2

typealias N_2 = androidx.media3.exoplayer.source.MediaSource
