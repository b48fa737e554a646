package storage

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import moengage.model.SdkInstance

/**
 * Opens the SDK's interactions database ([databaseName] is picked by the encryption flag) and
 * creates the tables the storage copies and marshals: attribute cache, key-value store, data
 * points, batch data and user attributes, with the columns the marshalling helper writes.
 */
class DatabaseHelper(
    private val sdkInstance: SdkInstance,
    context: Context,
    databaseName: String,
) : SQLiteOpenHelper(context, databaseName, null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS ATTRIBUTE_CACHE (_id INTEGER PRIMARY KEY, name TEXT, value TEXT, last_tracked_time INTEGER, datatype TEXT)")
        db.execSQL("CREATE TABLE IF NOT EXISTS KEY_VALUE_STORE (_id INTEGER PRIMARY KEY, key TEXT UNIQUE, value TEXT, timestamp INTEGER)")
        db.execSQL("CREATE TABLE IF NOT EXISTS DATAPOINTS (_id INTEGER PRIMARY KEY, gtime INTEGER, details TEXT)")
        db.execSQL("CREATE TABLE IF NOT EXISTS BATCH_DATA (_id INTEGER PRIMARY KEY, batch_data TEXT, retry_count INTEGER, retry_reason TEXT)")
        db.execSQL("CREATE TABLE IF NOT EXISTS USERATTRIBUTES (_id INTEGER PRIMARY KEY, attribute_name TEXT, attribute_value TEXT)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        onCreate(db)
    }
}
