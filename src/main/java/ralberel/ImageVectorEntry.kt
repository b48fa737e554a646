package ralberel

import P0.f_2

// Cache entry pairing a vector image with the configuration flags it was loaded under.
data class ImageVectorEntry(
    @JvmField val imageVector: f_2,
    @JvmField val configFlags: Int
)
