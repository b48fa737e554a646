/*
 * A coroutine step that receives a wrapped result and logs any throwable found in it through
 * Timber. create stores the value on a fresh instance, and invoke builds a new Ji.u_2 from the
 * incoming one's field a before passing it on.
 */
package app.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import okhttp3.ResponseBody;

import timber.log.Timber;

public final class ErrorResultLogger
        extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements Function2<Object, Object, Object> {
    public Object result;

    /**
     * Takes the arity from the caller; create always passes 2.
     */
    public ErrorResultLogger(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ErrorResultLogger errorResultLogger = new ErrorResultLogger(2, continuation);
        errorResultLogger.result = obj;
        return errorResultLogger;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ErrorResultLogger) create(new Ji.u_2(((Ji.u_2)
                obj).a), (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        R6.f_2.i0(obj);
        Object value = ((Ji.u_2) this.result).a;
        if (!(value instanceof Ji.t_2)) {
            ResponseBody body = (ResponseBody) value;
        }
        // Only a non-null result from Ji.u_2.a is logged, as an error; a null result writes
        // nothing.
        Throwable exceptionOrNull = Ji.u_2.a(value);
        if (exceptionOrNull != null) {
            Timber.e(exceptionOrNull);
        }
        return Unit.INSTANCE;
    }
}
