/*
 * Callbacks for an item dialog: the picked item's long id, or cancellation.
 */
package app.picker;

public interface ItemPickerListener {
    void onItemSelected(long id);
    void onDialogCancelled();
}
