/* Stands in for Sentry's SentryEnvelopeItem under its R8 name io.sentry.a1. */
package io.sentry

typealias a1_2 = SentryEnvelopeItem
