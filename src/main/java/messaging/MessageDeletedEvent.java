/*
 * Conversation event labelled "message_deleted" that holds the deleted ChatMessage and the date
 * passed in.
 */
package messaging;

import java.util.Date;

public final class MessageDeletedEvent extends ConversationEvent {
    public final ChatMessage message;

    public MessageDeletedEvent(ChatMessage chatMessage, Date date) {
        super("message_deleted", date);
        this.message = chatMessage;
    }
}
