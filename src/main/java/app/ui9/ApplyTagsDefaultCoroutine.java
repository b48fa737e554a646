/*
 * Coroutine body that refreshes a CalendarViewModel's uiState, holding the owner and an optional
 * tag list. invoke builds a fresh instance through create and runs invokeSuspend at once.
 * invokeSuspend writes one new CalendarState into owner.uiState and returns Unit without
 * suspending.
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

public final class ApplyTagsDefaultCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CalendarViewModel owner;
    public final List tags;

    public ApplyTagsDefaultCoroutine(CalendarViewModel owner, List tags, Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.tags = tags;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ApplyTagsDefaultCoroutine(owner, tags, completion);
    }

    @Override
    public final Object invoke(Object v, Object v1) {
        Object state = create((CoroutineScope) v, (Continuation) v1);
        return ((ApplyTagsDefaultCoroutine) state).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        CalendarViewModel calendarViewModel = owner;
        MutableState calendarState = calendarViewModel.uiState;
        LocalDate calendarState2 = calendarViewModel.selectedDate;
        // With tags null the logs already in uiState are reused; otherwise the given list, even an
        // empty one, replaces them.
        List calendarState3 = tags == null ? owner.uiState.getValue().dailyLogs : tags;
        // The dose-logging switch is copied from the current state, so this run never changes it.
        boolean calendarState4 = owner.uiState.getValue().logDoses;
        // The state takes the owner's selectedDate as the chosen day and LocalDate.now() as the
        // second date, so each run stamps the current day.
        CalendarState calendarStateData = new CalendarState(calendarState2, LocalDate.now(), calendarState3, calendarState4);
        calendarState.setValue(calendarStateData);
        return Unit.INSTANCE;
    }
}
