package com.dordavel.rx;

/**
 * Stand-in for RxJava 1's Emitter (rx.Emitter), relocated under com.dordavel in the Channel.io
 * plugin, which no registry serves: where a source hands its values. The app uses it without a
 * value type, so the stand-in takes any value.
 */
public interface Emitter {
    void onNext(Object value);

    void onError(Throwable error);

    void onCompleted();
}
