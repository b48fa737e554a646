/*
 * Holds one U0_2, built at class load from FlingListenersDefaultFactory.INSTANCE.
 */
package app.product2;

import p0.U0_2;

public abstract class FlingListeners {

    public static final U0_2 consumer;

    static {

        consumer = new U0_2(FlingListenersDefaultFactory.INSTANCE);
    }
}
