/**
 * Stands in for androidx.sqlite's FrameworkSQLiteProgram under its R8 name d4.h_2 (internal to the
 * served library): the SupportSQLiteProgram over a framework SQLiteProgram, handing on to the
 * served class.
 */
package d4

import android.database.sqlite.SQLiteProgram
import androidx.sqlite.db.SupportSQLiteProgram

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
class h_2(delegate: SQLiteProgram) :
    SupportSQLiteProgram by androidx.sqlite.db.framework.FrameworkSQLiteProgram(delegate)
