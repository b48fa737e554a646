/*
 * Callbacks for a time dialog: the picked hour and minute, or cancellation.
 */
package app.picker;

public interface TimePickerListener {
    void onTimeSelected(int hour, int minute);
    void onTimeDialogCancelled();
}
