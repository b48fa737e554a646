/*
 * Supplies inbox log text by kind code. Kind 0 yields the not-found message. Any other kind
 * attempts a reflective handler load and yields null.
 */
package app.inbox

import app.logging.Logger

internal class InboxHandlerLoader(private val kind: Int) : Function0<String?> {
    companion object {
        public val handlerLoadLog = InboxHandlerLoader(1)
        public val handlerNotFoundLog =
            InboxHandlerLoader(0)
    }

    override fun invoke(): String? {
        return when (kind) {
            0 -> {
                "Core_InboxUIManager loadHandler() : InboxUI module not found"
            }

            else -> {
                // Class.forName plus newInstance needs the named class on the classpath and an
                // accessible no-argument constructor. Any Throwable, including a missing class, is
                // caught and logged through handlerNotFoundLog.
                try {
                    val defaultHandler =
                        Class.forName("com.moengage.inbox.ui.internal.InboxUIHandlerImpl")
                    defaultHandler.newInstance()
                } catch (e: Throwable) {
                    Logger.log(
                        3,
                        message = InboxHandlerLoader.handlerNotFoundLog
                    )
                }
                null
            }
        }
    }
}
