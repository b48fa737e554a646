/**
 * Stands in for a Sentry transport class under its R8 name io.sentry.transport.m that is not
 * identified (guess: a plain holder): PagingEvent's type 29 only stores a new one, nothing reads it.
 */
package io.sentry.transport

class m_2
