/*
 * Hands on to Play In-App Update's service connection (zzw, package-private in the served
 * library) of its service manager zzx, for the app's R8-merged copy of that connection
 * (room.service.ServiceConnectionImpl kind 0): the library logs the callback and posts the
 * connect or disconnect work to the manager's handler itself.
 */
package com.google.android.play.core.appupdate.internal;

import android.content.ComponentName;
import android.os.IBinder;

public final class UpdateConnection {
    private UpdateConnection() {}

    /** zzw.onServiceConnected of [manager]'s connection. */
    public static void onServiceConnected(zzx manager, ComponentName name, IBinder service) {
        new zzw(manager, null).onServiceConnected(name, service);
    }

    /** zzw.onServiceDisconnected of [manager]'s connection. */
    public static void onServiceDisconnected(zzx manager, ComponentName name) {
        new zzw(manager, null).onServiceDisconnected(name);
    }
}
