/*
 * Stores PageViewModel items in an ArrayList and rejects other argument types up front in the
 * Object-taking lookups instead of passing them to the list.
 */
package app.model.collections;

import app.page.PageViewModel;

import java.util.ArrayList;

public final class SafeTypedList extends ArrayList<PageViewModel> implements TypedItemList {
    /**
     * Any argument that is not a PageViewModel, null included, gives false at once; contains(null)
     * is false even if a null element was added.
     */
    public final boolean contains(Object obj) {
        if (!(obj instanceof PageViewModel)) {
            return false;
        }
        return super.contains((PageViewModel) obj);
    }

    public final int indexOf(Object obj) {
        if (!(obj instanceof PageViewModel)) {
            return -1;
        }
        return super.indexOf((PageViewModel) obj);
    }

    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof PageViewModel)) {
            return -1;
        }
        return super.lastIndexOf((PageViewModel) obj);
    }

    /**
     * Only the Object overload is guarded; remove(int) still removes by position as in ArrayList.
     */
    public final boolean remove(Object obj) {
        if (!(obj instanceof PageViewModel)) {
            return false;
        }
        return super.remove((PageViewModel) obj);
    }

    public SafeTypedList(int i) {
        super(i);
    }
}
