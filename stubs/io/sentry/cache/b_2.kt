/**
 * Stands in for Sentry's CacheStrategy under its R8 name io.sentry.cache.b, as its serializer
 * evaluator (the merged CallbackDispatcher.f) reads it: the library keeps the options protected,
 * so the stand-in holds them itself ([a]).
 */
package io.sentry.cache

abstract class b_2(@JvmField val a: io.sentry.SentryOptions)
