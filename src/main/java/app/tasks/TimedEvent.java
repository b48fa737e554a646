/*
 * MessageEntry subtype that adds nothing and forwards the date, string and event key to the
 * superclass.
 */
package app.tasks;

import messaging.EventKey;
import messaging.MessageEntry;

import java.util.Date;

public final class TimedEvent extends MessageEntry {
    public TimedEvent(Date date, String str, EventKey eventKey) {
        super(date, str, eventKey);
    }
}
