package com.dordavel.com.google.android.exoplayer2.ui.spherical

import android.content.Context
import android.graphics.SurfaceTexture
import android.opengl.GLSurfaceView
import android.util.AttributeSet
import android.view.Surface

/**
 * Stand-in for ExoPlayer's SphericalSurfaceView, relocated under com.dordavel in the Channel.io
 * plugin, which no registry serves in that form. A plain GL surface view for 360 video; [a] takes
 * the new surface texture and wraps it in a Surface for playback.
 */
open class SphericalSurfaceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : GLSurfaceView(context, attrs) {
    var surface: Surface? = null
        private set

    companion object {
        @JvmStatic fun a(view: SphericalSurfaceView, texture: SurfaceTexture) {
            view.surface?.release()
            view.surface = Surface(texture)
        }
    }
}
