/*
 * Stands in for an R8-merged static utility class as SdkHelper calls it: query = Room's
 * DBUtil.query (no copy, no cancellation signal) over a [androidx.room.x] query; byteSize = the
 * UTF-8 size of a string, as MoEngage measures a batch payload.
 */
package support

import android.database.Cursor
import androidx.room.RoomDatabase

/** Room query and payload-size helpers under the name SdkHelper uses. */
object SupportUtils {
    @JvmStatic
    fun query(database: RoomDatabase, statement: androidx.room.x): Cursor =
        androidx.room.util.query(database, statement.query, false, null)

    @JvmStatic
    fun byteSize(text: String): Int = text.toByteArray(Charsets.UTF_8).size
}
