package com.dordavel.com.annimon.stream.function;

/**
 * Stand-in for Lightweight-Stream-API's Consumer (com.annimon.stream.function.Consumer), relocated under
 * com.dordavel in the Channel.io plugin, which no registry serves: takes one value.
 */
public interface Consumer<T> {
    void accept(T value);
}
