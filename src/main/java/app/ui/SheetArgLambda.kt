/*
 * Offers sheet actions as no-argument callbacks: kind 0 dismisses the sheet, kinds 1 and 2 read
 * CATEGORY_ID or QUERY, and other kinds return the activity.
 */
package app.ui

class SheetArgLambda(val dialog: FilterSheetFragment, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> dialog.dismiss()
            1 -> dialog.arguments?.get("CATEGORY_ID") as? String
            2 -> dialog.arguments?.get("QUERY") as? String
            else -> dialog.requireActivity()
        }
    }
}
