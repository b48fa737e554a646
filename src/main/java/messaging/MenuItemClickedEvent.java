/*
 * Conversation event labelled "menu_item_clicked" that holds the clicked item's int id and its
 * date.
 */
package messaging;

import java.util.Date;

public final class MenuItemClickedEvent extends ConversationEvent {
    public final int itemId;

    public MenuItemClickedEvent(Date date, int i) {
        super("menu_item_clicked", date);
        this.itemId = i;
    }
}
