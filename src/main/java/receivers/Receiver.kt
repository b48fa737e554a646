package receivers

/**
 * Marks the merged handler classes (app.media.CodecFactory, app.media.ContentActionParser) as
 * receivers; nothing is called through it.
 */
interface Receiver
