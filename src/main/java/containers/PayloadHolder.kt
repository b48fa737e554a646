package containers

/** A response payload with its [mapping] (a PayloadMapping). */
class PayloadHolder(@JvmField val mapping: Any?)
