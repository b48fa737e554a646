/*
 * Stores interaction data in one SQLite database whose name depends on whether storage encryption
 * is enabled in the SDK instance's config. Each method reaches the database by casting helper.b to
 * DatabaseHelper and opening writableDatabase. Each method catches any Throwable and logs it
 * rather than passing it on.
 */
package interactions.storage

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import androidx.lifecycle.U_2
import app.logging.Logger
import database.QueryParams
import storage.DatabaseHelper
import moengage.model.SdkInstance

/**
 * Holds all the data related to interactions if any.
 */
internal class InteractionsStorage(
    context: Context,
    sdkInstance: SdkInstance,
) {

    /**
     * The name is fixed at construction, so encrypted and unencrypted settings use separate
     * databases.
     */
    val helper = U_2(
        DatabaseHelper(
            sdkInstance = sdkInstance,
            context = context,
            databaseName = if (sdkInstance.initConfig.storageSecurityConfig.storageEncryptionConfig.isEnabled) {
                "MOEInteractions_Encrypted"
            } else {
                "MOEInteractions"
            }
        )
    )

    fun clearTable(tableName: String) {
        // A null where clause deletes every row but keeps the table. A failure is only logged.
        try {
            (helper.b as DatabaseHelper).writableDatabase.delete(tableName, null, null)
        } catch (throwable: Throwable) {
            Logger.print(1, throwable) {
                "clearTable() : "
            }
        }
    }

    fun insertRow(tableName: String, contentValue: ContentValues): Long {
        // Returns the new row id, or -1 when an exception is caught.
        return try {
            (helper.b as DatabaseHelper).writableDatabase.insert(tableName, null, contentValue)
        } catch (throwable: Throwable) {
            Logger.print(1, throwable) {
                "insertRow() : "
            }
            -1L
        }
    }

    fun queryTable(
        tableName: String,
        queryParams: QueryParams,
    ): Cursor? {
        // A limit of -1 becomes a null limit, meaning no LIMIT clause, while 20 is passed as "20".
        // A null selection matches all rows.
        return try {
            (helper.b as DatabaseHelper).writableDatabase.query(
                tableName,
                queryParams.columns,
                queryParams.selection?.selection,
                queryParams.selection?.selectionArgs,
                queryParams.groupBy,
                queryParams.having,
                queryParams.orderBy,
                if (queryParams.limit == -1) null else queryParams.limit.toString()
            )
        } catch (throwable: Throwable) {
            Logger.print(1, throwable) {
                "queryTable() : "
            }
            // A non-null cursor belongs to the caller, who must close it.
            null
        }
    }
}
