/*
 * Conversation event labelled "action_option_clicked" that carries the chosen AccountSection and
 * the date it was given.
 */
package messaging;

import java.util.Date;

public final class ActionOptionClickedEvent extends ConversationEvent {
    public final AccountSection option;

    public ActionOptionClickedEvent(AccountSection accountSection, Date date) {
        super("action_option_clicked", date);
        this.option = accountSection;
    }
}
