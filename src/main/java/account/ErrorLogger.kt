/*
 * Enum constants that act as one-argument functions. One ignores its input, and the other two log
 * it as a Throwable error through Timber.
 */
package account

import timber.log.Timber

class ErrorLogger {

    enum class ErrorLoggers : (Any?) -> Unit {
        CUSTOMER_IGNORER {
            override fun invoke(customer: Any?) {
                // The received customer is not used
            }
        },
        TIMBER_LOGGER {
            override fun invoke(p1: Any?) {
                // A non-null argument that is not a Throwable fails this cast.
                Timber.e(p1 as Throwable?)
            }
        },
        TIMBER_LOGGER_FALLBACK {
            override fun invoke(p1: Any?) {
                Timber.e(p1 as Throwable?)
            }
        }
    }
}
