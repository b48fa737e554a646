package app.ui9

import android.content.Context
import android.util.AttributeSet
import android.view.SurfaceView
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import p7.M1
import p7.Q1
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.ExoPlayer

class ExoPlayerView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    SurfaceView(context, attrs, defStyleAttr), Bh.b_2 {

    private var helper: zh.f_2? = null
    /**
     * Must be assigned before initPlayer runs, because it is read there; otherwise Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var cacheDataSourceFactory: CacheDataSource.Factory
    /**
     * Assigned only in initPlayer, so detaching the view before that call throws when
     * onDetachedFromWindow reads it.
     */
    lateinit var exoPlayer: ExoPlayer
    private var attached = false

    fun initPlayer(context: Context) {
        val defaultLoadControl = ExoPlayer.Builder(context)
        val factory1 = DefaultMediaSourceFactory(context)
        // DefaultMediaSourceFactory.setDataSourceFactory, which hands the factory to its private loader
        factory1.setDataSourceFactory(cacheDataSourceFactory)
        // ExoPlayer.Builder.setMediaSourceFactory and build(), which check and set the builder's own state
        defaultLoadControl.setMediaSourceFactory(factory1)
        exoPlayer = defaultLoadControl.build()
        exoPlayer.M1(true)
        exoPlayer.Q1(this)
    }

    override fun t(): Any? {
        if (helper == null) {
            helper = zh.f_2(this)
        }
        // The helper is created on the first call and reused on every later call.
        return helper!!.t()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // ExoPlayer.release(), which logs the release, releases the player's components, track
        // selector and surface, and resets its playback info (all private to ExoPlayerImpl)
        exoPlayer.release()
    }
}
