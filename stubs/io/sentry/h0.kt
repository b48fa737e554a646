/** Stands in for Sentry's JsonSerializable under its R8 name io.sentry.h0: the served interface itself. */
package io.sentry

typealias h0 = JsonSerializable
