/*
 * Posted to views, handlers or executors, each instance does one small job picked at construction.
 * Type 0 scrolls a RecyclerView to its last item in one of three ways. Type 4 is a Sentry health
 * check that reschedules itself and also serves as the backpressure monitor. Type 6 notifies a
 * copied list of init listeners. The remaining types pass value to one call on target. target is
 * cast inside run, so each type needs a target of the matching class.
 */
package app.tasks;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.foreground.SystemForegroundService;

import com.livechatinc.inappchat.ChatWindowView;

import io.sentry.ISentryExecutorService;
import io.sentry.SentryLevel;
import io.sentry.SentryOptions;
import io.sentry.backpressure.IBackpressureMonitor;

import java.util.ArrayList;
import java.util.List;

import app.compose.lambdas.ScrollState;
import app.sync.TypedHolder;
import app.ui3.PagingEvent;
import callbacks.PositionCallback;
import carousel.ScrollableList;
import emoji.InitListener;
import paging.PositionHandler;
import util.Checks;

// One runnable for several deferred actions; "type" selects the action and "value" is its argument.
public final class DeferredTask implements Runnable, IBackpressureMonitor {
    public final int type;
    /**
     * Not final: type 4 changes it on each run, and getDownsampleFactor reports it.
     */
    public int value;
    public final Object target;

    /**
     * General constructor. The caller chooses the type, so it must also pass a target of the class
     * that type casts to in run; argument order is target, value, type.
     */
    public DeferredTask(Object obj, int i, int type) {
        this.type = type;
        this.target = obj;
        this.value = i;
    }

    /**
     * Builds the health-check task with a downsample factor of 0.
     */
    public DeferredTask(SentryOptions options) {
        this.type = 4;
        this.value = 0;
        this.target = options;
    }

    public DeferredTask(PagingEvent pagingEvent, int i, String s) {
        this.type = 7;
        this.target = pagingEvent;
        this.value = i;
    }

    public DeferredTask(int i, ScrollableList list) {
        this.type = 5;
        this.value = i;
        this.target = list;
    }

    /**
     * The list is checked for null and then copied, so later changes to the caller's list do not
     * change which listeners are notified.
     */
    public DeferredTask(List list, int i, Throwable throwable) {
        this.type = 6;
        Checks.checkNotNull(list, "initCallbacks cannot be null");
        this.target = new ArrayList<>(list);
        this.value = i;
    }

    /**
     * Reports the factor that the type 4 run keeps, from 0 when healthy up to 10.
     */
    @Override
    public int getDownsampleFactor() {
        return this.value;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                {
                    ScrollState scrollState = (ScrollState) this.target;
                    // count is the last adapter position. An empty adapter gives -1, and then
                    // nothing scrolls.
                    int count = ((RecyclerView.Adapter) scrollState.adapter).getItemCount() - 1;
                    if (count >= 0) {
                        LinearLayoutManager layoutManager = (LinearLayoutManager) scrollState.layoutManager;
                        RecyclerView recyclerView = (RecyclerView) scrollState.recyclerView;
                        int mode = this.value;
                        // Mode 1 jumps to the last item with offset minus (bottom padding + item
                        // height). For example, padding 24 and height 100 give -124. An item with
                        // no view holder counts as height 0.
                        if (mode == 1) {
                            RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(count);
                            int height = viewHolder != null ? viewHolder.itemView.getHeight() : 0;
                            layoutManager.scrollToPositionWithOffset(count, (recyclerView.getPaddingBottom() + height) * (-1));
                        } else if (mode == 3) {
                            RecyclerView.SmoothScroller scroller = new CustomSmoothScroller(recyclerView.getContext(), 0);
                            scroller.setTargetPosition(count);
                            layoutManager.startSmoothScroll(scroller);
                        } else if (mode == 2) {
                            RecyclerView.SmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext());
                            scroller.setTargetPosition(count);
                            layoutManager.startSmoothScroll(scroller);
                        }
                    }
                    return;
                }
            case 1:
                {
                    // The callback is read from the holder when the task runs, so a callback
                    // cleared before then is skipped.
                    PositionCallback callback = (PositionCallback) ((TypedHolder) this.target).value;
                    if (callback != null) {
                        callback.onPosition(this.value);
                    }
                    return;
                }
            case 2:
                ((com.google.android.gms.common.api.internal.F_2) this.target).h(this.value);
                return;
            case 3:
                ((com.google.android.material.datepicker.k) this.target).i.smoothScrollToPosition(this.value);
                return;
            case 4:
                {
                    boolean healthy = io.sentry.A_2.a.b();
                    SentryOptions options = (SentryOptions) this.target;
                    // When healthy, the factor resets to 0, with a log only if it had been raised.
                    // Otherwise it grows by one per run up to 10. For example, 9 becomes 10 and
                    // later runs leave it at 10.
                    if (healthy) {
                        if (this.value > 0) {
                            options.getLogger().log(SentryLevel.DEBUG, "Health check positive, reverting to normal sampling.");
                        }
                        this.value = 0;
                    } else {
                        int factor = this.value;
                        if (factor < 10) {
                            factor++;
                            this.value = factor;
                            options.getLogger().log(SentryLevel.DEBUG, "Health check negative, downsampling with a factor of %d", this.value);
                        }
                    }
                    // Reschedules itself 10000 ms later while the executor is open, so checks
                    // repeat until the executor closes.
                    ISentryExecutorService executorService = options.getExecutorService();
                    if (!executorService.isClosed()) {
                        executorService.schedule(this, 10000);
                    }
                    return;
                }
            case 5:
                ((ScrollableList) this.target).smoothScrollToPosition(this.value);
                return;
            case 6:
                {
                    ArrayList arrayList = (ArrayList) this.target;
                    int size = arrayList.size();
                    int state = this.value;
                    int i = 0;
                    // Value 1 calls onInitialized on every listener, and any other value calls
                    // onFailed. An empty list notifies nobody.
                    if (state != 1) {
                        for (; i < size; i++) {
                            ((InitListener) arrayList.get(i)).onFailed();
                        }
                    } else {
                        for (; i < size; i++) {
                            ((InitListener) arrayList.get(i)).onInitialized();
                        }
                    }
                    return;
                }
            case 7:
                ChatWindowView.a((ChatWindowView) ((PagingEvent) this.target).chatWindow, 2, this.value);
                return;
            case 8:
                ((SystemForegroundService) this.target).cancelNotification(this.value);
                return;
            // Any type not matched above casts target to PositionHandler.
            default:
                ((PositionHandler) this.target).handlePosition(this.value);
                return;
        }
    }

    /**
     * Starts the health-check loop. The first check runs 500 ms later and each run then schedules
     * the next one. target must be SentryOptions, as set by the type 4 constructor.
     */
    @Override
    public void start() {
        ISentryExecutorService executorService = ((SentryOptions) this.target).getExecutorService();
        if (!executorService.isClosed()) {
            executorService.schedule(this, 500);
        }
    }
}
