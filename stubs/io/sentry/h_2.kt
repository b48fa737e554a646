/** Stands in for Sentry's DataCategory under its R8 name io.sentry.h: the served enum. */
package io.sentry

typealias h_2 = DataCategory
