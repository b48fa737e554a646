/*
 * Stands in for a served library's one-method value extractor that R8 merged into the app's
 * handler classes (app.media.CodecFactory).
 */
package extraction

/** Takes the value out of [o]. */
interface Extractor {
    fun extract(o: Any?): Any?
}
