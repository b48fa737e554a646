/**
 * An unidentified library class under its R8 name Bk.j, only as app.input.ActionDispatcher's kind
 * 19 reads it (run before the step that follows). No caller builds that kind, so no live path
 * reaches it; nothing is run.
 */
package Bk

class j_2 {
    fun invoke() {}
}
