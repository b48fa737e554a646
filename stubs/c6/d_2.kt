/**
 * Stands in for the Facebook SDK's ModelManager.TaskHandler (com.facebook.appevents.ml) under its
 * R8 name c6.d, the real class: built from (use case, asset URI, rules URI, version id,
 * thresholds); [a] the use case, [b] the asset URI, [d] the version id.
 */
package c6

import com.facebook.appevents.ml.ModelManager

typealias d_2 = ModelManager.TaskHandler

/** TaskHandler.useCase */
val d_2.a: String
    get() = useCase

/** TaskHandler.assetUri */
val d_2.b: String
    get() = assetUri

/** TaskHandler.versionId */
val d_2.d: Int
    get() = versionId
