/*
 * Stands in for androidx.activity's ActivityResultRegistry under its R8 name g.h: the served class
 * itself, with [d] its register(key, contract, callback).
 */
package g

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract

typealias h_2 = ActivityResultRegistry

/** register(key, contract, callback) */
@Suppress("UNCHECKED_CAST")
fun ActivityResultRegistry.d(key: String, contract: ActivityResultContract<*, *>, callback: ActivityResultCallback<*>): ActivityResultLauncher<*> =
    register(key, contract as ActivityResultContract<Any?, Any?>, callback as ActivityResultCallback<Any?>)
