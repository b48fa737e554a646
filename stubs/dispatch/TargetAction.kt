/**
 * Stands in for a two-argument callback of the Channel.io plugin (not served) that R8 merged into
 * the plugin's callback classes (util.e_2, util.message.a_2): [perform] hands [ActionArgument] to
 * an [ActionTarget]. Which plugin interface it is is not told by the files; only the members they
 * call are declared.
 */
package dispatch

fun interface TargetAction {
    fun perform(target: ActionTarget, argument: ActionArgument)
}

/** The receiving side of a [TargetAction]. */
interface ActionTarget {
    fun receive(argument: ActionArgument)

    fun receiveOther(argument: ActionArgument)

    fun receiveEmpty()
}

/** The value a [TargetAction] hands on; no member is called on it. */
interface ActionArgument
