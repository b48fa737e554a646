/*
 * Stands in for a class of Sentry's session replay capture package under its R8 name
 * io.sentry.android.replay.capture.d (app/core2/DispatchLambda kind 12 reads its field h; which of
 * the served module's classes R8 renamed is not known, and their state is private), holding [h].
 */
package io.sentry.android.replay.capture

class d_2(@JvmField val h: Any?)
