package androidx.fragment.app

/**
 * Stands in for androidx.fragment's BackStackRecord (the transaction that
 * FragmentManager.beginTransaction gives) under its R8 name: e replaces the fragment in a container,
 * l removes one, d adds one (doAddOp: op 1 adds, 2 replaces), c adds the transaction to the back
 * stack, i commits (allowing state loss when asked). Each hands on to a real transaction of
 * the fragment manager it was made for.
 */
class a_2(fragmentManager: FragmentManager) {
    private val transaction = fragmentManager.beginTransaction()

    fun e(containerViewId: Int, fragment: Fragment, tag: String?): a_2 {
        transaction.replace(containerViewId, fragment, tag)
        return this
    }

    fun l(fragment: Fragment): a_2 {
        transaction.remove(fragment)
        return this
    }

    fun d(containerViewId: Int, fragment: Fragment, tag: String?, op: Int) {
        if (op == 2) transaction.replace(containerViewId, fragment, tag) else transaction.add(containerViewId, fragment, tag)
    }

    fun c(name: String?): a_2 {
        transaction.addToBackStack(name)
        return this
    }

    fun i(allowStateLoss: Boolean): Int =
        if (allowStateLoss) transaction.commitAllowingStateLoss() else transaction.commit()
}
