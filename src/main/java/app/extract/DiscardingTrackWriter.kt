package app.extract

/** A track writer that drops every sample (media3). */
typealias DiscardingTrackWriter = androidx.media3.extractor.DiscardingTrackOutput
