package io.channel.plugin.android.extension

/**
 * Stand-in for Channel.io's plugin class keywordFilterWithFieldSorting (as shipped inside the
 * plugin), which no registry serves. [keywordFilterWithFieldSorting] keeps the elements whose
 * field contains the keyword (a leading slash of a command is dropped, case ignored), those where
 * it comes earliest first, shorter fields first among equals.
 */
fun <T> List<T>.keywordFilterWithFieldSorting(keyword: String, field: (T) -> String): List<T> {
    val wanted = keyword.removePrefix("/").lowercase()
    return this
        .map { it to field(it).lowercase() }
        .filter { (_, text) -> text.contains(wanted) }
        .sortedWith(compareBy({ (_, text) -> text.indexOf(wanted) }, { (_, text) -> text.length }))
        .map { it.first }
}
