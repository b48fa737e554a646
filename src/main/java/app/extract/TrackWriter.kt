package app.extract

/** Where an extractor writes one track's format and samples (media3). */
typealias TrackWriter = androidx.media3.extractor.TrackOutput
