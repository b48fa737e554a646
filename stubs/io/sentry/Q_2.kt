/** Stands in for Sentry's ITransaction under its R8 name io.sentry.Q: the served interface. */
package io.sentry

typealias Q_2 = ITransaction
