package actions

import kotlin.jvm.internal.Lambda

/**
 * The click action that LambdaDispatch (kind 17) remembers for its button: runs [action]. [kind]
 * is the merged lambda's selector; kind 5 is the one built.
 */
class ActionDispatch(@JvmField val action: Function0<*>, @JvmField val kind: Int) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        action.invoke()
    }
}
