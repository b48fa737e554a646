package com.dordavel.com.google.android.exoplayer2.decoder

/**
 * Stand-in for ExoPlayer's DecoderCounters, relocated under com.dordavel in the Channel.io plugin,
 * which no registry serves in that form: a renderer's decoder counts, read under its own lock.
 */
class DecoderCounters
