package migration

import android.content.Context
import app.pushbase.data.MarshallingHelper
import interactions.storage.InteractionsStorage
import moengage.model.SdkInstance

/**
 * The parts of the marketing SDK's move from the plain to the encrypted database (SdkHelper's
 * migrateDatabase): rows are read with [sourceMarshaller] (the plain instance's) and written with
 * [targetMarshaller] (the encrypted instance's).
 */
internal class MigrationHelper(
    context: Context,
    unencryptedSdkInstance: SdkInstance,
    encryptedSdkInstance: SdkInstance,
    val unencryptedDbAdapter: InteractionsStorage,
    val encryptedDbAdapter: InteractionsStorage,
    private val kind: Int,
) {
    val sourceMarshaller: Any = MarshallingHelper(context, unencryptedSdkInstance)
    val targetMarshaller: Any = MarshallingHelper(context, encryptedSdkInstance)
}
