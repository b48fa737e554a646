package app.product.list2

/** The product list's row kinds; a row's view type is its ordinal. */
enum class ViewType {
    PRODUCT,
    LOADING;

    companion object {
        /** The kinds in declaration order, so a view type (an ordinal) indexes its kind. */
        val viewTypes: List<ViewType> = entries
    }
}
