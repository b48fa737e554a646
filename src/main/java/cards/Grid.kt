package cards

import components.ListLayout

/** A product list laid out as a grid. */
object Grid : ListLayout
