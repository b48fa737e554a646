/*
 * Holds two insertion-ordered sets, pending and done, and a BoundedCache constructed with 4.
 */
package app.core3;

import app.cache.BoundedCache;

import java.util.LinkedHashSet;

public final class StateHolder {
    public final LinkedHashSet pending = new LinkedHashSet();
    public final LinkedHashSet done = new LinkedHashSet();
    public final BoundedCache cache = new BoundedCache(4);
}
