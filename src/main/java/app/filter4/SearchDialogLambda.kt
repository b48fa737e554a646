/*
 * Picks its action by z: 0 runs loadFilters and then dismisses, 1 clears the filters and then
 * dismisses, and 2 only dismisses. 3 and 4 return the category id and query arguments, and any
 * other z returns the hosting activity.
 */
package app.filter4

class SearchDialogLambda(val receiver: SearchDialogFragment, val z: Int) : () -> Any? {
    override fun invoke(): Any? {

        return when (z) {

            0 -> {
                receiver.viewModel.loadFilters()
                receiver.dismiss()
            }

            1 -> {
                receiver.viewModel.clearFilters()
                receiver.dismiss()
            }

            2 ->
                receiver.dismiss()

            3 ->
                (receiver.arguments?.get("CATEGORY_ID") as? String)

            4 -> (receiver.arguments?.get("QUERY") as? String)

            // The hosting activity owns the shared view model
            else -> (receiver.requireActivity())

        }

    }

}
