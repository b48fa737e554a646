package kotlin.collections;

import java.util.List;

/**
 * Stands in for the Kotlin stdlib's EmptyList under the R8 name kotlin.collections.O (the app
 * carried the stdlib renamed): {@link #a} the one empty list, as emptyList() hands it out. Hands
 * on to CollectionsKt.
 */
public final class O_2 {
    private O_2() {
    }

    /** emptyList() */
    public static final List a = CollectionsKt.emptyList();
}
