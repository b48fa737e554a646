package app.card

import app.logging.Logger as Logger3
import app.media.ContentActionParser

/**
 * Tries to load the card module's handler and logs when the module is missing.
 */
abstract class CardHandlerLoader {

    companion object {
        @JvmField
        val handlerFlag: Int

        /**
         * This runs once, when the companion is first loaded, and handlerFlag stays 0 on every
         * path.
         */
        init {
            handlerFlag = 0
            try {
                val handler = Class.forName("com.moengage.cards.core.internal.CardHandlerImpl").newInstance()
                if (handler == null) {
                    throw NullPointerException("null cannot be cast to non-null type com.moengage.core.internal.cards.CardHandler")
                }
                // The loaded instance is never accepted as a card handler
                throw ClassCastException()
            } catch (e: Throwable) {
                // Any failure ends here, including a missing class, a null instance or the cast
                // rejection. It is logged as the card-module-not-found message and not rethrown.
                val controller: Logger3 = Logger3.instance
                ContentActionParser.log(3, null, null, CardManagerMessage.cardNotFound, 6)
            }
        }
    }
}
