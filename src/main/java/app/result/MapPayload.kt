/*
 * PagingEvent holding an optional map; the longer constructor drops name and keeps payload.
 */
package app.result

class MapPayload(val payload: Map<String, Any>?) : PagingEvent {

    // Kind 2 requires a payload
    constructor(kind: Int, name: String?, payload: Map<String, Any>?) : this(
        if (kind == 2) (payload ?: throw NullPointerException("payload")) else payload
    )
}
