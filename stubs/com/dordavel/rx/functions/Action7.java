package com.dordavel.rx.functions;

/**
 * Stand-in for RxJava 1's Action7 (rx.functions.Action7), relocated under com.dordavel in the Channel.io
 * plugin, which no registry serves: a callback taking seven values.
 */
public interface Action7<T1, T2, T3, T4, T5, T6, T7> {
    void call(T1 t1, T2 t2, T3 t3, T4 t4, T5 t5, T6 t6, T7 t7);
}
