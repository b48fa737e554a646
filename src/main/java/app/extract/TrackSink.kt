package app.extract

/** Takes an extractor's output: opens tracks, then learns they are complete and the seek map. */
interface TrackSink {
    fun openTrack(id: Int, type: Int): TrackWriter

    fun endTracks()

    fun seekMap(seekIndex: SeekIndex)
}
