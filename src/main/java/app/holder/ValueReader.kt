package app.holder

import app.model.ValueHolder

/** Reads the value out of a holder. */
interface ValueReader {
    fun read(holder: ValueHolder): Any?
}
