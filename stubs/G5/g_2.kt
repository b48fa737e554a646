/**
 * Stands in for the Attentive SDK's event tracker under its R8 name G5.g (Attentive is not
 * served): [w] is the one tracker, [H] records an event. Attentive is not served, so the event is
 * not sent anywhere.
 */
package G5

object g_2 {
    @JvmStatic
    fun w(): g_2 = this

    fun H(event: Any) {}
}
