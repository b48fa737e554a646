/*
 * Callbacks for a date dialog: the picked year, month and day, or cancellation.
 */
package app.picker;

public interface DatePickerListener {
    void onDateSelected(int year, int month, int day);
    void onDateDialogCancelled();
}
