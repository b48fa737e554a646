package com.dordavel.channel.plugin.android.util.io

/**
 * Stand-in for Channel.io's plugin class FilenameUtils (relocated), which no registry serves.
 * [getExtension] gives the text after the last dot of a file name's last part, "" when there is
 * none, null for null.
 */
object FilenameUtils {
    @JvmStatic fun getExtension(name: String?): String? {
        if (name == null) return null
        val last = name.substringAfterLast('/').substringAfterLast('\\')
        val dot = last.lastIndexOf('.')
        return if (dot < 0) "" else last.substring(dot + 1)
    }
}
