package com.dordavel.rx.functions;

/**
 * Stand-in for RxJava 1's Action2 (rx.functions.Action2), relocated under com.dordavel in the Channel.io
 * plugin, which no registry serves: a callback taking two values.
 */
public interface Action2<T1, T2> {
    void call(T1 t1, T2 t2);
}
