package cards

import components.ListLayout

/** A product list laid out as a horizontal carousel. */
object Carousel : ListLayout
