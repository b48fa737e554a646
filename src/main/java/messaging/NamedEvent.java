/*
 * Conversation event whose label and date both come entirely from the caller.
 */
package messaging;

import java.util.Date;

public final class NamedEvent extends ConversationEvent {
    public NamedEvent(String str, Date date) {
        super(str, date);
    }
}
