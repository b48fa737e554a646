/** Stands in for ExoPlayer 2's Util (ceilDivide and the other helpers) under the name the legacy track selection factories give it: the class itself. */
package legacyutil

typealias LegacyUtil = com.google.android.exoplayer2.util.Util
