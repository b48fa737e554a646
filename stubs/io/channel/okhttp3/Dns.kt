package io.channel.okhttp3

import java.net.InetAddress

/**
 * Stand-in for OkHttp's Dns, relocated under io.channel in the Channel.io plugin: the served
 * interface, and [a], the system lookup, handing on to okhttp3.Dns.SYSTEM.
 */
interface Dns : okhttp3.Dns {
    companion object {
        @JvmStatic fun a(hostname: String): List<InetAddress> = okhttp3.Dns.SYSTEM.lookup(hostname)
    }
}
