/** Stands in for media3's FlagSet (the event flags of one listener iteration) under the name the playback metrics listener gives it: the class itself. */
package media

typealias EventFlags = androidx.media3.common.FlagSet
