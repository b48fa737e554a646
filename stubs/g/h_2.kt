/*
 * Stands in for androidx.activity's ActivityResultRegistry.register(key, contract, callback) under
 * its R8 name [d].
 */
package g

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract

/** register(key, contract, callback) */
@Suppress("UNCHECKED_CAST")
fun ActivityResultRegistry.d(key: String, contract: ActivityResultContract<*, *>, callback: ActivityResultCallback<*>): ActivityResultLauncher<*> =
    register(key, contract as ActivityResultContract<Any?, Any?>, callback as ActivityResultCallback<Any?>)
