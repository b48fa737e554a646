package io.sentry.hints

/**
 * Stands in for a class that R8 merged into this name (several small function objects told apart
 * by [variant]). Only the constructor is called so far.
 */
class i_2(@JvmField val variant: Int)
