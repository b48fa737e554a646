package app.model

/** Holds one value for a [app.holder.ValueReader]. */
open class ValueHolder(@JvmField var value: Any?)
