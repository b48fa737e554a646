/**
 * Stands in for a no-argument supplier interface of a library that R8 merged into the Channel.io
 * plugin's callback class (util.message.a_2); the files do not tell which library it is, so only
 * the member it implements is declared: [supply] gives a value (null there).
 */
package suppliers

fun interface ObjectSupplier {
    fun supply(): Any?
}
