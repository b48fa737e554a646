/*
 * Function objects that either load an optional SDK handler by reflection or produce the log
 * message used when loading fails. Four shared instances live in the companion, and the kind of
 * each decides its role. Kinds 1 and 3 try to create a handler and, on any Throwable, log through
 * the matching message instance (0 or 2) and return null.
 */
package moengage.debugger.init

import app.logging.Logger as LogPrinter
import com.moengage.sdk.debugger.internal.SDKDebuggerHandlerImpl

class HandlerLoader(
    private val kind: Int,
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            0 -> return "Core_IntegrationVerifierManager loadHandler() : IntegrationVerifier module not found"
            // The class is looked up by name, so a missing module fails at runtime; the catch
            // turns that failure into a log entry and a null result.
            1 -> try {
                return Class.forName("com.moengage.integrationverifier.internal.IntegrationVerifierHandlerImpl").newInstance()
            } catch (throwable: Throwable) {
                LogPrinter.print(3, null, null, integrationVerifierMissingMessage, 6)
            }
            2 -> return "Core_SDKDebuggerManager loadHandler() : SDKDebugger module not found"
            else -> try {
                val handler = SDKDebuggerHandlerImpl::class.java.newInstance()
                return if (handler is SDKDebuggerHandlerImpl) handler else null
            } catch (throwable: Throwable) {
                LogPrinter.print(3, null, null, sdkDebuggerMissingMessage, 6)
            }
        }
        // Reached only after a caught failure, so a failed load always yields null.
        return null
    }

    companion object {
        @JvmField
        val integrationVerifierMissingMessage = HandlerLoader(0)

        @JvmField
        val loadIntegrationVerifierHandler = HandlerLoader(1)

        @JvmField
        val sdkDebuggerMissingMessage = HandlerLoader(2)

        @JvmField
        val loadSdkDebuggerHandler = HandlerLoader(3)
    }
}
