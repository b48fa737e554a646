/*
 * Bundles a presenter, a Handler and a TimeoutListener together with a TimeoutRunnable built from
 * them, next to a shared three-second DELAY. The timedOut flag starts false. This class only sets
 * up that state; it posts nothing itself.
 */
package messaging;

import android.os.Handler;

import java.util.concurrent.TimeUnit;

public final class TimeoutScheduler {
    /**
     * Three seconds converted to milliseconds gives 3000.
     */
    public static final long DELAY = TimeUnit.SECONDS.toMillis(3);
    public final TimeoutListener callback;
    public final Handler handler;
    public final ModuleLoader presenter;
    public boolean timedOut = false;
    public final TimeoutRunnable timeoutRunnable;

    public TimeoutScheduler(ModuleLoader conversationPresenter, Handler handler, TimeoutListener listener) {
        this.presenter = conversationPresenter;
        this.handler = handler;
        this.callback = listener;
        // The runnable receives this scheduler, the same presenter and listener, and the constant
        // 0.
        this.timeoutRunnable = new TimeoutRunnable(this, conversationPresenter, listener, 0);
    }
}
