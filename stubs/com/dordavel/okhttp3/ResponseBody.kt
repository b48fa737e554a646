package com.dordavel.okhttp3

/**
 * Stand-in for OkHttp's ResponseBody, relocated under com.dordavel in the Channel.io plugin: the
 * served okhttp3.ResponseBody.
 */
typealias ResponseBody = okhttp3.ResponseBody
