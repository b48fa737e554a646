package com.dordavel.com.google.android.exoplayer2.video

/**
 * Stand-in for ExoPlayer's VideoSize, relocated under com.dordavel in the Channel.io plugin, which
 * no registry serves in that form: the decoded video's size in pixels.
 */
class VideoSize(val width: Int, val height: Int)
