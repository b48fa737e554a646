/*
 * Stands in for a library's callback interface that R8 merged into the app's handler classes
 * (app.media.ContentActionParser, app.init.BackgroundTask); no member is called through it.
 */
package callbacks

/** A callback handed on as a value; nothing is called through this type. */
interface Callback
