package com.dordavel.com.annimon.stream.function;

/**
 * Stand-in for Lightweight-Stream-API's ToIntFunction (com.annimon.stream.function.ToIntFunction), relocated under
 * com.dordavel in the Channel.io plugin, which no registry serves: maps a value to an int.
 */
public interface ToIntFunction<T> {
    int applyAsInt(T value);
}
