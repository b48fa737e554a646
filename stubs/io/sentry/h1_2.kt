package io.sentry

/** Stands in for Sentry's SentryLevel under its R8 name. */
typealias h1_2 = SentryLevel
