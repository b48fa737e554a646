/*
 * Supplies a fixed log message on demand; one shared instance is reused.
 */
package rtt

class RttNotFoundMessage : () -> String {

    override fun invoke(): String {
        return "Core_RttManager loadHandler() : Rtt module not found"
    }

    companion object {
        val instance = RttNotFoundMessage()
    }
}
