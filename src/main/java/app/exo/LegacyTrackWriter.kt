package app.exo

/** Where an ExoPlayer 2 extractor writes one track. */
typealias LegacyTrackWriter = com.google.android.exoplayer2.extractor.TrackOutput
