/* Stands in for Sentry's SentryEnvelopeHeader under its R8 name io.sentry.W0. */
package io.sentry

typealias W0_2 = SentryEnvelopeHeader
