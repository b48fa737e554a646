package app.tasks;

/**
 * One row of the UpdatableAdapter: the layout it inflates (also its view type), the view class
 * that the layout's root must be to receive the row's data, and that data.
 */
public final class ListItem {
    public final int layoutId;
    public final Class viewClass;
    public final Object data;

    public ListItem(int layoutId, Class viewClass, Object data) {
        this.layoutId = layoutId;
        this.viewClass = viewClass;
        this.data = data;
    }
}
