/*
 * Contract for views that redraw themselves from an untyped data object handed to update.
 */
package app.tasks;

public interface Bindable {
    void update(Object data);
}
