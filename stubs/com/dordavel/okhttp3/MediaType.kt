package com.dordavel.okhttp3

import okhttp3.MediaType.Companion.toMediaTypeOrNull

/**
 * Stand-in for OkHttp's MediaType (okhttp3.MediaType), relocated under com.dordavel in the
 * Channel.io plugin: [parse] hands on to the served OkHttp.
 */
open class MediaType {
    companion object {
        @JvmStatic fun parse(text: String?): okhttp3.MediaType? = text?.toMediaTypeOrNull()
    }
}
