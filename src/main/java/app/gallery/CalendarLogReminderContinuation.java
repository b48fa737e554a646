/*
 * Holds the saved state of a suspended doWork call on the reminder worker and re-enters doWork
 * when resumed.
 */
package app.gallery;

import com.dorravex.android.ui.product.CalendarLogReminderWorker;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CalendarLogReminderContinuation extends ContinuationImpl {
    public Object result;
    public int suspendState;
    public final CalendarLogReminderWorker ownerWorker;
    public CalendarLogReminderWorker worker;

    public CalendarLogReminderContinuation(CalendarLogReminderWorker calendarLogReminderWorker, Continuation continuation) {
        super(continuation);
        this.ownerWorker = calendarLogReminderWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit while keeping the lower bits, so a state of 1 becomes 0x80000001
        // before doWork reads it.
        this.suspendState |= Integer.MIN_VALUE;
        return this.ownerWorker.doWork(this);
    }
}
