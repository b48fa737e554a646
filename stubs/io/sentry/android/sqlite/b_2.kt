/**
 * Stands in for Sentry's SentryCrossProcessCursor under its R8 name (sentry-android-sqlite is not
 * served): the cursor that wraps [a], the cursor a traced query returned; its count is the wrapped
 * cursor's (app/core2/DispatchLambda kind 15 reads it).
 */
package io.sentry.android.sqlite

import android.database.CrossProcessCursor

class b_2(@JvmField val a: CrossProcessCursor)
