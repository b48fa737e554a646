package io.sentry.util

import android.content.Context
import securestorage.SecurePreferences

/**
 * Stands in for classes that R8 merged into this name. Made with a Context: Ometria's local
 * cache, whose [a] is its SecurePreferences store (MainApplication, OmetriaRepository). Made with
 * nothing: the store locator's location service, whose [a] the app graph sets to the store's API.
 */
class i_2 {
    @JvmField
    var a: Any?

    constructor(context: Context) {
        a = SecurePreferences(context)
    }

    constructor() {
        a = null
    }
}
