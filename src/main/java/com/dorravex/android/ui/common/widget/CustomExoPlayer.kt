/*
 * A StyledPlayerView with its controls hidden, which owns one ExoPlayer that reads media through
 * the app's CacheDataSource.Factory and starts playing as soon as it is ready. The cache factory
 * is fetched from the app component in the first init block, and the player is then built on it.
 * Callers start media through the static playUrl, which replaces the current source, sets looping
 * and keeps one first-frame listener at a time. The player is released when the view leaves the
 * window.
 */
package com.dorravex.android.ui.common.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import widgets.FirstFrameListener

@AndroidEntryPoint
class CustomExoPlayer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    StyledPlayerView(context, attrs, 0) {

    @Inject
    lateinit var cacheDataSourceFactory: CacheDataSource.Factory

    // Hilt's view injection, before the player below is built on the factory: the app component's one.
    init {
        cacheDataSourceFactory = ((context.applicationContext as dagger.hilt.internal.GeneratedComponentManager<*>).generatedComponent() as app.config2.AppComponent)
            .exoPlayerCacheProvider.get() as CacheDataSource.Factory
    }

    /**
     * Property initializers and init blocks run in source order, so this must stay below the init
     * that assigns cacheDataSourceFactory, or it would read an unset lateinit and throw.
     */
    private val exoPlayer = let {
        val player = ExoPlayer.Builder(context)
            .setMediaSourceFactory(DefaultMediaSourceFactory(context).apply {
                setDataSourceFactory(cacheDataSourceFactory)
            })
            .build()
        player.playWhenReady = true
        return@let player
    }

    private var firstFrameListener: Player.Listener? = null

    init {
        // Without a controller the view only shows video frames, and playback is driven entirely
        // through playUrl.
        useController = false
        player = exoPlayer
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Leaving the window ends the view's use, so its player and playback thread are released.
        exoPlayer.release()
    }

    companion object {
        @JvmStatic // Callable as a static method from Java
        fun playUrl(customExoPlayer: CustomExoPlayer, url: String, playLoop: Boolean, callback: () -> Unit = {}) {
            val mediaItem = MediaItem.fromUri(url)
            // The progressive source is built here on the same cache factory and handed over
            // ready-made, so the DefaultMediaSourceFactory set in the builder is not used for
            // these URLs.
            val mediaSourceFactory = ProgressiveMediaSource.Factory(customExoPlayer.cacheDataSourceFactory)
            customExoPlayer.exoPlayer.setMediaSource(mediaSourceFactory.createMediaSource(mediaItem))
            customExoPlayer.exoPlayer.playWhenReady = true
            // For example, playLoop = true gives REPEAT_MODE_ALL, which replays the single item
            // without end.
            customExoPlayer.exoPlayer.repeatMode =
                if (playLoop) Player.REPEAT_MODE_ALL else Player.REPEAT_MODE_OFF
            // The previous listener is dropped first, so only the callback from the latest call
            // can fire, and repeated calls do not pile up listeners.
            customExoPlayer.firstFrameListener?.let { customExoPlayer.exoPlayer.removeListener(it) }
            customExoPlayer.firstFrameListener = FirstFrameListener(callback)
            customExoPlayer.exoPlayer.addListener(customExoPlayer.firstFrameListener!!)
            // Loading starts here, and because playWhenReady is true, playback begins once enough
            // is buffered.
            customExoPlayer.exoPlayer.prepare()
        }
    }

}
