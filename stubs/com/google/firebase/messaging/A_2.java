/*
 * Stands in for firebase-messaging's WakeLockHolder under its R8 name A (app.callback.CallbackRouter
 * kind 24): b releases the wake lock held for a wakeful intent, handing on to the package-private
 * WakeLockHolder.completeWakefulIntent.
 */
package com.google.firebase.messaging;

import android.content.Intent;

public final class A_2 {
    private A_2() {}

    /** Releases the wake lock [intent] was started with (WakeLockHolder.completeWakefulIntent). */
    public static void b(Intent intent) {
        WakeLockHolder.completeWakefulIntent(intent);
    }
}
