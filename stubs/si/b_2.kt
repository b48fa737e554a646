/**
 * Stands in for a one-value consumer interface R8 named si.b that the merged callback class
 * (io.channel...CallbackDispatcher) implements; the files do not tell whose it is, so only the
 * member implemented is declared: [accept] takes the value.
 */
package si

fun interface b_2 {
    fun accept(o: Any?)
}
