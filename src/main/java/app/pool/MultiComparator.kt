/*
 * Packs many unrelated orderings into one Comparator, with the ordering chosen by the kind fixed
 * at construction. Each branch casts both arguments to the type its kind expects, so other types
 * throw ClassCastException. Branches built on compareValues order null keys before non-null ones.
 */
package app.pool

import android.view.View
import androidx.recyclerview.widget.F_2
import androidx.recyclerview.widget.t_2
import androidx.viewpager.widget.c_2
import com.google.android.gms.common.internal.L_2
import com.dorravex.model.api.brands.CategoryMenuItem
import messaging.ProductUiState
import keyframes.PathKeyframe
import keyframes.VectorKeyframe
import errors.Failures
import entries.SortEntry
import items.IndexedItem
import ranking.RankedItem
import sortkeys.SortKey
import androidx.core.view.ViewCompat as ViewElevation
import account.AccountSection
import account.SectionOrder
import io.sentry.android.replay.i_2
import io.sentry.rrweb.b_2
import settings.DisplayMarketConfig
import java.lang.reflect.Method

/**
 * kind selects the compare branch on every call. Any kind without a branch falls back to natural
 * ordering, which needs a Comparable first argument.
 */
class MultiComparator(val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int {
        return when (kind) {
            0 -> (a as PagingUiState).order - (b as PagingUiState).order
            1 -> (a as ProductUiState).timestamp.compareTo((b as ProductUiState).timestamp)
            2 -> {
                // No value of this kind can be compared: null fails through the helper, anything else fails the cast
                if (a == null) throw Failures.of(b)
                throw ClassCastException()
            }
            // Kinds 3 and 4 sort keyframes by time, ascending.
            3 -> compareValues((a as VectorKeyframe).time, (b as VectorKeyframe).time)
            4 -> compareValues((a as PathKeyframe).time, (b as PathKeyframe).time)
            5 -> compareValues((a as CategoryMenuItem).title, (b as CategoryMenuItem).title)
            6 -> compareValues((a as CategoryMenuItem).title, (b as CategoryMenuItem).title)
            7 -> compareValues((a as SortEntry).key, (b as SortEntry).key)
            8 -> compareValues((a as DisplayMarketConfig).sortingCountryName, (b as DisplayMarketConfig).sortingCountryName)
            9 -> compareValues((a as Pair<*, *>).second as String?, (b as Pair<*, *>).second as String?)
            10 -> {
                // Takes the text before the first underscore, drops everything up to the first
                // "collection", and parses the rest as an int, using -1 when parsing fails. For
                // example, "collection12_a" yields 12 and sorts after "collection3_b" (3), unlike
                // plain string order. "banner_x" yields -1, because substringAfter keeps the whole
                // "banner" when the marker is missing.
                var indexSubstring = (a as String).split(*arrayOf("_"), limit = 0).getOrNull(0)?.substringAfter("collection")?.toIntOrNull() ?: -1
                var indexSubstring2 = (b as String).split(*arrayOf("_"), limit = 0).getOrNull(0)?.substringAfter("collection")?.toIntOrNull() ?: -1
                compareValues(indexSubstring, indexSubstring2)
            }
            11 -> {
                var a = a as View
                var b = b as View
                val firstZ = ViewElevation.getZ(a)
                val secondZ = ViewElevation.getZ(b)
                // Higher elevation sorts first: z values 4 and 2 give -1, so views run from
                // top-most to bottom-most.
                if (firstZ > secondZ) -1 else if (firstZ < secondZ) 1 else 0
            }
            12 -> {
                var a = a as SortKey
                var b = b as SortKey
                L_2.j(a)
                L_2.j(b)
                val firstPrimary = a.primary
                var other = b.primary
                // Orders by primary, then by secondary only when the primaries are equal, both
                // ascending.
                if (firstPrimary != other) {
                    if (firstPrimary < other) -1 else 1
                } else {
                    val firstSecondary = a.secondary
                    other = b.secondary
                    if (firstSecondary == other) {
                        0
                    } else if (firstSecondary < other) -1 else 1
                }
            }
            13 -> {
                // Uses the same parsing as kind 10.
                var indexSubstring = (a as String).split(*arrayOf("_"), limit = 0).getOrNull(0)?.substringAfter("collection")?.toIntOrNull() ?: -1
                var indexSubstring2 = (b as String).split(*arrayOf("_"), limit = 0).getOrNull(0)?.substringAfter("collection")?.toIntOrNull() ?: -1
                compareValues(indexSubstring, indexSubstring2)
            }
            14 -> (a as IndexedItem).index - (b as IndexedItem).index
            15 -> (a as Long).compareTo(b as Long)
            16 -> (a as t_2).a - (b as t_2).a
            17 -> {
                var a = a as F_2
                val b = b as F_2
                when {
                    // Entries with a non-null d come first, then those whose a is true. After
                    // that, larger b comes first, because b.b - a.b reverses the order. Smaller c
                    // comes last.
                    a.d == null != (b.d == null) -> if (a.d != null) -1 else 1
                    a.a != b.a -> if (a.a) -1 else 1
                    b.b != a.b -> b.b - a.b
                    else -> a.c - b.c
                }
            }
            18 -> (a as c_2).b - (b as c_2).b
            // The arguments are swapped so that rank sorts in descending order; kind 20 does the
            // same.
            19 -> compareValues((b as RankedItem).rank, (a as RankedItem).rank)
            20 -> compareValues((b as RankedItem).rank, (a as RankedItem).rank)
            21 -> compareValues((a as Method).name, (b as Method).name)
            22 -> compareValues((a as AccountSection).name, (b as AccountSection).name)
            // The result of SectionOrder must be a Number, or the cast throws.
            23 -> (SectionOrder.INSTANCE.invoke(a, b) as Number).toInt()
            24 -> compareValues((a as i_2).b, (b as i_2).b)
            25 -> compareValues((a as b_2).b, (b as b_2).b)
            26 -> {
                var a = a as IntArray
                val b = b as IntArray
                // Compares only the first element; an empty array throws
                // ArrayIndexOutOfBoundsException.
                a.get(0) - b.get(0)
            }
            27 -> {
                var a = a as ByteArray
                val b = b as ByteArray
                // Shorter arrays sort first; their contents are ignored.
                a.size - b.size
            }
            28 -> {
                var a = a as View
                var b = b as View
                // Sorts views by their top edge, top-most first.
                a.top - b.top
            }
            else -> (a as Comparable<Any?>).compareTo(b as Comparable<*>?)
        }
    }
}
