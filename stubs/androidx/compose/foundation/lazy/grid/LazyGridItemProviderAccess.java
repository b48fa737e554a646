package androidx.compose.foundation.lazy.grid;

import androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap;

/**
 * Hands on to Compose foundation's LazyGridItemProviderImpl, which the library keeps private to its
 * file (package-private in the bytecode): the item provider of a lazy grid over its state, its
 * interval content and its key-index map. In the library's own package so that it can make one
 * (T.j_2 calls it).
 */
public final class LazyGridItemProviderAccess {
    private LazyGridItemProviderAccess() {
    }

    public static LazyGridItemProvider make(LazyGridState state, LazyGridIntervalContent content, LazyLayoutKeyIndexMap keyIndexMap) {
        return new LazyGridItemProviderImpl(state, content, keyIndexMap);
    }
}
