/*
 * Conversation event labelled "dialog_item_clicked" that carries two ints, a boolean, a string and
 * its date; the constructor arguments are stored in a different order from the field declarations.
 */
package messaging;

import java.util.Date;

public final class DialogItemClickedEvent extends ConversationEvent {
    public final int dialogId;
    public final boolean itemIndex;
    public final int itemText;
    public final String selected;

    public DialogItemClickedEvent(Date date, int i, boolean z, String str, int i2) {
        super("dialog_item_clicked", date);
        this.itemText = i;
        this.itemIndex = z;
        this.selected = str;
        this.dialogId = i2;
    }
}
