/**
 * Hands on to the Facebook SDK's ModelManager (com.facebook.appevents.ml): [a] is its instance
 * (R8's static INSTANCE field).
 */
package c6

import com.facebook.appevents.ml.ModelManager

/** ModelManager.INSTANCE */
val ModelManager.a: ModelManager
    get() = ModelManager
