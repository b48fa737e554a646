/*
 * Conversation event labelled "file_selected" that holds its date and the given ArrayList of
 * files, stored by reference.
 */
package messaging;

import java.util.ArrayList;
import java.util.Date;

public final class FileSelectedEvent extends ConversationEvent {
    public final ArrayList files;

    public FileSelectedEvent(ArrayList arrayList, Date date) {
        super("file_selected", date);
        this.files = arrayList;
    }
}
