/* Stands in for Sentry's protocol.SentryId under its R8 name io.sentry.protocol.t. */
package io.sentry.protocol

typealias t_2 = SentryId
