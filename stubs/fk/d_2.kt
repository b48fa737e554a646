/**
 * Stands in for kotlin-reflect's KotlinTypeMarker (R8 name fk.d; kotlin-reflect renamed, not
 * served): the type a refiner takes.
 */
package fk

interface d_2
