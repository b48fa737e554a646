@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package workdb

import android.content.Context
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.work.impl.WorkMigration9To10

/**
 * Stands in for WorkManager's migrations that also ask for work to be rescheduled, handing on to
 * the library's: between two versions, or (context only) the 9 to 10 step that moves the
 * preferences into the database.
 */
class RescheduleMigration private constructor(startVersion: Int, endVersion: Int, private val target: Migration) :
    Migration(startVersion, endVersion) {

    constructor(context: Context, startVersion: Int, endVersion: Int) :
        this(startVersion, endVersion, androidx.work.impl.RescheduleMigration(context, startVersion, endVersion))

    constructor(context: Context) : this(9, 10, WorkMigration9To10(context))

    override fun migrate(db: SupportSQLiteDatabase) = target.migrate(db)
}
