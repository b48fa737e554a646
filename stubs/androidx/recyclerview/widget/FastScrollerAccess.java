package androidx.recyclerview.widget;

/**
 * Hands on to RecyclerView's FastScroller, whose class and updateScrollPosition are
 * package-private, for the app's scroll listener (app.navigation.ScrollHandler).
 */
public final class FastScrollerAccess {
    private FastScrollerAccess() {
    }

    /** FastScroller.updateScrollPosition(offsetX, offsetY): sizes and places the thumbs and shows or hides the bars. */
    public static void updateScrollPosition(Object scroller, int offsetX, int offsetY) {
        ((FastScroller) scroller).updateScrollPosition(offsetX, offsetY);
    }
}
