// Stands in for Compose runtime's Composer.Empty (the value of a slot not yet remembered) under
// the mangled path runtime.SlotDefaults; it is the real marker.
package runtime

import androidx.compose.runtime.Composer

object SlotDefaults {
    /** Composer.Empty */
    @JvmField
    val empty: Any = Composer.Empty
}
