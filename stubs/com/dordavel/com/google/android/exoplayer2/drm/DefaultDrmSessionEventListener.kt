package com.dordavel.com.google.android.exoplayer2.drm

/**
 * Stand-in for ExoPlayer's DefaultDrmSessionEventListener, relocated under com.dordavel in the
 * Channel.io plugin, which no registry serves in that form. Told of DRM session events.
 */
interface DefaultDrmSessionEventListener {
    fun onDrmKeysLoaded()

    fun onDrmSessionAcquired()

    fun onDrmKeysRestored()

    fun onDrmSessionReleased()
}
