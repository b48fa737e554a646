/** Stands in for ExoPlayer 2's DefaultMediaSourceFactory under its R8 name T7.f: the class itself. */
package T7

typealias f_2 = com.google.android.exoplayer2.source.DefaultMediaSourceFactory
