/* Stands in for the playback event that app/core5/SdkHelper posts to its handler's listener. */
package events

class PlaybackEvent
