package app.tasks

/**
 * One labelled entry of the list that ItemDiffCallback kind 0 compares: entries with the same
 * [key] are the same entry, and it counts as unchanged while its [label] stays the same.
 */
data class LabelAlignmentMapping(
    val key: String,
    val label: String,
)
