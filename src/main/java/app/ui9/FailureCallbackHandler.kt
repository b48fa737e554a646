package app.ui9

import p7.Z_2
import p7.e0_2
import timber.log.Timber

internal class FailureCallbackHandler(
    private val onFailure: () -> Unit,
    private val host: ExoPlayerView
) : e0_2 {
    override fun b(playbackState: Int) { if (playbackState == 4) onFailure() }
    override fun y(error: Z_2) {
        val ctx = host.context
        host.initPlayer(ctx)
        onFailure()
        Timber.e(error)
    }
}
