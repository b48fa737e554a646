/**
 * Stands in for the Facebook SDK's ModelManager (com.facebook.appevents.ml) under its R8 name c6.e,
 * the real object: [a] is its instance (R8's static INSTANCE field).
 */
package c6

import com.facebook.appevents.ml.ModelManager

typealias e_2 = ModelManager

/** ModelManager.INSTANCE */
val ModelManager.a: ModelManager
    get() = ModelManager
