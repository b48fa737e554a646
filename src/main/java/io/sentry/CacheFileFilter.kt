package io.sentry

import io.sentry.android.replay.h_2
import io.sentry.android.replay.i_2
import java.io.File
import java.io.FilenameFilter

/**
 * Filename filter for [n_2] (kind 0) and, for any other kind, for [h_2],
 * whose screenshots are collected while listing.
 */
class CacheFileFilter(val owner: Any, val kind: Int) : FilenameFilter {
    private companion object {
        const val KIND_SPOTLIGHT = 0
        const val DOT = "."
        const val JPG_EXT = ".jpg"
    }

    override fun accept(dir: File?, name: String?): Boolean =
        when (kind) {
            KIND_SPOTLIGHT -> (owner as n_2).a(name)
            else -> {
                val cache = owner as h_2
                // A null name throws here, and only .jpg files are collected.
                if (name!!.endsWith(JPG_EXT)) {
                    val file = File(dir, name)
                    // The part before the last dot is the timestamp, so "1700.jpg" gives 1700; a
                    // name that isn't numeric gives null.
                    val timestampMillis =
                        file.name.substringBeforeLast(DOT, file.name).toLongOrNull()
                    if (timestampMillis != null) {
                        cache.h.add(i_2(file, timestampMillis, null))
                    }
                }
                // screenshots are collected as a side effect, so no file is accepted
                false
            }
        }
}
