// The view holder of Compose UI (kind 0) is internal to it.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.callbacks

import android.view.View
import app.core.util.BlockRunnable as HandlerRunnable
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Each instance runs one fixed action chosen by kind. The arity given to Lambda is separate from
 * the single-argument invoke.
 */
class LambdaDispatcher(arity: Int, @JvmField val kind: Int) : Lambda<Any?>(arity), (Any?) -> Any?
{
	override fun invoke(p1: Any?): Any?
	{
		when (kind)
		{
			0 ->
				(p1 as BooleanState2).let {
					// The update action is posted to the state's handler instead of running
					// inline, so it executes later on that handler's thread.
					it.handler.post(HandlerRunnable(it.updateAction, 1))
					return Unit
				}
			// Kind 1, kind 2 and the View fallback only check the argument's type and return Unit.
			// Passing the wrong type throws ClassCastException.
			1 ->
				return (p1 as Placeable.PlacementScope).let { Unit }
			2 ->
				return (p1 as SemanticsPropertyReceiver).let { Unit }
			else ->
				return (p1 as View).let { Unit }
		}
	}

	companion object
	{
		// Shared instances, one per kind. They hold no state beyond the kind, so each can be
		// reused wherever its action is needed.
		@JvmField val handlerAction = LambdaDispatcher(1, 0)
		@JvmField val layoutAction = LambdaDispatcher(1, 1)
		@JvmField val semanticsAction = LambdaDispatcher(1, 2)
		@JvmField val defaultAction = LambdaDispatcher(1, 3)
	}
}
