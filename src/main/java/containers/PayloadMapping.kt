package containers

/** How a response payload maps onto its [state] (CallbackRouter's apply, kind 1). */
class PayloadMapping(@JvmField val state: Any?)
