/** Stands in for ExoPlayer 2's PlaybackException under its R8 name p7.Z: the class itself. */
package p7

typealias Z_2 = com.google.android.exoplayer2.PlaybackException
