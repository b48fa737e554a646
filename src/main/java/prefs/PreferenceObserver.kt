/*
 * Listener that logs each change as "key=value" through LogWriter. A null value is printed as
 * "null".
 */
package prefs

import registry.ServiceRegistry as Core
import logging.LogWriter

class PreferenceObserver : (String, String?) -> Unit {

    override fun invoke(key: String, value: String?) {
        LogWriter.write(Core.log(), "$key=$value")
    }

    companion object {
        val instance = PreferenceObserver()
    }
}
