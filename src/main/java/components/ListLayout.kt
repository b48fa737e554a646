package components

/** How a product list lays out its cards: a horizontal carousel or a grid (cards.Carousel, cards.Grid). */
interface ListLayout
