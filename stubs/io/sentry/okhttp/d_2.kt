/**
 * Stands in for sentry-okhttp's lambda under the R8 name io.sentry.okhttp.d: [c] turns one proxy
 * into its text, for the "proxies" data of the proxy-select span.
 */
package io.sentry.okhttp

object d_2 {
    @JvmField
    val c: (Any?) -> CharSequence = { proxy -> proxy.toString() }
}
