/*
 * Stands in for the zoomable-image library's zoom status (the first commit's copy of that library
 * is not served; the served net.engawapg zoomable has no such state).
 */
package zoom

/** Whether the content is zoomed. */
enum class ZoomStatus { NotZoomed, Zoomed }
