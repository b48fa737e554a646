// Stands in for Compose UI's SemanticsProperties under its R8 name i1.r: the keys called so far.
// The keys set through their delegate (setValue, R8's a) are wrapped in [Setter].
package i1

import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.ScrollAxisRange
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object r {
    /** SemanticsProperties.IsPopup */
    @JvmField
    val r: SemanticsPropertyKey<Unit> = SemanticsProperties.IsPopup

    /** SemanticsProperties.IsDialog */
    @JvmField
    val q: SemanticsPropertyKey<Unit> = SemanticsProperties.IsDialog

    /** SemanticsProperties.Error */
    @JvmField
    val D: SemanticsPropertyKey<String> = SemanticsProperties.Error

    /**
     * SemanticsProperties.IndexForKey; typed for the R8-merged lambda classes (Function1<Any?, Any?>)
     * that the lazy layouts set under it.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val E: SemanticsPropertyKey<(Any?) -> Any?> =
        SemanticsProperties.IndexForKey as SemanticsPropertyKey<(Any?) -> Any?>

    /** SemanticsProperties.VerticalScrollAxisRange */
    @JvmField
    val p: Setter<ScrollAxisRange> = Setter(SemanticsProperties.VerticalScrollAxisRange)

    /** SemanticsProperties.HorizontalScrollAxisRange */
    @JvmField
    val o: Setter<ScrollAxisRange> = Setter(SemanticsProperties.HorizontalScrollAxisRange)

    /** SemanticsProperties.CollectionInfo */
    @JvmField
    val f: Setter<CollectionInfo> = Setter(SemanticsProperties.CollectionInfo)

    /** A key with its delegate's setValue: [a] sets [key] to a value on a receiver. */
    class Setter<T>(@JvmField val key: SemanticsPropertyKey<T>) {
        fun a(receiver: SemanticsPropertyReceiver, value: T) = receiver.set(key, value)
    }
}
