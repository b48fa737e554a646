/** Stands in for media3's ListenerSet.IterationFinishedEvent (called with the flags of the events just sent) under the name the playback metrics listener gives it: the class itself. */
package mediautil

typealias IterationDoneEvent<T> = androidx.media3.common.util.ListenerSet.IterationFinishedEvent<T>
