/**
 * Hands on to the Facebook SDK's ModelManager.TaskHandler (com.facebook.appevents.ml) under R8
 * names of its members: [a] the use case, [b] the asset URI, [d] the version id.
 */
package c6

import com.facebook.appevents.ml.ModelManager

/** TaskHandler.useCase */
val ModelManager.TaskHandler.a: String
    get() = useCase

/** TaskHandler.assetUri */
val ModelManager.TaskHandler.b: String
    get() = assetUri

/** TaskHandler.versionId */
val ModelManager.TaskHandler.d: Int
    get() = versionId
