package subtitles

/**
 * A subtitle cue's style: named attributes (font, colours, weight ...) as the parser read them.
 * Styles are resolved by [chain]ing the styles a cue names, in order.
 */
class SubtitleStyle {
    val attributes: MutableMap<String, Any?> = LinkedHashMap()

    /** Takes over each attribute of [other] that this style does not set yet; returns this. */
    fun chain(other: SubtitleStyle?): SubtitleStyle {
        other?.attributes?.forEach { (name, value) ->
            if (!attributes.containsKey(name)) attributes[name] = value
        }
        return this
    }
}
