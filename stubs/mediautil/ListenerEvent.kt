/** Stands in for media3's ListenerSet.Event (one event handed to a listener) under the name the playback metrics listener gives it: the class itself. */
package mediautil

typealias ListenerEvent<T> = androidx.media3.common.util.ListenerSet.Event<T>
