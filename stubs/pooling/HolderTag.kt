package pooling

import androidx.customview.poolingcontainer.PoolingContainerListener

/**
 * Stands in for customview-poolingcontainer's listener holder (internal to the library), kept as
 * a view tag: the listeners that release a view's compositions when its pooling container drops it.
 */
class HolderTag {
    @JvmField
    val listeners = ArrayList<PoolingContainerListener>()
}
