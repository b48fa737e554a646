/* Stands in for Sentry's protocol.SdkVersion under its R8 name io.sentry.protocol.r. */
package io.sentry.protocol

typealias r = SdkVersion
