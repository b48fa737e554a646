package app.tasks

import androidx.recyclerview.widget.DiffUtil
import app.loyalty.LoyaltyWalletViewModel
import app.product.list2.ProductRowItem
import messaging.ResponseOption

/**
 * kind picks the item type: 0 for LabelAlignmentMapping, 1 for ResponseOption, anything else for
 * ProductRowItem. Both items must be of that type.
 */
class ItemDiffCallback(val kind: Int) : DiffUtil.ItemCallback<Any>() {
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = when (kind) {
        0 -> (oldItem as LabelAlignmentMapping).key == (newItem as LabelAlignmentMapping).key
                && newItem.label == oldItem.label

        // For these kinds identity and contents use the same equality, so any change shows as a
        // remove plus an insert.
        1 -> oldItem as ResponseOption == newItem as ResponseOption
        else -> (oldItem as ProductRowItem).productRow == (newItem as ProductRowItem).productRow
    }

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = when (kind) {
        0 -> {
            val key = (oldItem as LabelAlignmentMapping).key
            // The placeholder entry never counts as the same item
            if (key == LoyaltyWalletViewModel.placeholderKey) false else key == (newItem as LabelAlignmentMapping).key
        }

        1 -> oldItem as ResponseOption == newItem as ResponseOption
        else -> (oldItem as ProductRowItem).productRow == (newItem as ProductRowItem).productRow
    }
}
