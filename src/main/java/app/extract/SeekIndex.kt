package app.extract

/** Maps a time to a position in the stream (media3). */
typealias SeekIndex = androidx.media3.extractor.SeekMap
