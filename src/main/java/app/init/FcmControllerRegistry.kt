/*
 * Keeps one FcmController and one RegistrationIdStore per SDK instance id, creating each lazily
 * and reusing it on later calls. Both getters use a double-checked lookup: an unlocked read first,
 * then a second read and a create while holding a lock on the registry class.
 * FcmController.processToken gets its store through getFcmCache.
 */
package app.init

import android.content.Context
import app.core.LocalRepository
import app.core.RegistrationIdStore
import app.utils.AppUtils
import moengage.model.SdkInstance

internal object FcmControllerRegistry {

    val controllers = mutableMapOf<String, FcmController>()

    val processors = mutableMapOf<String, RegistrationIdStore>()

    fun getFcmController(sdkInstance: SdkInstance): FcmController {
        var controller = controllers[sdkInstance.instanceMeta.instanceId]

        if (controller == null) {
            // The second read under the lock stops two threads that both missed the first read
            // from building separate controllers for the same id.
            synchronized(FcmControllerRegistry::class.java) {
                controller = controllers[sdkInstance.instanceMeta.instanceId]
                if (controller == null) {
                    controller = FcmController(sdkInstance)
                }
                // The map entry is written back even when it already existed, so the same object
                // is stored again.
                controllers[sdkInstance.instanceMeta.instanceId] = controller!!
            }
        }
        return controller!!
    }

    fun getFcmCache(sdkInstance: SdkInstance, context: Context): RegistrationIdStore {
        var cache = processors[sdkInstance.instanceMeta.instanceId]

        if (cache == null) {
            synchronized(FcmControllerRegistry::class.java) {
                cache = processors[sdkInstance.instanceMeta.instanceId]
                if (cache == null) {
                    cache = RegistrationIdStore(
                        LocalRepository(
                            AppUtils.getAppContext(context),
                            sdkInstance,
                            0
                        )
                    )
                }
                processors[sdkInstance.instanceMeta.instanceId] = cache!!
            }
        }
        return cache!!
    }
}
