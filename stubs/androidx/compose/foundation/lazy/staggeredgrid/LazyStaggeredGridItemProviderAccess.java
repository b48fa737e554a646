package androidx.compose.foundation.lazy.staggeredgrid;

import androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap;

/**
 * Hands on to Compose foundation's LazyStaggeredGridItemProviderImpl, which the library keeps
 * private to its file (package-private in the bytecode): the item provider of a lazy staggered
 * grid over its state, its interval content and its key-index map. In the library's own package so
 * that it can make one (V.e_2 calls it).
 */
public final class LazyStaggeredGridItemProviderAccess {
    private LazyStaggeredGridItemProviderAccess() {
    }

    public static LazyStaggeredGridItemProvider make(LazyStaggeredGridState state, LazyStaggeredGridIntervalContent content, LazyLayoutKeyIndexMap keyIndexMap) {
        return new LazyStaggeredGridItemProviderImpl(state, content, keyIndexMap);
    }
}
