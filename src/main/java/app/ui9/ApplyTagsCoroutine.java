/*
 * Coroutine body that rebuilds a BookingViewModel's booking form, holding the owner and an
 * optional tag list from construction. create makes a fresh copy bound to a new continuation, and
 * invoke builds one and runs invokeSuspend at once. invokeSuspend puts a new CalendarState into
 * owner.bookingForm and returns Unit without suspending.
 */
package app.ui9;

import java.time.LocalDate;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import androidx.compose.runtime.MutableState;

public final class ApplyTagsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BookingViewModel owner;
    public final List tags;

    public ApplyTagsCoroutine(BookingViewModel owner, List tags, Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.tags = tags;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ApplyTagsCoroutine(owner, tags, completion);
    }

    @Override
    public final Object invoke(Object v, Object v1) {
        Object result = create((CoroutineScope) v, (Continuation) v1);
        return ((ApplyTagsCoroutine) result).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows at once if the resumed result carries a failure, before any state is read.
        ResultKt.throwOnFailure(result);
        LocalDate today = owner.today;
        MutableState bookingForm = owner.bookingForm;
        // A null tags keeps the form's current dailyLogs, while any non-null list, even an empty
        // one, replaces them.
        List homeInfo = tags == null ? ((CalendarState) bookingForm.getValue()).dailyLogs : tags;
        boolean logDailyDoses = ((CalendarState) bookingForm.getValue()).logDoses;
        // The first date comes from owner.today and the second is read fresh from LocalDate.now()
        // on every run; logDoses is carried over unchanged.
        bookingForm.setValue(new CalendarState(today, LocalDate.now(), homeInfo, logDailyDoses));
        return Unit.INSTANCE;
    }
}
