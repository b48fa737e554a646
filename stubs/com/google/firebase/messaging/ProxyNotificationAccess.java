package com.google.firebase.messaging;

import android.content.Context;
import com.google.android.gms.tasks.Task;
import java.util.concurrent.Executor;

/**
 * Hands on to Firebase Messaging's package-private ProxyNotificationInitializer
 * .setEnableProxyNotification (on API 29+ it tells Play services whether to proxy notifications and
 * stores "proxy_notification_initialized"), whose runnable the app's notification proxy set-up runs
 * inline under its R8 name Rc.b: the library keeps it package-private.
 */
public final class ProxyNotificationAccess {
    private ProxyNotificationAccess() {
    }

    public static Task<Void> setEnableProxyNotification(Executor executor, Context context, boolean enabled) {
        return ProxyNotificationInitializer.setEnableProxyNotification(executor, context, enabled);
    }
}
