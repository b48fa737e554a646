package messaging;

import java.util.Date;

/**
 * Base of the events that the conversation screen hands back to its source: the event's name and
 * the time it happened (either may be null for the bare events).
 */
public abstract class ConversationEvent {
    public final String name;
    public final Date timestamp;

    protected ConversationEvent(String str, Date date) {
        this.name = str;
        this.timestamp = date;
    }
}
