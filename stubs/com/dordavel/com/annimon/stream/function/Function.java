package com.dordavel.com.annimon.stream.function;

/**
 * Stand-in for Lightweight-Stream-API's Function (com.annimon.stream.function.Function), relocated under
 * com.dordavel in the Channel.io plugin, which no registry serves: maps one value to another.
 */
public interface Function<T, R> {
    R apply(T value);
}
