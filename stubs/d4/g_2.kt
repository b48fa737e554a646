/**
 * Stands in for androidx.sqlite's FrameworkSQLiteOpenHelper under its R8 name d4.g_2 (internal to
 * the served library): made from the context, name, callback and the no-backup and data-loss
 * flags, it hands on to the helper that FrameworkSQLiteOpenHelperFactory creates for them.
 */
package d4

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory

class g_2 private constructor(private val delegate: SupportSQLiteOpenHelper) : SupportSQLiteOpenHelper by delegate {
    constructor(
        context: Context,
        name: String?,
        callback: SupportSQLiteOpenHelper.Callback,
        useNoBackupDirectory: Boolean,
        allowDataLossOnRecovery: Boolean,
    ) : this(
        FrameworkSQLiteOpenHelperFactory().create(
            SupportSQLiteOpenHelper.Configuration(context, name, callback, useNoBackupDirectory, allowDataLossOnRecovery)
        )
    )
}
