/* Stands in for Compose foundation's DragEvent.DragDelta (internal there): one drag movement, [delta] a packed offset. */
package drag

class DragDelta(val delta: Long)
