package com.dordavel.channel.plugin.android.activity.language_selector

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Stand-in for Channel.io's plugin class LanguageSelectorViewHolder (relocated), which no registry
 * serves. A plain row of the language list. A language entry's click ([LanguageEntry.a]) hands the
 * entry's position to the given callback.
 */
open class LanguageSelectorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /** One language of the list, at [position]. */
    open class LanguageEntry(val position: Int, val name: String?) {
        companion object {
            @JvmStatic fun a(entry: LanguageEntry, onSelect: kotlin.jvm.functions.Function1<Int, Unit>, view: View?) {
                onSelect.invoke(entry.position)
            }
        }
    }
}
