/*
 * Runs the suspending block e while holding the lock d, releasing it however the block ends.
 * invokeSuspend is a three-stage state machine in c. At 0 it requests the lock, at 1 it runs the
 * block in a scope through a V_2 wrapper, and at 2 it releases the lock after the block resumes.
 * Fields a and b carry the lock and block across suspensions.
 */
package androidx.lifecycle

import kotlin.coroutines.Continuation
import locks.AsyncLock
import locks.AsyncLockImpl
import markers.SuspendState
import scope.ScopeRunner
import kotlinx.coroutines.CoroutineScope
import suspension.SuspendBlock

class W_2(@JvmField val d: AsyncLockImpl, function: Function2<*, *, *>, continuation: Continuation<Any?>?):
    SuspendBlock(2, continuation), Function2<Any?, Any?, Any?> {
    @JvmField
    val e: SuspendBlock = function as SuspendBlock;

    @JvmField
    var a: AsyncLock? = null;

    @JvmField
    var b: SuspendBlock? = null;

    @JvmField
    var c: Int = 0;

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val obj = SuspendState.COROUTINE_SUSPENDED;
        val label = this.c;
        val mutex3: AsyncLock;
        val suspended: SuspendBlock?;
        if (label != 0)
        {
            if (label != 1)
            {
                if (label != 2)
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                // If the resumed block failed, the lock is released before the error is rethrown.
                val held: AsyncLock = this.a!!;
                try
                {
                    result.getOrThrow();
                } catch (param1: Throwable) {
                    held.unlock(null);
                    throw param1;
                }
                held.unlock(null);
                return Unit;
            }
            suspended = this.b;
            mutex3 = this.a!!;
            result.getOrThrow();
        }
        else
        {
            result.getOrThrow();
            val d2 = d;
            mutex3 = d2;
            // Stored before lock is called, since lock may suspend and later resume this method at
            // label 1.
            this.a = d2;
            val action = this.e;
            suspended = action;
            this.b = action;
            this.c = 1;
            if (d2.lock(this, null) === obj)
                return obj;
        }
        try
        {
            val inner = V_2(suspended as Function2<Any?, Any?, Any?>, null);
            this.a = mutex3
            // b is cleared once the block is wrapped, but a must still hold the lock for the
            // label-2 resume.
            this.b = null
            this.c = 2;
            if (ScopeRunner.runInScope(inner, this) === obj) {
                return obj;
            }
        } catch (param1: Throwable) {
            // A synchronous failure from runInScope also releases the lock before rethrowing.
            mutex3.unlock(null);
            throw param1;
        }
        mutex3.unlock(null);
        return Unit;
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(theThis: Any?, property: Continuation<*>): Continuation<Unit> {
        // A fresh copy shares the lock and block but starts at label 0. The scope argument is not
        // kept.
        return W_2(this.d, this.e as Function2<*, *, *>, property as Continuation<Any?>);
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as W_2).invokeSuspend(Result.success(Unit))
    }
}
