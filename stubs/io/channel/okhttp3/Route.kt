package io.channel.okhttp3

/**
 * Stand-in for OkHttp's Route, relocated under io.channel in the Channel.io plugin: the served
 * okhttp3.Route.
 */
typealias Route = okhttp3.Route
