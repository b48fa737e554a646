package app.product.cell5

/** When a pinch-zoomed product image returns to its own size: [ON_RELEASE], as soon as the fingers lift. */
enum class PinchZoomableContainerReset {
    ON_RELEASE,
}
