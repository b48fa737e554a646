/**
 * Stands in for Sentry's SQLite wrapper (io.sentry.android.sqlite.SentrySupportSQLiteDatabase,
 * sentry-android-sqlite, which no registry here serves): a database that hands every call on to
 * the wrapped one, [delegate]; it records no spans.
 */
package io.sentry.android.sqlite

import androidx.sqlite.db.SupportSQLiteDatabase

class SentrySupportSQLiteDatabase(@JvmField val delegate: SupportSQLiteDatabase) : SupportSQLiteDatabase by delegate
