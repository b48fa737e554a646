package io.channel.okhttp3

/**
 * Stand-in for OkHttp's Response, relocated under io.channel in the Channel.io plugin: the served
 * okhttp3.Response.
 */
typealias Response = okhttp3.Response
