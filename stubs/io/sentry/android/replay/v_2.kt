/**
 * Stands in for sentry-android-replay's WindowSpy under its R8 name v (the served WindowSpy keeps
 * these lazies private): [a] the platform DecorView class, [b] its mWindow field made accessible;
 * either is null where the platform lacks it.
 */
package io.sentry.android.replay

import java.lang.reflect.Field

object v_2 {
    @JvmField
    val a: Lazy<Class<*>?> =
        lazy(LazyThreadSafetyMode.NONE) {
            try {
                Class.forName("com.android.internal.policy.DecorView")
            } catch (_: Throwable) {
                null
            }
        }

    @JvmField
    val b: Lazy<Field?> =
        lazy(LazyThreadSafetyMode.NONE) {
            try {
                a.value?.getDeclaredField("mWindow")?.apply { isAccessible = true }
            } catch (_: Throwable) {
                null
            }
        }
}
