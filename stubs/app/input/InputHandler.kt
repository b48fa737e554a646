/**
 * Stands in for Compose foundation's text input sessions (a text field's start and end of input,
 * internal there) under the names HomeNavigationCollector mode 2 uses: a focused field's rule
 * starts a session with the field's value, its offset mapping and the callback that takes edits;
 * losing the focus or being disabled ends it. Nothing builds that mode.
 */
package app.input

/** The field's input state: whether it has the focus. */
interface InputRule {
    fun isActive(): Boolean
}

/** Where the field's value and offset mapping come from. */
interface InputSource {
    val mapping: Any?

    fun currentValue(): Any?
}

/** The composition the field is in. */
interface CompositionHolder

/** Takes the value the input session edits. */
fun interface InputCallback {
    fun onValueChange(value: Any?)
}

object InputHandler {
    private val sessions = HashMap<InputRule, InputCallback>()

    /** Starts [rule]'s session: [callback] takes [value] at once and each edit after it. */
    fun startSession(holder: CompositionHolder, rule: InputRule, value: Any?, callback: InputCallback, mapping: Any?) {
        sessions[rule] = callback
        callback.onValueChange(value)
    }

    /** Ends [rule]'s session, if one runs. */
    fun endSession(rule: InputRule) {
        sessions.remove(rule)
    }
}
