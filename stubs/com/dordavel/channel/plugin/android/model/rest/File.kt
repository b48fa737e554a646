package com.dordavel.channel.plugin.android.model.rest

/**
 * Stand-in for Channel.io's plugin class File (relocated), which no registry serves. An attached
 * file and what kind of media it is.
 */
open class File(
    val id: String? = null,
    val isImage: Boolean = false,
    val isVideo: Boolean = false,
    val isPreviewable: Boolean = false
)
