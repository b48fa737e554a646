/**
 * Stands in for Sentry's SentrySupportSQLiteOpenHelper under its R8 name (sentry-android-sqlite is
 * not served): [i] (create) wraps an open helper so that its queries are traced; without the
 * module there is nothing to trace, so the helper is handed back as it is.
 */
package io.sentry.android.sqlite

import androidx.sqlite.db.SupportSQLiteOpenHelper

object f_2 {
    @JvmStatic
    fun i(delegate: SupportSQLiteOpenHelper): SupportSQLiteOpenHelper = delegate
}
