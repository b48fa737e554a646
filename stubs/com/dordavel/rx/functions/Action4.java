package com.dordavel.rx.functions;

/**
 * Stand-in for RxJava 1's Action4 (rx.functions.Action4), relocated under com.dordavel in the Channel.io
 * plugin, which no registry serves: a callback taking four values.
 */
public interface Action4<T1, T2, T3, T4> {
    void call(T1 t1, T2 t2, T3 t3, T4 t4);
}
