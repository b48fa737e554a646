package androidx.collection

import android.content.SharedPreferences
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.a_2

/**
 * Stands in for a class that R8 merged into this name: string-building helpers that R8 outlined
 * from the callers, and the saving of a preference.
 */
class w_2 private constructor() {
    companion object {
        /** first followed by second. */
        @JvmStatic
        fun l(first: String, second: Any?): String = first + second

        /** value between prefix and suffix. */
        @JvmStatic
        fun j(value: Any?, prefix: String, suffix: String): String = prefix + value + suffix

        /** The builder's text, then the class's name, then suffix. */
        @JvmStatic
        fun i(type: Class<*>, builder: StringBuilder, suffix: String): String =
            builder.append(type.name).append(suffix).toString()

        /** The builder's text, then first, separator and second. */
        @JvmStatic
        fun m(builder: StringBuilder, first: Any?, separator: String, second: Any?): String =
            builder.append(first).append(separator).append(second).toString()

        /** format filled with the first count of args. */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun p(args: Array<Any?>, count: Int, format: String, expression: String): String =
            String.format(format, *args.copyOf(count))

        /** Saves value under key. */
        @JvmStatic
        fun s(preferences: SharedPreferences, key: String, value: String?) =
            preferences.edit().putString(key, value).apply()

        /** manager.beginTransaction() (the manager is passed twice, as the callers were outlined). */
        @JvmStatic
        fun b(manager: FragmentManager, @Suppress("UNUSED_PARAMETER") same: FragmentManager): a_2 =
            a_2(manager)
    }
}
