package app.dispatch2

/**
 * The answer of the marketing SDK's device add: whether it succeeded, and its [data] (a
 * moengage.model.LabelAlignmentMapping on success).
 */
data class ListItemHolder(val isSuccess: Boolean, val data: Any?)
