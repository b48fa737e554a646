/**
 * Stands in for androidx.sqlite's FrameworkSQLiteDatabase under its R8 name d4.b (internal to the
 * served library), as app/core5/ScreenSupport.getFormatId wraps a framework database: [a] the
 * wrapped SQLiteDatabase; every call hands on to the served wrapper made for it.
 */
package d4

import android.database.sqlite.SQLiteDatabase
import androidx.sqlite.db.SupportSQLiteDatabase

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
class b_2(@JvmField val a: SQLiteDatabase) :
    SupportSQLiteDatabase by androidx.sqlite.db.framework.FrameworkSQLiteDatabase(a)
