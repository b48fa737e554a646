package app.ui9

import android.content.Context
import android.media.Spatializer
import android.os.Handler
import android.util.AttributeSet
import android.view.SurfaceView
import java.util.concurrent.CopyOnWriteArrayList

class ExoPlayerView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    SurfaceView(context, attrs, defStyleAttr), Bh.b_2 {

    private var helper: zh.f_2? = null
    /**
     * Must be assigned before initPlayer runs, because it is read there; otherwise Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var cacheDataSourceFactory: i8.d_2
    /**
     * Assigned only in initPlayer, so detaching the view before that call throws when
     * onDetachedFromWindow reads it.
     */
    lateinit var exoPlayer: p7.r
    private var attached = false

    fun initPlayer(context: Context) {
        val defaultLoadControl = p7.i_2(context)
        val factory1 = T7.f_2(context)
        factory1.a.X(cacheDataSourceFactory)
        val defaultMediaSourceFactory = R2.o_2(factory1, 3)
        j8.a_2.j(!defaultLoadControl.r)
        defaultLoadControl.d = defaultMediaSourceFactory
        j8.a_2.j(!defaultLoadControl.r)
        // The checks above run while r is still false; r becomes true only after d has been
        // assigned.
        defaultLoadControl.r = true
        exoPlayer = p7.r(defaultLoadControl)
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
        val player = exoPlayer
        val message = StringBuilder("Release ").append(Integer.toHexString(System.identityHashCode(player)))
            .append(" [ExoPlayerLib/2.19.1] [").append(j8.x.e).append("] [")
        val registeredModules = synchronized(p7.x::class.java) { p7.x.b }
        j8.a_2.v("ExoPlayerImpl", message.append(registeredModules).append("]").toString())

        // Releases the player and its internal components
        player.V1()
        val sdkInt = j8.x.a
        // P is released and cleared here only below SDK 21.
        if (sdkInt < 21) {
            val track = player.P
            if (track != null) {
                track.release()
                player.P = null
            }
        }
        player.z.k()
        val audioFocus = player.A
        audioFocus.g = null
        audioFocus.a()
        val internalPlayer = player.l
        // Yields true when y is already set or the thread is dead; otherwise it yields y as read
        // after f0, and false sends the message below.
        val released = synchronized(internalPlayer) {
            if (!internalPlayer.y && internalPlayer.j.thread.isAlive) {
                internalPlayer.h.d(7)
                internalPlayer.f0(R2.o_2(internalPlayer, 4), internalPlayer.u)
                internalPlayer.y
            } else {
                true
            }
        }
        if (!released) {
            player.m.g(10, lh.c_2(5))
        }
        player.m.e()
        player.j.a.removeCallbacksAndMessages(null)

        val bandwidthMeter = player.t
        val analyticsCollector = player.r_2
        @Suppress("UNCHECKED_CAST")
        val listeners = (bandwidthMeter as h8.l).b.b as CopyOnWriteArrayList<h8.b_2>
        // CopyOnWriteArrayList iterators walk a snapshot, so removing inside this loop throws no
        // ConcurrentModificationException.
        for (listener in listeners) {
            if (listener.b === analyticsCollector) {
                listener.c = true
                listeners.remove(listener)
            }
        }

        // Each step below reads the H0 written by the step before, so their order matters.
        val playbackInfo = player.H0
        if (playbackInfo.o) {
            player.H0 = playbackInfo.a()
        }
        val idleInfo = player.H0.g(1)
        player.H0 = idleInfo
        val resetInfo = idleInfo.b(idleInfo.b)
        player.H0 = resetInfo
        resetInfo.p = resetInfo.r
        player.H0.q = 0L

        val analytics = player.r_2
        val handler = analytics.h
        j8.a_2.k(handler)
        handler.c(io.sentry.android.core.l(analytics, 11))

        val trackSelector = player.i as f8.m_2
        synchronized(trackSelector.c) {
            // Spatializer exists only from API 32, hence this guard.
            if (sdkInt >= 32) {
                val spatializer = trackSelector.h
                if (spatializer != null) {
                    val listener = spatializer.d as a3.j_2?
                    if (listener != null && spatializer.c as Handler? != null) {
                        (spatializer.b as Spatializer).removeOnSpatializerStateChangedListener(listener)
                        (spatializer.c as Handler).removeCallbacksAndMessages(null)
                        // Clearing c and d after unregistering makes any later pass skip this
                        // block.
                        spatializer.c = null
                        spatializer.d = null
                    }
                }
            }
        }
        trackSelector.a = null
        trackSelector.b = null

        player.I1()
        val surface = player.R
        if (surface != null) {
            surface.release()
            // Set to null so later reads see no surface.
            player.R = null
        }
        player.C0 = V7.c_2.b
    }
}
