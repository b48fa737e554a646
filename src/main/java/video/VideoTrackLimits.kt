package video

/**
 * The largest video size SharedUtilsKt.VideoPlayer lets its track selector pick (width, height in
 * pixels). Guess (the values exist nowhere in the tree): media3's standard-definition limits, the
 * ones DefaultTrackSelector.Parameters.Builder.setMaxVideoSizeSd() sets.
 */
object VideoTrackLimits {
    /** Maximum video width. */
    const val primaryLimit: Int = 1279

    /** Maximum video height. */
    const val secondaryLimit: Int = 719
}
