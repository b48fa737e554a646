package io.channel.okhttp3

/**
 * Stand-in for OkHttp's Authenticator, relocated under io.channel in the Channel.io plugin: the
 * served interface, and [g], the authenticator that answers no challenge, handing on to
 * okhttp3.Authenticator.NONE.
 */
interface Authenticator : okhttp3.Authenticator {
    companion object {
        @JvmStatic fun g(route: okhttp3.Route?, response: okhttp3.Response): okhttp3.Request? =
            okhttp3.Authenticator.NONE.authenticate(route, response)
    }
}
