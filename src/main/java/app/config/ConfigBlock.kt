package app.config

/** A block of configuration handed to a [app.bitmap.BitmapPool] constructor, which does not read it. */
class ConfigBlock
