/*
 * Returns the category id argument when z is 0, the query argument when z is 1, and the fragment
 * itself for any other z.
 */
package app.filter4

class FilterFragmentLambda(val receiver: FilterFragment,val z: Int) : () -> Any? {
    override fun invoke(): Any? {

        return when (z) {
            0 -> (receiver.arguments?.get("CATEGORY_ID") as? String)
            1 ->( receiver.arguments?.get("QUERY") as? String)
            // The fragment itself owns the view model
            else -> (receiver)

        }

    }
}
