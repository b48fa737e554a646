package app.input

import kotlin.jvm.functions.Function0

/** Runs one of the selection manager's actions, chosen by [actionId]. */
class ControllerAction(
    val textController: e0.I_2,
    val actionId: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        // Ids 4 to 6 run their action and then k(); any id outside 0..6 falls through to m().
        when (actionId) {
            0 -> textController.l()
            1 -> textController.f(true)
            2 -> textController.b(true)
            3 -> textController.d()
            4 -> {
                textController.b(true)
                textController.k()
            }
            5 -> {
                textController.d()
                textController.k()
            }
            6 -> {
                textController.l()
                textController.k()
            }
            else -> textController.m()
        }
        // Only the first four actions report that they were handled
        return if (actionId in 0..3) true else Unit
    }
}
