package com.dordavel.com.annimon.stream.function;

/**
 * Stand-in for Lightweight-Stream-API's Predicate (com.annimon.stream.function.Predicate), relocated under
 * com.dordavel in the Channel.io plugin, which no registry serves: tests one value.
 */
public interface Predicate<T> {
    boolean test(T value);
}
