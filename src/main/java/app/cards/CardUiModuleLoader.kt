package app.cards

import app.logging.Logger as Logger3

import kotlin.jvm.internal.Lambda

/**
 * One lambda type serves two roles: kind 0 yields the missing-module message, any other kind tries
 * loading the handler.
 */
class CardUiModuleLoader(arity: Int, val kind: Int) : Lambda<Any?>(arity), () -> Any?
{
    override fun invoke(): Any?
    {
        if (kind == 0)
        {
            return "Core_CardUIManager loadHandler() : CardsUI module not found"
        }
        else
        {
            try
            {
                // The instance is discarded, and any Throwable is caught.
                Class.forName("com.moengage.cards.ui.internal.CardUIHandlerImpl").newInstance()
            }
            catch (t: Throwable)
            {
                val logger = Logger3.instance
                // The message is passed as a lambda.
                Logger3.print(logger, 3, null, null, MISSING_MODULE_MESSAGE, 6)
            }
            // Returns null on success and failure alike.
            return null
        }
    }

    companion object
    {
        // Supplies the log message when the cards UI module is absent
        @JvmField
        val MISSING_MODULE_MESSAGE = CardUiModuleLoader(0, 0)

        // Tries to instantiate the optional cards UI handler
        @JvmField
        val LOAD_HANDLER = CardUiModuleLoader(0, 1)
    }
}
