package app.exo

/** Maps a time to a stream position in ExoPlayer 2. */
typealias LegacySeekIndex = com.google.android.exoplayer2.extractor.SeekMap
