package app.exo

/** An extractor's output in ExoPlayer 2. */
typealias LegacyTrackSink = com.google.android.exoplayer2.extractor.ExtractorOutput
