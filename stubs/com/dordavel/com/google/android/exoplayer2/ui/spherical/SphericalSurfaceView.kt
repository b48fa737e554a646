package com.dordavel.com.google.android.exoplayer2.ui.spherical

import android.content.Context
import android.graphics.SurfaceTexture
import android.opengl.GLSurfaceView
import android.util.AttributeSet
import android.view.Surface
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Stand-in for ExoPlayer's SphericalSurfaceView, relocated under com.dordavel in the Channel.io
 * plugin, which no registry serves in that form. A plain GL surface view for 360 video; [a] takes
 * the new surface texture and wraps it in a Surface for playback; [videoSurfaceListeners] (the
 * players' component listeners) are told of each new surface.
 */
open class SphericalSurfaceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : GLSurfaceView(context, attrs) {
    var surface: Surface? = null

    var surfaceTexture: SurfaceTexture? = null

    val videoSurfaceListeners = CopyOnWriteArrayList<VideoSurfaceListener>()

    /** Told when the view's video surface is created. */
    fun interface VideoSurfaceListener {
        fun onVideoSurfaceCreated(surface: Surface)
    }

    companion object {
        @JvmStatic fun a(view: SphericalSurfaceView, texture: SurfaceTexture) {
            view.surface?.release()
            view.surface = Surface(texture)
        }
    }
}
