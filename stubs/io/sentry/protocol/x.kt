/**
 * Stands in for Sentry's SentryStackFrame under its R8 name io.sentry.protocol.x: the served class,
 * its fields as R8 named them handing on to its accessors: [a] filename, [b] function, [c] module,
 * [d] line number, [h] in-app, [j] native.
 */
package io.sentry.protocol

typealias x = SentryStackFrame

var SentryStackFrame.a: String?
    get() = filename
    set(value) { filename = value }

var SentryStackFrame.b: String?
    get() = function
    set(value) { function = value }

var SentryStackFrame.c: String?
    get() = module
    set(value) { module = value }

var SentryStackFrame.d: Int?
    get() = lineno
    set(value) { lineno = value }

var SentryStackFrame.h: Boolean?
    get() = isInApp
    set(value) { isInApp = value }

var SentryStackFrame.j: Boolean?
    get() = isNative
    set(value) { isNative = value }
