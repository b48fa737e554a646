/** Stands in for Compose foundation's PrefetchScheduler under its R8 name U.Y (the served interface). */
@file:JvmName("Y_2PrefetchScheduler")

package U

typealias Y_2 = androidx.compose.foundation.lazy.layout.PrefetchScheduler
