/*
 * Runs a two-argument suspending function once as a coroutine body. invoke makes a fresh copy
 * holding the scope, and invokeSuspend calls the function with that scope and itself as
 * continuation. The label a records that the call was made, so a resume after suspension only
 * checks the result and finishes with Unit.
 */
package androidx.lifecycle

import kotlin.coroutines.Continuation
import markers.SuspendState
import kotlinx.coroutines.CoroutineScope
import suspension.SuspendBlock

class V_2(@JvmField val c: Function2<Any?, Any?, Any?>, continuation: Continuation<Any?>?):
    SuspendBlock(2, continuation), Function2<Any?, Any?, Any?> {
    @JvmField
    var a: Int = 0

    @JvmField
    var b: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val label: Int = a;
        if (label != 0)
        {
            if (label != 1)
                // Any label other than 0 or 1 means the body was resumed without having been
                // started.
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            result.getOrThrow();
        }
        else
        {
            result.getOrThrow();
            val score = b as CoroutineScope?;
            a = 1;
            if (c.invoke(score, this) === SuspendState.COROUTINE_SUSPENDED)
                return SuspendState.COROUTINE_SUSPENDED;
        }

        return Unit;
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(thisRef: Any?, property: Continuation<*>): Continuation<Unit> {
        val suspendLambda = V_2(c, property as Continuation<Any?>);
        // Keeps the scope from invoke in b for the first run.
        suspendLambda.b = thisRef;
        return suspendLambda;
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as V_2).invokeSuspend(Result.success(Unit))
    }
}
