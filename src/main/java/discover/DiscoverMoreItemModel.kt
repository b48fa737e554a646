/*
 * Holds a discover item's optional color, its title and the action run on click.
 */
package discover

data class DiscoverMoreItemModel(
    val color: String?,
    val title: String,
    val onClick: () -> Unit
) {
}
