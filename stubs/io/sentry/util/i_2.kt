package io.sentry.util

import android.content.Context
import securestorage.SecurePreferences

/**
 * Stands in for classes that R8 merged into this name. Made with a Context: Ometria's local
 * cache, whose [a] is its SecurePreferences store (MainApplication, OmetriaRepository).
 */
class i_2(context: Context) {
    @JvmField
    val a: Any? = SecurePreferences(context)
}
