/*
 * TimerTask whose run invokes the shared AnalyticsDataSerializer.timerAction on the timer's thread
 * each time it fires.
 */
package app.core4;

import java.util.TimerTask;

import analytics.AnalyticsDataSerializer;

public final class SessionTimerTask extends TimerTask {
    @Override
    public final void run() {
        AnalyticsDataSerializer.timerAction.invoke();
    }
}
