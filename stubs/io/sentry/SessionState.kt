/** Stands in for Sentry's Session.State (Ok, Exited, Crashed, Abnormal) under its R8 name io.sentry.H1. */
package io.sentry

typealias H1_2 = Session.State
