package io.channel.okhttp3

/**
 * Stand-in for OkHttp's Request, relocated under io.channel in the Channel.io plugin: the served
 * okhttp3.Request.
 */
typealias Request = okhttp3.Request
