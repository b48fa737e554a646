package app.storefront

/** The storefront GraphQL client's HTTP timeouts, in milliseconds. */
object StorefrontTimeouts {
    const val CONNECT_TIMEOUT = 10_000L
    const val READ_WRITE_TIMEOUT = 20_000L
}
