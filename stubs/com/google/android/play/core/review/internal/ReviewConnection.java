/*
 * Hands on to Play In-App Review's service connection (zzr, package-private in the served
 * library) of its service manager zzt, for the app's R8-merged copy of that connection
 * (room.service.ServiceConnectionImpl kind 1): the library logs the callback and posts the
 * connect or disconnect work to the manager's handler itself.
 */
package com.google.android.play.core.review.internal;

import android.content.ComponentName;
import android.os.IBinder;

public final class ReviewConnection {
    private ReviewConnection() {}

    /** zzr.onServiceConnected of [manager]'s connection. */
    public static void onServiceConnected(zzt manager, ComponentName name, IBinder service) {
        new zzr(manager, null).onServiceConnected(name, service);
    }

    /** zzr.onServiceDisconnected of [manager]'s connection. */
    public static void onServiceDisconnected(zzt manager, ComponentName name) {
        new zzr(manager, null).onServiceDisconnected(name);
    }
}
