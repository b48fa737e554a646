/**
 * Stands in for the Sentry class R8 named io.sentry.metrics.b, which a lazily built value of the
 * merged evaluator util.e_2 (kind 23, built by no caller) creates: the served Sentry 8 has no
 * metrics package any more, so this is an empty holder (guess: the class is not told by the files).
 */
package io.sentry.metrics

class b_2
