/** Stands in for media3's NetworkTypeObserver (the device's current network type) under the name the playback metrics listener gives it: the class itself. */
package mediautil

typealias NetworkTypeWatcher = androidx.media3.common.util.NetworkTypeObserver
