/** Stands in for Sentry's DiscardReason under its R8 name io.sentry.clientreport.d: the served enum. */
package io.sentry.clientreport

typealias d_2 = DiscardReason
